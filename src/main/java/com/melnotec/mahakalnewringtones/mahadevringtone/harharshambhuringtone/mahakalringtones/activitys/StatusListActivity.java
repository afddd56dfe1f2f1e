/*
 * Lists status entries read from the realtime-database node "Status", with an optional banner and
 * a Unity Ads interstitial tied to back presses. onCreate builds the binding, shows the loading
 * dialog, attaches DeferredAction to the node, sets up the banner from BaseActivity's settings,
 * and then initializes Unity Ads with StatusListInitListener. onBackPressed counts presses in
 * PrefsStore; at the limit it shows the interstitial instead of calling the parent's back
 * handling. The three static proceed methods let code outside the class reach that handling
 * through superOnBackPressed.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import bindings.ActivityStatusListBinding;

import callbacks.DeferredAction;

import app.bridge.TaggedDelegate;

import app.ads.PrefsStore;

import ads.BaseActivity;
import ads.BannerAdListener;
import ads.ClickDispatcher;
import ads.StatusListAdShowListener;
import ads.StatusListInitListener;

import ads2.AdsManager;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public class StatusListActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    public ActivityStatusListBinding binding;
    public TaggedDelegate loadingDialog;
    public PrefsStore prefs;
    public ArrayList statusList;
    public final String unityGameId = "YOUR_UNITY_GAME_ID";
    /**
     * Placement name passed to UnityAds.show when the back-press count reaches its limit.
     */
    public final String interstitialPlacementId = "Interstitial_Android";
    public AdView fbAdView;
    /**
     * The database reference is kept in a field after the listener is attached in onCreate.
     */
    public DatabaseReference statusRequest;


    @Override
    public final void onBackPressed() {
        // Same clamp-then-compare scheme as the open counter: with a limit of 2, a stored 0
        // becomes 1 and the activity closes, while a stored 2 (or a larger value clamped to 2)
        // shows the interstitial. In that case super.onBackPressed is not called here, and the
        // count is left unchanged.
        int backCount = prefs.getInt("COUNT_INTERS_BACK");
        int backLimit;
        backLimit = interBackCount;
        if (backLimit < backCount) {
            prefs.putInt(backLimit, "COUNT_INTERS_BACK");
        }
        backCount = prefs.getInt("COUNT_INTERS_BACK");
        if (backCount == interBackCount) {
            StatusListAdShowListener showListener = new StatusListAdShowListener(this);
            UnityAds.show(this, interstitialPlacementId, showListener);
        } else {
            prefs.putInt(backCount + 1, "COUNT_INTERS_BACK");
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final String bannerAdType = BaseActivity.bannerAdType;
        if (("FB").equals(bannerAdType)) {
            if (fbAdView != null) {
                fbAdView.destroy();
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_status_list, null, false);
        LinearLayout bannerLayout = (LinearLayout) requireView(view, R.id.banner_container);
        requireView(view, R.id.constraintLayout);
        ImageView backIcon = (ImageView) requireView(view, R.id.img_back);
        RecyclerView recyclerView = (RecyclerView) requireView(view, R.id.recyclerView);
        requireView(view, R.id.txt_title);
        ConstraintLayout root = (ConstraintLayout) view;
        // The views are handed to the binding constructor instead of being assigned one by one.
        binding = new ActivityStatusListBinding(root, bannerLayout, backIcon, recyclerView, 26);
        setContentView(root);
        
        FirebaseAnalytics.getInstance(this);
        loadingDialog = new TaggedDelegate(this);
        prefs = PrefsStore.getInstance(this);
        statusList = new ArrayList();
        // The dialog is shown before the listener is attached, so it is already visible when the
        // first data callback arrives.
        loadingDialog.showDialog();
        statusRequest = FirebaseDatabase.getInstance().getReference("Status");
        statusRequest.keepSynced(true);
        statusRequest.addValueEventListener(new DeferredAction(this, 23));
        final String bannerOnOff = BaseActivity.bannerOnOff;
        final String bannerAdType = BaseActivity.bannerAdType;
        final String bannerAmId = BaseActivity.bannerAmId;
        final String bannerFbId = BaseActivity.bannerFbId;
        // Only the exact value "ON" enables a banner. ADMB uses an AdMob banner sized by
        // AdsManager; FB uses a 50dp-high banner whose listener is built with index 3.
        if (("ON").equals(bannerOnOff)) {
            if (("ADMB").equals(bannerAdType)) {
                ((LinearLayout) binding.bannerLayout).setVisibility(View.VISIBLE);

                com.google.android.gms.ads.AdView adMobBanner;
                adMobBanner = new com.google.android.gms.ads.AdView(this);
                adMobBanner.setAdUnitId(bannerAmId);
                adMobBanner.setAdSize(AdsManager.getAdSize(this));
                com.google.android.gms.ads.AdRequest adRequest;
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adMobBanner.loadAd(adRequest);
                ((LinearLayout) binding.bannerLayout).addView(adMobBanner);

            } else if (("FB").equals(bannerAdType)) {
                ((LinearLayout) binding.bannerLayout).setVisibility(View.VISIBLE);

                // The empty-string prefix turns a null id into the text "null".
                String placementId = "" + bannerFbId;
                AdSize adSize = AdSize.BANNER_HEIGHT_50;
                fbAdView = new AdView(this, placementId, adSize);
                ((LinearLayout) binding.bannerLayout).addView(fbAdView);
                BannerAdListener bannerListener;
                bannerListener = new BannerAdListener(3);
                fbAdView.loadAd(fbAdView.buildLoadAdConfig().withAdListener(bannerListener).build());
            }
        } else {
            Log.e("StatusListActivity", "Banner is Off");
            ((LinearLayout) binding.bannerLayout).setVisibility(View.GONE);
        }
        // Boolean.parseBoolean gives true only for the text "true", ignoring case; any other
        // resource value means test mode is off.
        boolean testMode = Boolean.parseBoolean(getString(R.string.unity_test));
        Context context = getApplicationContext();
        StatusListInitListener initListener = new StatusListInitListener(this);
        // The application context is passed so that the SDK does not hold this activity beyond its
        // own lifetime.
        UnityAds.initialize(context, unityGameId, testMode, initListener);
        ((ImageView) binding.backIcon).setOnClickListener(new ClickDispatcher(this, 3));

    }

    // Finds a child of the inflated layout or fails with the missing view's resource name
    private static View requireView(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    // Run the parent class's back handling for callers outside this class
    public static void proceedWithoutAd(StatusListActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Same as proceedWithoutAd: it goes straight to the parent's back handling.
     */
    public static void proceedAfterAd(StatusListActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Same as proceedWithoutAd: it goes straight to the parent's back handling.
     */
    public static void proceedAfterAdFailure(StatusListActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Static methods cannot call super, so this instance method gives them access to the parent's
     * onBackPressed.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
