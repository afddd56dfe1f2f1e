/*
 * Inflates activity_down_file, checks that each required view exists, then builds the binding and
 * sets it as the content. The inherited fields bannerOnOff and bannerAdType decide whether an
 * AdMob banner or a com.facebook.ads banner goes into bannerContainer, and onDestroy frees the
 * latter. Three fragment pages are put into a ViewPager that the TabLayout mirrors. Each
 * successful onCreate then reads a persisted counter against interActivityOpenCount. Below the
 * limit it adds one; at the limit it schedules a DelayedNavigationTask two seconds later.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import ads.BaseActivity;
import ads.BannerAdListener;

import app.ads.PrefsStore;

import app.gallery.TabPagerAdapter;

import bindings.ActivityDownFileBinding;

import ads2.AdsManager;

import fragments.ImagesFragment;
import fragments.RingtoneFragment;
import fragments.VideoFragment;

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
 * Screen with Ringtone, Images and Video tabs in a ViewPager, an optional banner in bannerContainer, and an
 * open counter under "COUNT_INTERS_ACTIVITY_OPEN" that FavoriteActivity also uses.
 */
public class DownFileActivity extends BaseActivity {

    /**
     * Banner and ADnetwork are compared with bannerOnOff and bannerAdType by exact, case-sensitive
     * equals, so a banner loads only when those fields hold this exact text.
     */
    public final String Banner = "ON";
    public final String ADnetwork = "ADMB";
    /**
     * Obtained from PrefsStore.getInstance in onCreate and used there to read and write the open
     * counter, so it is null until onCreate reaches that step.
     */
    public PrefsStore prefsManager;
    /**
     * Holds only the com.facebook.ads banner and stays null on the AdMob path or with banners off,
     * which is why onDestroy checks it before destroy.
     */
    public AdView adView;
    /**
     * Assigned only after every required view was found, so code after that point uses its views
     * without null checks.
     */
    public ActivityDownFileBinding binding;

    // Lets helper classes run the inherited back handling.
    public static void callSuperBackPressed(DownFileActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, then passed unchanged to setContentView
        // once the checks pass.
        View root = getLayoutInflater().inflate(R.layout.activity_down_file, null, false);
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
                                    // The layout root must be a ConstraintLayout; any other root
                                    // type fails this cast with ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                    // ActivityDownFileBinding takes the tab layout before the
                                    // pager, while FavoriteActivity's binding takes them the other
                                    // way round, so copied code must keep each constructor's
                                    // argument order.
                                    binding = new ActivityDownFileBinding(tabLayout, viewpager, imgBack, bannerContainer,
                                            rootLayout);
                                    // Content is set before the banner is built, so the ad views
                                    // are added to a container that is already on screen.
                                    setContentView(rootLayout);
                                    FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                                    prefsManager = PrefsStore.getInstance(this);


                                    // With banners on, only "ADMB" or "FB" adds an ad; any other
                                    // bannerAdType leaves bannerContainer at its layout visibility with no ad
                                    // in it.
                                    if (Banner.equals(bannerOnOff)) {
                                        if (ADnetwork.equals(bannerAdType)) {
                                            ((LinearLayout) binding.bannerContainer).setVisibility(View.VISIBLE);

                                            com.google.android.gms.ads.AdView bannerAdmb = new com.google.android.gms.ads.AdView(this);

                                            bannerAdmb.setAdUnitId(bannerAmId);
                                            // Size comes from AdsManager.getAdSize for this
                                            // activity and is set before loadAd is called.
                                            bannerAdmb.setAdSize(AdsManager.getAdSize(DownFileActivity.this));

                                            AdRequest adRequest = new AdRequest.Builder().build();
                                            bannerAdmb.loadAd(adRequest);

                                            ((LinearLayout) binding.bannerContainer).addView(bannerAdmb);

                                        } else if ("FB".equals(bannerAdType)) {
                                            ((LinearLayout) binding.bannerContainer).setVisibility(View.VISIBLE);

                                            // Concatenation with the empty string gives the id as
                                            // text, and a null bannerFbId gives the text "null"
                                            // instead of throwing.
                                            String fbBannerId = "" + bannerFbId;

                                            // Kept in the adView field rather than a local so
                                            // onDestroy can destroy it later.
                                            adView = new AdView(this, fbBannerId, AdSize.BANNER_HEIGHT_50);
                                            ((LinearLayout) binding.bannerContainer).addView(adView);

                                            // This screen builds the listener with 0, while
                                            // FavoriteActivity passes 1 to the same class.
                                            BannerAdListener listener = new BannerAdListener(0);

                                            AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig()
                                                    .withAdListener(listener)
                                                    .build();

                                            adView.loadAd(loadAdConfig);
                                        }
                                    } else {
                                        Log.e("FavoriteActivity", "Banner is Off");
                                        ((LinearLayout) binding.bannerContainer).setVisibility(View.GONE);
                                    }

                                    ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewpager);
                                    // setupWithViewPager ran before an adapter existed; TabLayout
                                    // fills its tabs when setAdapter below attaches the adapter.
                                    ViewPager viewPager = (ViewPager) binding.viewpager;
                                    TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

                                    // Pages are added in this order, so Ringtone is page 0, Images
                                    // page 1 and Video page 2, each paired with the title string
                                    // given.
                                    adapter.addFragment(new RingtoneFragment(), "Ringtone");
                                    adapter.addFragment(new ImagesFragment(), "Images");
                                    adapter.addFragment(new VideoFragment(), "Video");

                                    viewPager.setAdapter(adapter);

                                    ((ImageView) binding.imgBack).setOnClickListener(new ClickDispatcher(this, 1));

                                    // Interstitial counter: clamp it to the limit, show the ad once the limit is reached.
                                    int openCount = prefsManager.getInt("COUNT_INTERS_ACTIVITY_OPEN");
                                    // Example with interActivityOpenCount 3: a stored 5 is clamped to 3
                                    // and takes the delayed branch, and a stored 1 is saved as 2.
                                    if (interActivityOpenCount < openCount) {
                                        // putInt takes the value first and the key second.
                                        prefsManager.putInt(interActivityOpenCount, "COUNT_INTERS_ACTIVITY_OPEN");
                                    }
                                    // Read again after the possible clamp so the comparison uses
                                    // the stored value rather than the raw one.
                                    openCount = prefsManager.getInt("COUNT_INTERS_ACTIVITY_OPEN");
                                    if (openCount == interActivityOpenCount) {
                                        Handler handler = new Handler();
                                        // The no-argument Handler posts to the thread running
                                        // onCreate, the main thread, 2000 ms later. This branch
                                        // leaves the counter at the limit, so every later open of
                                        // either screen takes it again unless other code lowers
                                        // the value.
                                        handler.postDelayed(new DelayedNavigationTask(this, 12), 2000);
                                    } else {
                                        // Below the limit each open adds one: with limit 3, stored
                                        // 0 becomes 1, then 2, then 3, and the fourth open
                                        // schedules the task.
                                        openCount = openCount + 1;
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
        // Reached only when a lookup above returned null; getResourceName gives the full
        // package:type/entry name of that first missing id.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only the FB banner is destroyed, and only when bannerAdType still reads "FB" at this
        // point.
        if ("FB".equals(bannerAdType)) {
            if (adView != null) {
                adView.destroy();
            }
        }
    }

    /**
     * Private bridge that lets the static helper reach BaseActivity's onBackPressed from outside
     * the class.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
