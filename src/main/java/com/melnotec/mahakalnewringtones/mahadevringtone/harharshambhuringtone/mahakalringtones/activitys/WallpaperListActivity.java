/*
 * Lists wallpaper or wishes images from Firebase in a RecyclerView and opens a chosen one in
 * FullImageSlideActivity. onCreate checks and binds the layout and sets the title from the
 * "ImageType" extra. It then attaches a linear layout manager, listens on "AllURLData", adds a
 * banner based on the static BaseActivity settings, wires the back button and counts openings
 * toward a delayed interstitial step. loadImages picks the "ImagesWithQuotes" or "Images" node
 * from its list type, shows the loading dialog and registers an ImagesListener. openFullImage
 * sends imageList and the chosen position to the next screen. Both statics take the activity as a
 * parameter and need onCreate to have set binding, loadingDialog and imageList.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import bindings.ActivityWallpaperListBinding;

import app.bridge.TaggedDelegate;

import app.ads.PrefsStore;

import ads.BaseActivity;
import ads.BannerAdListener;
import ads.ClickDispatcher;

import ads2.AdsManager;

import model.ImageItem;

import tasks.ImagesListener;
import common.DelayedNavigationTask;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.jj;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.util.ArrayList;


public class WallpaperListActivity extends BaseActivity {

    public ActivityWallpaperListBinding binding;
    public ArrayList imageList;
    public LinearLayoutManager layoutManager;
    public TaggedDelegate loadingDialog;
    public String imageType;
    /**
     * Replaced on every loadImages call, so it holds only the last node a listener was added to.
     */
    public DatabaseReference imagesQuery;
    public String pendingImageUrl;
    public static final int INITIAL_COUNT = 0;
    public PrefsStore appPrefs;
    public AdView bannerAdView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_wallpaper_list, null, false);
        // Tracks which required view is looked up, for the error message below
        int missingId = R.id.banner_container;
        // Each required view is looked up in order. The first null one stops the chain with
        // missingId still naming it, and control falls to the exception at the end.
        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        if (adContainer != null) {
            missingId = R.id.constraintLayout;
            if (view.findViewById(R.id.constraintLayout) != null) {
                missingId = R.id.img_back;
                ImageView backButton = view.findViewById(R.id.img_back);
                if (backButton != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.txt_title;
                        TextView titleText = view.findViewById(R.id.txt_title);
                        if (titleText != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new ActivityWallpaperListBinding(titleText, recyclerView, backButton, adContainer, root);
                            setContentView(root);

                            FirebaseAnalytics.getInstance(this);
                            // Set before any listener is registered. loadImages calls
                            // loadingDialog.showDialog, and the open counter below reads appPrefs.
                            this.loadingDialog = new TaggedDelegate(this);
                            this.appPrefs = PrefsStore.getInstance(this);

                            // getStringExtra returns null when the extra is missing.
                            // "Wishes".equals(null) is false, so a missing or unknown type shows
                            // "Wallpaper".
                            this.imageType = getIntent().getStringExtra("ImageType");
                            if ("Wishes".equals(this.imageType)) {
                                ((TextView) binding.titleText).setText("Wishes");
                            } else {
                                ((TextView) binding.titleText).setText("Wallpaper");
                            }

                            this.imageList = new ArrayList();
                            // The one-argument LinearLayoutManager lays items out vertically. No
                            // adapter is set on the RecyclerView in this method.
                            this.layoutManager = new LinearLayoutManager(this);
                            ((RecyclerView) binding.recyclerView).setLayoutManager(this.layoutManager);
                            String imageType = this.imageType;

                            // Kept synced in the local cache. Its callbacks reach the main thread
                            // only after onCreate returns.
                            DatabaseReference urlData = FirebaseDatabase.getInstance().getReference("AllURLData");
                            urlData.keepSynced(true);
                            urlData.addValueEventListener(new jj(10, this, imageType, false));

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
                                    // The size comes from AdsManager. The request starts before
                                    // the view is added to the container.
                                    adMobBanner.setAdSize(AdsManager.getAdSize(this));
                                    adMobBanner.loadAd(new AdRequest.Builder().build());
                                    ((LinearLayout) binding.adContainer).addView(adMobBanner);
                                } else if ("FB".equals(bannerAdType)) {
                                    ((LinearLayout) binding.adContainer).setVisibility(View.VISIBLE);
                                    // Only this banner is kept in a field, so onDestroy can
                                    // destroy it. Its placement comes from bannerFbId.
                                    bannerAdView = new AdView(this, "" + bannerFbId, AdSize.BANNER_HEIGHT_50);
                                    ((LinearLayout) binding.adContainer).addView(this.bannerAdView);
                                    // Unlike the AdMob banner, this one gets a listener, and that
                                    // listener is built without a reference to the activity.
                                    BannerAdListener bannerAdListener = new BannerAdListener(4);
                                    AdView adView = this.bannerAdView;
                                    adView.loadAd(adView.buildLoadAdConfig().withAdListener(bannerAdListener).build());
                                }
                            } else {
                                // GONE keeps the empty container from taking layout space.
                                Log.e("WallpaperListActivity", "Banner is Off");
                                ((LinearLayout) binding.adContainer).setVisibility(View.GONE);
                            }

                            ((ImageView) binding.backButton).setOnClickListener(new ClickDispatcher(this, 5));

                            // The interstitial is scheduled once the stored open count reaches the configured limit
                            int storedCount = appPrefs.getInt("COUNT_INTERS_ACTIVITY_OPEN");
                            int interActivityOpenCount = BaseActivity.interActivityOpenCount;

                            // A stored count above the configured limit is lowered first. For
                            // example, with a limit of 4 and a stored 9, the count becomes 4, so
                            // the equality test below still fires.
                            if (interActivityOpenCount < storedCount) {
                                appPrefs.putInt(interActivityOpenCount, "COUNT_INTERS_ACTIVITY_OPEN");
                            }

                            int activityOpenCount = appPrefs.getInt("COUNT_INTERS_ACTIVITY_OPEN");

                            // At the limit, DelayedNavigationTask is posted to run 2000 ms later
                            // on the Handler of the thread running onCreate, and the count is left
                            // as it is. Below the limit, the count only goes up by one, for
                            // example from 2 to 3 with a limit of 4.
                            if (activityOpenCount == BaseActivity.interActivityOpenCount) {
                                new Handler().postDelayed(new DelayedNavigationTask(this, 17), 2000L);
                            } else {
                                appPrefs.putInt(activityOpenCount + 1, "COUNT_INTERS_ACTIVITY_OPEN");
                            }
                            // Reached only when every required view was found, which skips the
                            // exception below.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName gives the resource name of the first missing view for the message. For
        // example, a layout without txt_title reports that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * startPosition must be a valid index into imageList, or get throws. The whole list goes along with the
     * start position and that item's URL.
     */
    public static void openFullImage(WallpaperListActivity wallpaperListActivity, View view, int startPosition) {
        // The full list travels as a parcelable list extra, so every element of imageList must be
        // Parcelable for the Intent to carry it.
        Intent intent = new Intent(view.getContext(), FullImageSlideActivity.class);
        intent.putExtra("position", startPosition);
        // The cast throws ClassCastException if the element at startPosition is not an ImageItem.
        // Its image field becomes the img_url extra.
        intent.putExtra("img_url", ((ImageItem) wallpaperListActivity.imageList.get(startPosition)).image);
        intent.putParcelableArrayListExtra("imagesList", wallpaperListActivity.imageList);
        wallpaperListActivity.startActivity(intent);
    }

    public static void loadImages(WallpaperListActivity wallpaperListActivity, String listType) {
        // The dialog is shown before the node is chosen. The title set here overrides the one
        // onCreate chose, for example "Wishes" becomes "Wishes Images".
        wallpaperListActivity.loadingDialog.showDialog();
        if ("Wishes".equals(listType)) {
            ((TextView) wallpaperListActivity.binding.titleText).setText("Wishes Images");
            wallpaperListActivity.imagesQuery = FirebaseDatabase.getInstance().getReference("ImagesWithQuotes");
        } else {
            ((TextView) wallpaperListActivity.binding.titleText).setText("Wallpaper");
            wallpaperListActivity.imagesQuery = FirebaseDatabase.getInstance().getReference("Images");
        }
        // Each call replaces imagesQuery and adds a fresh listener to the chosen node. The
        // listener fires with the current data, then again on every change.
        wallpaperListActivity.imagesQuery.keepSynced(true);
        wallpaperListActivity.imagesQuery.addValueEventListener(new ImagesListener(18, wallpaperListActivity, listType, false));
    }

    /**
     * Takes the activity as a parameter so other classes can reach the private
     * callSuperOnBackPressed. This class has no onBackPressed override, so it goes straight to
     * BaseActivity's version.
     */
    public static void invokeSuperBackPressedFromList(WallpaperListActivity wallpaperListActivity) {
        wallpaperListActivity.callSuperOnBackPressed();
    }

    @Override
    public final void onDestroy() {
        // The superclass teardown runs first. The Audience Network banner is then released only if
        // the current type is "FB" and a banner object exists.
        super.onDestroy();
        // This is keyed on the current bannerAdType. bannerAdView is null unless the Audience
        // Network banner was built in onCreate.
        if ("FB".equals(BaseActivity.bannerAdType) && this.bannerAdView != null) {
            this.bannerAdView.destroy();
        }
    }

    /**
     * Within this class it is reached only through invokeSuperBackPressedFromList.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
