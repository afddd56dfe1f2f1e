/*
 * Inflates activity_favorite, checks the required views in turn, and throws for the first one
 * missing. On success it sets the content and, depending on the inherited bannerOnOff and
 * bannerAdType, puts an AdMob or com.facebook.ads banner in bannerContainer. It pages
 * FavoriteRingtoneFragment, FavoriteImagesFragment, StatusFragment and FavoriteVideosFragment in a
 * ViewPager with a linked TabLayout. The back image gets a ClickDispatcher with code 2. A
 * persisted open counter is then clamped, compared with interActivityOpenCount and either advanced
 * or answered with a DelayedNavigationTask (code 13) two seconds later.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import bindings.ActivityFavoriteBinding;

import app.ads.PrefsStore;

import ads.BaseActivity;
import ads.BannerAdListener;

import app.gallery.TabPagerAdapter;

import ads2.AdsManager;

import fragments.FavoriteRingtoneFragment;
import fragments.FavoriteImagesFragment;
import fragments.StatusFragment;
import fragments.FavoriteVideosFragment;

import common.DelayedNavigationTask;

import ads.ClickDispatcher;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

/**
 * Screen with four favorite tabs and an optional banner in bannerContainer. Its open counter uses
 * "COUNT_INTERS_ACTIVITY_OPEN", the same key as DownFileActivity, so opening either screen counts
 * toward one shared limit.
 */
public class FavoriteActivity extends BaseActivity {

    /**
     * Set only after every required view was found; later code reads its views through this field.
     */
    public ActivityFavoriteBinding binding;
    /**
     * Assigned in onCreate from PrefsStore.getInstance and null before that step; it stores the
     * shared open counter.
     */
    public PrefsStore prefsManager;
    /**
     * Non-null only on the "FB" banner path; onDestroy checks for null before destroying it.
     */
    public AdView adView;

    // Lets helper classes run the inherited back handling.
    public static void callSuperBackPressed(FavoriteActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, then given to setContentView once every
        // lookup succeeds.
        View root = getLayoutInflater().inflate(R.layout.activity_favorite, null, false);
        // Each required child view is looked up in turn; the first missing id is reported below.
        int missingId = R.id.app_bar;
        if (root.findViewById(R.id.app_bar) != null) {
            missingId = R.id.banner_container;
            LinearLayout bannerContainer = root.findViewById(R.id.banner_container);
            if (bannerContainer != null) {
                missingId = R.id.constraintLayout;
                if (root.findViewById(R.id.constraintLayout) != null) {
                    missingId = R.id.img_back;
                    ImageView imgBack = root.findViewById(R.id.img_back);
                    if (imgBack != null) {
                        missingId = R.id.tabLayout;
                        TabLayout tabLayout = root.findViewById(R.id.tabLayout);
                        if (tabLayout != null) {
                            missingId = R.id.txt_header;
                            if (root.findViewById(R.id.txt_header) != null) {
                                missingId = R.id.viewpager;
                                ViewPager viewpager = root.findViewById(R.id.viewpager);
                                if (viewpager != null) {
                                    // The root of activity_favorite must be a ConstraintLayout, or
                                    // this cast throws ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    // This constructor takes the pager first and the tab layout
                                    // second, the reverse of ActivityDownFileBinding.
                                    binding = new ActivityFavoriteBinding(viewpager, tabLayout, imgBack, bannerContainer,
                                            rootLayout);
                                    // Content is set before banner setup, so the banner is added
                                    // to a container already attached to the window.
                                    setContentView(rootLayout);
                                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                    prefsManager = PrefsStore.getInstance(this);

                                    // Compared against a literal with exact, case-sensitive
                                    // equals, so "on" or a null bannerOnOff takes the off branch.
                                    if ("ON".equals(bannerOnOff)) {

                                        // Any bannerAdType other than "ADMB" or "FB" adds no ad and
                                        // leaves bannerContainer at its layout visibility.
                                        if ("ADMB".equals(bannerAdType)) {

                                            ((LinearLayout) binding.bannerContainer).setVisibility(View.VISIBLE);

                                            com.google.android.gms.ads.AdView bannerAdmb = new com.google.android.gms.ads.AdView(this);
                                            bannerAdmb.setAdUnitId(bannerAmId);
                                            // Banner size comes from AdsManager.getAdSize for this
                                            // activity and is set before loading.
                                            bannerAdmb.setAdSize(AdsManager.getAdSize(this));

                                            AdRequest adRequest = new AdRequest.Builder().build();

                                            bannerAdmb.loadAd(adRequest);

                                            ((LinearLayout) binding.bannerContainer).addView(bannerAdmb);

                                        } else if ("FB".equals(bannerAdType)) {
                                            ((LinearLayout) binding.bannerContainer).setVisibility(View.VISIBLE);
                                            // A null bannerFbId becomes the text "null" through
                                            // this concatenation.
                                            String fbBannerId = "" + bannerFbId;

                                            adView = new AdView(this, fbBannerId, AdSize.BANNER_HEIGHT_50);
                                            ((LinearLayout) binding.bannerContainer).addView(adView);

                                            // This screen passes 1 to BannerAdListener, where
                                            // DownFileActivity passes 0.
                                            BannerAdListener bannerListener = new BannerAdListener(1);

                                            AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                                                    .withAdListener(bannerListener)
                                                    .build();

                                            adView.loadAd(loadAdConfig);
                                        }
                                    } else {
                                        // GONE removes the container from layout so it takes no
                                        // space while banners are off.
                                        Log.e("FavoriteActivity", "Banner is Off");
                                        ((LinearLayout) binding.bannerContainer).setVisibility(View.GONE);
                                    }

                                    ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewpager);
                                    // The tabs were linked to this pager above, and they fill in
                                    // from the adapter when setAdapter attaches it.
                                    ViewPager viewPager = (ViewPager) binding.viewpager;
                                    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

                                    // Four pages in this order: Ringtone 0, Images 1, Status 2,
                                    // Videos 3, each with the title string given.
                                    adapter.addFragment(new FavoriteRingtoneFragment(), "Ringtone");
                                    adapter.addFragment(new FavoriteImagesFragment(), "Images");
                                    adapter.addFragment(new StatusFragment(), "Status");
                                    adapter.addFragment(new FavoriteVideosFragment(), "Videos");

                                    viewPager.setAdapter(adapter);

                                    ((ImageView) binding.imgBack).setOnClickListener(new ClickDispatcher(this, 2));

                                    // Interstitial counter: clamp it to the limit, show the ad once the limit is reached.
                                    int openCount = prefsManager.getInt("COUNT_INTERS_ACTIVITY_OPEN");
                                    // Example with interActivityOpenCount 3: a stored 7 becomes 3 and
                                    // takes the delayed branch, and a stored 0 becomes 1.
                                    if (interActivityOpenCount < openCount) {
                                        // Value first, key second; this lowers a stored count that
                                        // exceeds the current limit.
                                        prefsManager.putInt(interActivityOpenCount, "COUNT_INTERS_ACTIVITY_OPEN");
                                    }
                                    // Re-read after the possible clamp so the equality test sees
                                    // what is stored.
                                    openCount = prefsManager.getInt("COUNT_INTERS_ACTIVITY_OPEN");
                                    if (openCount == interActivityOpenCount) {
                                        Handler handler = new Handler();
                                        // Posted to the main thread's queue and run 2000 ms later.
                                        // The counter stays at the limit on this branch, so later
                                        // opens of either screen keep taking it.
                                        handler.postDelayed(new DelayedNavigationTask(this, 13), 2000);
                                    } else {
                                        // With limit 3, three opens take a stored 0 to 1, 2 and 3,
                                        // and the fourth schedules the task.
                                        openCount += 1;
                                        prefsManager.putInt(openCount, "COUNT_INTERS_ACTIVITY_OPEN");
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup above returned null; the message names the first missing id's
        // full resource name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The com.facebook.ads banner is destroyed only when bannerAdType still equals "FB" and
        // the view was created.
        if ("FB".equals(bannerAdType)) {
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    private void superOnBackPressed() {
        // Private bridge used by the static helper to call BaseActivity's back handling.
        super.onBackPressed();
    }
}
