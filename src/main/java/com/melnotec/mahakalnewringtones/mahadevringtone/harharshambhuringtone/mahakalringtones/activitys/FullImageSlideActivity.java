/*
 * Shows a full-screen pager of images passed in through the intent, with a banner, a favorite
 * icon, five action buttons and a back button. onCreate checks every required view, fills the
 * binding field by field and calls setUpScreen. setUpScreen reads the extras, attaches a
 * FullImagePagerAdapter, sets the banner, wires ImageSlideClickListener codes 0 to 5 and starts
 * Unity Ads. onBackPressed keeps a persisted back counter and shows a Unity interstitial when it
 * reaches interBackCount, while the three static helpers reach the inherited back handling through
 * superOnBackPressed without counting. isImageInFav, isNetworkAvailable and loadImage are public
 * so that other classes holding this activity can call them.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import bindings.ActivityFullImageSlideBinding;

import app.ads.FavoritesDatabase;
import app.ads.PrefsStore;

import ads.BaseActivity;
import ads.HostBannerAdListener;
import ads.ImageSlidePageListener;
import ads.ImageSlideClickListener;
import ads.ImageSlideUnityInitListener;
import ads.UnityShowListener;
import ads.ShareImageTarget;

import app.gallery.FullImagePagerAdapter;

import ads2.AdsManager;

import model.ImageItem;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.util.ArrayList;

public class FullImageSlideActivity extends BaseActivity {

    /**
     * Passed as the game id to UnityAds.initialize in setUpScreen.
     */
    public final String unityGameId = "YOUR_UNITY_GAME_ID";
    /**
     * Log tag for the permission and banner messages in setUpScreen.
     */
    public final String slideLogTag = "FullImageSlideActivity";
    /**
     * Placement id that onBackPressed shows once the back counter reaches its limit.
     */
    public final String interstitialPlacementId = "Interstitial_Android";
    /**
     * Starting page taken from the position extra; setUpScreen moves the pager to it.
     */
    public int position;
    /**
     * Raw list from the imagesList extra; the adapter receives this same reference, so a change
     * made through either one is seen by both.
     */
    public ArrayList images;
    /**
     * URL from the img_url extra; setUpScreen uses it to choose the first favorite icon.
     */
    public String imageUrl;
    /**
     * Built in setUpScreen with (this, 0); isImageInFav opens its own instance instead of using
     * this one.
     */
    public FavoritesDatabase favoritesDatabase;
    /**
     * The same adapter object that setUpScreen sets on the pager.
     */
    public FullImagePagerAdapter sliderAdapter;
    /**
     * onBackPressed reads the counter through this field, so it relies on setUpScreen having run
     * first.
     */
    public PrefsStore prefsManager;
    /**
     * Set only on the "FB" banner path; onDestroy destroys it when it is non-null.
     */
    public AdView adView;
    /**
     * Filled by onCreate only after all required views were found.
     */
    public ActivityFullImageSlideBinding binding;

    // Let helper classes run the inherited back handling.
    public static void callSuperBackPressed(FullImageSlideActivity activity) {
        // callSuperBackPressed, backAfterAdFailed and backAfterAd all go
        // straight to super.onBackPressed, so they skip the back counter and the interstitial in
        // onBackPressed.
        activity.superOnBackPressed();
    }

    public static void backAfterAdFailed(FullImageSlideActivity activity) {
        activity.superOnBackPressed();
    }

    public static void backAfterAd(FullImageSlideActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Scans every image returned by getFavoriteImages and returns true at the first one whose
     * image field equals imgUrl exactly, and false for an empty list or no match. imgUrl must be
     * non-null because equals is called on it.
     */
    public final boolean isImageInFav(String imgUrl) {
        // A fresh database object is created on each call, so every check reads the current
        // favorites.
        FavoritesDatabase db = new FavoritesDatabase(this, 0);
        ArrayList<ImageItem> favoriteImages = new ArrayList<>();
        favoriteImages = db.getFavoriteImages();

        for (int i = 0; i < favoriteImages.size(); i++) {
            if (imgUrl.equals(favoriteImages.get(i).image)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for an active network that reports both connected and available. Otherwise
     * it shows a long toast before returning false, so a false result has already told the user.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this returns null, which takes the false branch.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            return true;
        } else {
            Toast.makeText(this, "No Internet connection!", Toast.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * With storage permission, Glide loads url as a Bitmap and delivers it to a ShareImageTarget
     * built with this activity, context and key. Without permission only the request is made and
     * nothing is loaded, so the caller has to call again after it is granted.
     */
    public final void loadImage(Context context, String url, String key) {
        if (hasStoragePermission(this)) {
            RequestBuilder<Bitmap> bitmapRequest = Glide.with(this)
                    .asBitmap()
                    .load(url);

            bitmapRequest.into(new ShareImageTarget(this, context, key));

        } else {
            requestStoragePermission(this);
        }
    }

    @Override
    public final void onBackPressed() {
        // Interstitial counter: clamp it to the limit, show the ad once the limit is reached.
        int backCount = prefsManager.getInt("COUNT_INTERS_BACK");
        // Example with interBackCount 2: a stored 4 is clamped to 2 and shows the ad, and a stored
        // 1 becomes 2 and goes back.
        if (interBackCount < backCount) {
            prefsManager.putInt(interBackCount, "COUNT_INTERS_BACK");
        }

        backCount = prefsManager.getInt("COUNT_INTERS_BACK");
        // At the limit the press is consumed: this branch neither calls super.onBackPressed nor
        // changes the counter, so the screen stays open until another call such as backAfterAd or
        // backAfterAdFailed runs the inherited back handling.
        if (backCount == interBackCount) {

            // Assumes setUpScreen already called UnityAds.initialize; the show listener is given
            // this activity.
            UnityAds.show(this, interstitialPlacementId, new UnityShowListener(this));

        } else {
            // Below the limit each press adds one and leaves: with interBackCount 2, stored 0 goes
            // to 1, then 1 to 2, and the third press shows the ad.
            backCount = backCount + 1;
            prefsManager.putInt(backCount, "COUNT_INTERS_BACK");
            super.onBackPressed();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and set as content only after every lookup succeeds.
        View root = getLayoutInflater().inflate(R.layout.activity_full_image_slide, null, false);
        // Each required child view is looked up in turn; the first missing id is reported below.
        int missingId = R.id.banner_container;
        LinearLayout bannerContainer = root.findViewById(R.id.banner_container);
        if (bannerContainer != null) {
            missingId = R.id.btn_download;
            LinearLayout downloadButton = root.findViewById(R.id.btn_download);
            if (downloadButton != null) {
                missingId = R.id.btn_favorite;
                LinearLayout favoriteButton = root.findViewById(R.id.btn_favorite);
                if (favoriteButton != null) {
                    missingId = R.id.btn_share;
                    LinearLayout shareButton = root.findViewById(R.id.btn_share);
                    if (shareButton != null) {
                        missingId = R.id.btn_wallpaper;
                        LinearLayout wallpaperButton = root.findViewById(R.id.btn_wallpaper);
                        if (wallpaperButton != null) {
                            missingId = R.id.btn_whatsapp;
                            LinearLayout whatsappButton = root.findViewById(R.id.btn_whatsapp);
                            if (whatsappButton != null) {
                                missingId = R.id.constraintLayout;
                                if (root.findViewById(R.id.constraintLayout) != null) {
                                    missingId = R.id.imageView;
                                    if (root.findViewById(R.id.imageView) != null) {
                                        missingId = R.id.imageView2;
                                        if (root.findViewById(R.id.imageView2) != null) {
                                            missingId = R.id.imageView3;
                                            if (root.findViewById(R.id.imageView3) != null) {
                                                missingId = R.id.img_back;
                                                ImageView backButton = root.findViewById(R.id.img_back);
                                                if (backButton != null) {
                                                    missingId = R.id.img_fav;
                                                    ImageView favoriteIcon = root.findViewById(R.id.img_fav);
                                                    if (favoriteIcon != null) {
                                                        missingId = R.id.img_wallpaper;
                                                        if (root.findViewById(R.id.img_wallpaper) != null) {
                                                            missingId = R.id.linearLayout;
                                                            if (root.findViewById(R.id.linearLayout) != null) {
                                                                missingId = R.id.txt_header;
                                                                if (root.findViewById(R.id.txt_header) != null) {
                                                                    missingId = R.id.viewpager_slider;
                                                                    ViewPager viewPager = root.findViewById(R.id.viewpager_slider);
                                                                    if (viewPager != null) {
                                                                        // The root of activity_full_image_slide must be a
                                                                        // ConstraintLayout or this cast throws
                                                                        // ClassCastException.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                        // Built with 0 and filled field by field; only views
                                                                        // the class later uses are stored, and the other ids
                                                                        // are only checked for presence.
                                                                        ActivityFullImageSlideBinding views = new ActivityFullImageSlideBinding(0);
                                                                        views.bannerContainer = bannerContainer;
                                                                        views.downloadButton = downloadButton;
                                                                        views.favoriteButton = favoriteButton;
                                                                        views.shareButton = shareButton;
                                                                        views.wallpaperButton = wallpaperButton;
                                                                        views.whatsappButton = whatsappButton;
                                                                        views.backButton = backButton;
                                                                        views.favoriteIcon = favoriteIcon;
                                                                        views.viewPager = viewPager;
                                                                        binding = views;
                                                                        // setUpScreen runs after setContentView and after
                                                                        // binding is assigned, because it reads the
                                                                        // binding's views.
                                                                        setContentView(rootLayout);
                                                                        setUpScreen();
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name of that
        // first missing id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    private void setUpScreen() {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Created before any listener is attached, so listeners that receive this activity find it
        // set.
        favoritesDatabase = new FavoritesDatabase(FullImageSlideActivity.this, 0);
        prefsManager = PrefsStore.getInstance(this);

        Dialog dialog = new Dialog(FullImageSlideActivity.this);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);

        // Permission is requested once when the screen opens; loadImage checks it again before
        // each load.
        if (hasStoragePermission(this)) {
            Log.e(slideLogTag, "Permission already granted.");
        } else {
            requestStoragePermission(this);
        }

        // Exact, case-sensitive match: only "ON" together with "ADMB" or "FB" puts an ad in
        // bannerContainer.
        if ("ON".equals(bannerOnOff)) {
            if ("ADMB".equals(bannerAdType)) {

                ((LinearLayout) binding.bannerContainer).setVisibility(View.VISIBLE);

                com.google.android.gms.ads.AdView bannerAdmb = new com.google.android.gms.ads.AdView(this);
                bannerAdmb.setAdUnitId(bannerAmId);
                // Size comes from AdsManager.getAdSize for this activity and is set before loadAd.
                bannerAdmb.setAdSize(AdsManager.getAdSize(this));

                AdRequest adRequest = new AdRequest.Builder().build();

                bannerAdmb.loadAd(adRequest);

                ((LinearLayout) binding.bannerContainer).addView(bannerAdmb);
            } else if ("FB".equals(bannerAdType)) {

                ((LinearLayout) binding.bannerContainer).setVisibility(View.VISIBLE);

                // A null bannerFbId becomes the text "null" through this concatenation.
                String fbBannerId = "" + bannerFbId;

                adView = new AdView(this, fbBannerId, AdSize.BANNER_HEIGHT_50);
                ((LinearLayout) binding.bannerContainer).addView(adView);

                // Unlike the BannerAdListener in the tab screens, this listener receives the
                // activity along with 0.
                HostBannerAdListener listener = new HostBannerAdListener(this, 0);

                AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build();

                adView.loadAd(loadAdConfig);
            }
        } else {
            Log.e(slideLogTag, "Banner is Off");
            ((LinearLayout) binding.bannerContainer).setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        // position defaults to 0. imageUrl and the images list are null when those extras are
        // absent, and a null list is passed to the adapter as is.
        position = intent.getIntExtra("position", 0);
        imageUrl = intent.getStringExtra("img_url");

        images = intent.getParcelableArrayListExtra("imagesList");

        // Null when the DOWN extra is absent; the adapter stores it as downMarker.
        String downExtra = intent.getStringExtra("DOWN");
        // Fields are set directly on the adapter before setAdapter, so the pager's first layout
        // already sees the list, the activity and the marker.
        FullImagePagerAdapter adapter = new FullImagePagerAdapter();
        adapter.position = -1;
        adapter.activity = this;
        adapter.images = images;
        adapter.downMarker = downExtra;
        sliderAdapter = adapter;
        ((ViewPager) binding.viewPager).setAdapter(adapter);

        ((ViewPager) binding.viewPager).setCurrentItem(position);

        // The icon reflects imageUrl, the image the screen was opened with, not the page chosen by
        // setCurrentItem.
        if (isImageInFav(imageUrl)) {
            // Checked once here; this call keeps the icon unchanged when the page changes.
            binding.favoriteIcon.setImageResource(R.drawable.ic_bookmark_selected);
        } else {
            binding.favoriteIcon.setImageResource(R.drawable.ic_bookmark_normal);
        }

        ((ViewPager) binding.viewPager).setOnPageChangeListener(new ImageSlidePageListener(this));

        ((LinearLayout) binding.downloadButton).setOnClickListener(new ImageSlideClickListener(this, 0));
        ((LinearLayout) binding.shareButton).setOnClickListener(new ImageSlideClickListener(this, 1));
        ((LinearLayout) binding.whatsappButton).setOnClickListener(new ImageSlideClickListener(this, 2));
        ((LinearLayout) binding.favoriteButton).setOnClickListener(new ImageSlideClickListener(this, 3));
        ((LinearLayout) binding.wallpaperButton).setOnClickListener(new ImageSlideClickListener(this, 4));

        // Boolean.parseBoolean gives true only when the unity_test string reads "true" in any
        // letter case; any other text gives false.
        boolean testMode = Boolean.parseBoolean(getString(R.string.unity_test));
        Context context = getApplicationContext();
        // Initialization uses the application context, and its listener receives this activity.
        UnityAds.initialize(context,unityGameId,testMode, new ImageSlideUnityInitListener(this));

        ((ImageView) binding.backButton).setOnClickListener(new ImageSlideClickListener(this, 5));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The com.facebook.ads banner is destroyed only if bannerAdType still equals "FB" and the
        // view was created.
        if ("FB".equals(bannerAdType)) {
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    /**
     * Calls BaseActivity's onBackPressed directly, skipping this class's counting override; all
     * three static helpers go through it.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
