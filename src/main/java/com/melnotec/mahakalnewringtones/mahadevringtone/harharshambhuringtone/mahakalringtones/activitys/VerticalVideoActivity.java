/*
 * Hosts a ViewPager2 whose content comes from Firebase, with a banner ad and a Unity interstitial
 * around it. onCreate checks and binds the layout, then adds an AdMob or Audience Network banner
 * based on the static BaseActivity settings. It creates the prefs, list and dialog holders,
 * listens on "AllURLData", registers a page-change callback, starts Unity and wires the back
 * button. loadVideoList is a static entry that shows the progress bar and listens on "Videos".
 * onBackPressed counts presses in PrefsStore and either shows the interstitial or goes back, while
 * the static helpers go back without touching that count.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import callbacks.PageChangeCallback;

import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;

import ads.VerticalVideoRunnable;
import ads.VerticalVideoInitListener;
import ads.VerticalVideoAdShowListener;
import ads.BaseActivity;
import ads.HostBannerAdListener;
import ads.ClickDispatcher;

import app.gallery.RingVideoAdapter;

import bindings.ActivityVerticalVideoBinding;

import ads2.AdsManager;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;

import app.bridge.TaggedDelegate;

import library.version.TypedHolder;

public class VerticalVideoActivity extends BaseActivity {
    public ActivityVerticalVideoBinding binding;
    public ArrayList videoList;
    public static final int INITIAL_FLAG = 0;
    public PrefsStore appPrefs;
    public RingVideoAdapter pagerAdapter;
    public TaggedDelegate loadingDialog;
    public String pendingVideoUrl;
    public final String videoLogTag = "VerticalVideoActivity";
    public int swipeCount = 0;
    public AdView bannerAdView;
    public final String unityGameId = "YOUR_UNITY_GAME_ID";
    public final String interstitialPlacementId = "Interstitial_Android";
    public final VerticalVideoRunnable backPressListener = new VerticalVideoRunnable(this, 1);

    /**
     * These static helpers take the activity as an argument, so other classes can reach the
     * private callSuperOnBackPressed, which goes straight to the superclass and skips the
     * COUNT_INTERS_BACK logic in the override below.
     */
    public static void invokeSuperBackPressedFromList(VerticalVideoActivity videoActivity) {
        videoActivity.callSuperOnBackPressed();
    }

    /**
     * binding must already be built by onCreate. addValueEventListener fires once with the current
     * data and again on every change until the listener is removed, so each call adds one more
     * listener to "Videos". keepSynced(true) keeps the client's local copy of that node current.
     */
    public static void loadVideoList(VerticalVideoActivity videoActivity) {
        ((ProgressBar) videoActivity.binding.progressBar).setVisibility(View.VISIBLE);
        DatabaseReference videosQuery = FirebaseDatabase.getInstance().getReference("Videos");
        videosQuery.keepSynced(true);
        videosQuery.addValueEventListener(new TaggedDelegate(videoActivity, 21));
    }

    /**
     * Like invokeSuperBackPressedFromList, this bypasses the back-press ad counter.
     */
    public static void invokeSuperBackPressed(VerticalVideoActivity videoActivity) {
        videoActivity.callSuperOnBackPressed();
    }

    /**
     * Like invokeSuperBackPressedFromList, this bypasses the back-press ad counter.
     */
    public static void invokeSuperBackPressedFromAd(VerticalVideoActivity videoActivity) {
        videoActivity.callSuperOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // The interstitial is shown once the stored back-press count reaches the configured limit
        int storedCount = appPrefs.getInt("COUNT_INTERS_BACK");
        int interBackCount = BaseActivity.interBackCount;

        // A stored count above the configured limit is clamped down first. For example, with a
        // limit of 3 and a stored 7, the count becomes 3, so the equality test below can still
        // match.
        if (interBackCount < storedCount) {
            appPrefs.putInt(interBackCount, "COUNT_INTERS_BACK");
        }

        int backCount = appPrefs.getInt("COUNT_INTERS_BACK");

        // With a limit of 3, a stored 1 becomes 2 and the activity closes normally. A stored 3
        // shows the interstitial instead, and on that path this method neither changes the count
        // nor calls super.onBackPressed. appPrefs is assigned in onCreate, so this depends on
        // onCreate having finished.
        if (backCount == BaseActivity.interBackCount) {
            VerticalVideoAdShowListener verticalVideoAdShowListener = new VerticalVideoAdShowListener(this);
            UnityAds.show(this, interstitialPlacementId, verticalVideoAdShowListener);
        } else {
            appPrefs.putInt(backCount + 1, "COUNT_INTERS_BACK");
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the returned view is the layout's own root. It is cast to
        // ConstraintLayout below, and any other root type would throw ClassCastException there.
        View view = getLayoutInflater().inflate(R.layout.activity_vertical_video, null, false);
        // Tracks which required view is looked up, for the error message below
        int missingId = R.id.banner_container;
        // Each required view is checked in turn. The first null one leaves missingId pointing at
        // it and falls through to the exception at the end.
        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        if (adContainer != null) {
            missingId = R.id.video_root;
            if (view.findViewById(R.id.video_root) != null) {
                missingId = R.id.img_back_video;
                ImageView backButton = view.findViewById(R.id.img_back_video);
                if (backButton != null) {
                    missingId = R.id.progressBar;
                    ProgressBar progressBar = view.findViewById(R.id.progressBar);
                    if (progressBar != null) {
                        missingId = R.id.viewPager2;
                        ViewPager2 viewPager = view.findViewById(R.id.viewPager2);
                        if (viewPager != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ActivityVerticalVideoBinding(progressBar, viewPager, backButton, adContainer, root);
                            setContentView(root);

                            FirebaseAnalytics.getInstance(this);
                            new FavoritesDatabase(this, 0);
                            String bannerOnOff = BaseActivity.bannerOnOff;
                            String bannerAdType = BaseActivity.bannerAdType;
                            String bannerAmId = BaseActivity.bannerAmId;
                            String bannerFbId = BaseActivity.bannerFbId;
                            // A banner is added only when this flag is "ON". bannerAdType picks the
                            // network, and any value other than "ADMB" or "FB" adds no banner.
                            if ("ON".equals(bannerOnOff)) {
                                if ("ADMB".equals(bannerAdType)) {
                                    ((LinearLayout) binding.adContainer).setVisibility(View.VISIBLE);
                                    com.google.android.gms.ads.AdView adMobBanner = new com.google.android.gms.ads.AdView(this);
                                    adMobBanner.setAdUnitId(bannerAmId);
                                    // The size comes from AdsManager for this activity. The view
                                    // is added to the container after loadAd has started its
                                    // request.
                                    adMobBanner.setAdSize(AdsManager.getAdSize(this));
                                    adMobBanner.loadAd(new AdRequest.Builder().build());
                                    ((LinearLayout) binding.adContainer).addView(adMobBanner);
                                } else if ("FB".equals(bannerAdType)) {
                                    ((LinearLayout) binding.adContainer).setVisibility(View.VISIBLE);
                                    // Only this banner is kept in a field, so onDestroy can
                                    // destroy it. Its placement comes from bannerFbId.
                                    bannerAdView = new AdView(this, "" + bannerFbId, AdSize.BANNER_HEIGHT_50);
                                    ((LinearLayout) binding.adContainer).addView(bannerAdView);
                                    HostBannerAdListener bannerAdListener = new HostBannerAdListener(this, 3);
                                    AdView adView = bannerAdView;
                                    // The listener is attached through the load config builder, so
                                    // it applies to this load request.
                                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(bannerAdListener).build());
                                }
                            } else {
                                // GONE, unlike INVISIBLE, makes the empty container take no layout
                                // space.
                                Log.e(videoLogTag, "Banner is Off");
                                ((LinearLayout) binding.adContainer).setVisibility(View.GONE);
                            }

                            new FavoritesDatabase(VerticalVideoActivity.this, 0);
                            // This is the only assignment of appPrefs, which onBackPressed reads.
                            appPrefs = PrefsStore.getInstance(this);
                            videoList = new ArrayList();
                            loadingDialog = new TaggedDelegate(this);
                            // Firebase delivers these callbacks on the main thread after onCreate
                            // returns. By then, videoList and loadingDialog above already exist.
                            DatabaseReference urlData = FirebaseDatabase.getInstance().getReference("AllURLData");
                            urlData.keepSynced(true);
                            urlData.addValueEventListener(new TypedHolder(this, 24));
                            binding.viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));
                            // Test mode comes from the unity_test string resource.
                            // Boolean.parseBoolean is true only for "true" in any letter case, so
                            // any other text starts Unity in live mode.
                            UnityAds.initialize(getApplicationContext(), unityGameId, Boolean.parseBoolean(getString(R.string.unity_test)), new VerticalVideoInitListener(this));
                            ((ImageView) binding.backButton).setOnClickListener(new ClickDispatcher(this, 4));
                            // Returning here skips the exception below, which runs only when a
                            // required view was missing.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first missing view into its resource name. For
        // example, a layout without img_back_video reports that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // The superclass teardown runs first, then the Audience Network banner, if one was built,
        // is destroyed.
        super.onDestroy();
        // This is keyed on the current bannerAdType. bannerAdView stays null when banners were off
        // or another network was chosen.
        if ("FB".equals(BaseActivity.bannerAdType)) {
            AdView adView = this.bannerAdView;
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    /**
     * In this class it is called only through the static helpers above, which gives outside code a
     * path to BaseActivity's onBackPressed past this class's override.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
