package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import tasks.ContextTask;

import callbacks.PageChangeCallback;

import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;

import ads.VerticalVideoRunnable;
import ads.VerticalVideoInitListener;
import ads.VerticalVideoAdShowListener;
import ads.BaseActivity;
import ads.BannerAdListener2;
import ads.ClickDispatcher;

import app.gallery.RingVideoAdapter;

import bindings.ActivityDownFileBinding;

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

import g4.d_2;
import g4.f_2;

import java.util.ArrayList;

import utils.FbPlacementUtils;

import app.bridge.TaggedDelegate;

import library.version.TypedHolder;

public class VerticalVideoActivity extends BaseActivity {
    public ActivityDownFileBinding binding;
    public ArrayList videoList;
    public static final int INITIAL_FLAG = 0;
    public PrefsStore appPrefs;
    public RingVideoAdapter videoAdapter;
    public ContextTask refreshCallback;
    public String pendingVideoUrl;
    public final String logTag3 = "VerticalVideoActivity";
    public int backPressCount = 0;
    public AdView bannerAdView;
    public final String unityGameId = "YOUR_UNITY_GAME_ID";
    public final String interstitialPlacementId = "Interstitial_Android";
    public final VerticalVideoRunnable backPressListener = new VerticalVideoRunnable(this, 1);

    /**
     * Leaves through the superclass back handling. This skips the interstitial counter in
     * onBackPressed, which would otherwise run again.
     */
    public static void leaveScreen(VerticalVideoActivity videoActivity) {
        videoActivity.callSuperOnBackPressed();
    }

    /**
     * Shows the progress bar before querying "Videos". The result is handled by the TaggedDelegate
     * built for this activity.
     */
    public static void loadVideoList(VerticalVideoActivity videoActivity) {
        ((ProgressBar) videoActivity.binding.progressBar).setVisibility(View.VISIBLE);
        d_2 videosQuery = f_2.b().c("Videos");
        videosQuery.f();
        videosQuery.b(new TaggedDelegate(videoActivity, 21));
    }

    /**
     * Like leaveScreen, this bypasses the back-press ad counter.
     */
    public static void goBack(VerticalVideoActivity videoActivity) {
        videoActivity.callSuperOnBackPressed();
    }

    /**
     * Like leaveScreen, this bypasses the back-press ad counter.
     */
    public static void closeScreen(VerticalVideoActivity videoActivity) {
        videoActivity.callSuperOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // The interstitial is shown once the stored back-press count reaches the configured limit
        int SavedCount = appPrefs.getInt("COUNT_INTERS_BACK");
        int exitLoadLimit = BaseActivity.exitLoadLimit;

        // A stored count above the limit is pulled back to the limit, so the equality test below
        // still fires. For example, 5 with limit 3 is stored as 3.
        if (exitLoadLimit < SavedCount) {
            appPrefs.putInt(exitLoadLimit, "COUNT_INTERS_BACK");
        }

        int backPressCount = appPrefs.getInt("COUNT_INTERS_BACK");

        // At the limit the ad is shown and the count stays unchanged. This branch does not leave
        // the screen itself.
        if (backPressCount == BaseActivity.exitLoadLimit) {
            VerticalVideoAdShowListener verticalVideoAdShowListener = new VerticalVideoAdShowListener(this);
            UnityAds.show(this, interstitialPlacementId, verticalVideoAdShowListener);
        } else {
            // Below the limit the count grows by one and the screen closes. With limit 3 and a
            // zero start, the fourth back press reaches the ad.
            appPrefs.putInt(backPressCount + 1, "COUNT_INTERS_BACK");
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558436, null, false);
        // Tracks which required view is looked up, for the error message below
        int missingId = 2131361895;
        LinearLayout adContainer = (LinearLayout) B2.h_2.g(view, 2131361895);
        if (adContainer != null) {
            missingId = 2131361894;
            if ((ConstraintLayout) B2.h_2.g(view, 2131361894) != null) {
                missingId = 2131362075;
                ImageView backButton = (ImageView) B2.h_2.g(view, 2131362075);
                if (backButton != null) {
                    missingId = 2131362283;
                    ProgressBar progressBar = (ProgressBar) B2.h_2.g(view, 2131362283);
                    if (progressBar != null) {
                        missingId = 2131362460;
                        ViewPager2 viewPager = (ViewPager2) B2.h_2.g(view, 2131362460);
                        if (viewPager != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ActivityDownFileBinding(progressBar, viewPager, backButton, adContainer, root);
                            setContentView(root);

                            FirebaseAnalytics.getInstance(this);
                            new FavoritesDatabase(this, 0);
                            String appOpenAdId = BaseActivity.appOpenAdId;
                            String splashAdId = BaseActivity.splashAdId;
                            String mSplashIntrestialId = BaseActivity.bannerAdId;
                            String mSplashAdId = BaseActivity.rewardAdId;
                            // A banner is added only when this flag is "ON". splashAdId picks the
                            // network, and any value other than "ADMB" or "FB" adds no banner.
                            if ("ON".equals(appOpenAdId)) {
                                if ("ADMB".equals(splashAdId)) {
                                    ((LinearLayout) binding.adContainer).setVisibility(View.VISIBLE);
                                    T1.f_2 adMobBanner = new T1.d_2(this);
                                    adMobBanner.setAdUnitId(mSplashIntrestialId);
                                    adMobBanner.setAdSize(AdsManager.getAdSize(this));
                                    adMobBanner.a(new AdRequest(new TaggedDelegate()));
                                    ((LinearLayout) binding.adContainer).addView(adMobBanner);
                                } else if ("FB".equals(splashAdId)) {
                                    ((LinearLayout) binding.adContainer).setVisibility(View.VISIBLE);
                                    // Only this banner is kept in a field, so onDestroy can
                                    // destroy it. Its placement comes from rewardAdId.
                                    bannerAdView = new AdView(this, FbPlacementUtils.concat("", mSplashAdId), AdSize.BANNER_HEIGHT_50);
                                    ((LinearLayout) binding.adContainer).addView(bannerAdView);
                                    BannerAdListener2 bannerAdListener = new BannerAdListener2(this, 3);
                                    AdView adView = bannerAdView;
                                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(bannerAdListener).build());
                                }
                            } else {
                                Log.e(logTag3, "Banner is Off");
                                ((LinearLayout) binding.adContainer).setVisibility(View.GONE);
                            }

                            new FavoritesDatabase(VerticalVideoActivity.this, 0);
                            // appPrefs must be set before any back press, because onBackPressed
                            // reads it with no null check.
                            appPrefs = PrefsStore.getInstance(this);
                            videoList = new ArrayList();
                            refreshCallback = new ContextTask(this, 17);
                            d_2 videosQuery = f_2.b().c("AllURLData");
                            videosQuery.f();
                            videosQuery.c(new TypedHolder(this, 24));
                            ((ArrayList) ((ViewPager2) binding.viewPager).u.b).add(new PageChangeCallback(this));
                            // Test mode comes from a string resource. Boolean.parseBoolean gives
                            // true only for "true" in any letter case, so any other text means
                            // false.
                            UnityAds.initialize(getApplicationContext(), unityGameId, Boolean.parseBoolean(getString(R.string.unity_test)), new VerticalVideoInitListener(this));
                            ((ImageView) binding.backButton).setOnClickListener(new ClickDispatcher(this, 4));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then names the first view that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This is keyed on the current splashAdId. bannerAdView stays null when banners were off
        // or another network was chosen.
        if ("FB".equals(BaseActivity.splashAdId)) {
            AdView adView = this.bannerAdView;
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
