/*
 * Shows the ringtones of one category named in the starting Intent, with a search panel, an
 * optional banner ad and a counter that can schedule a delayed navigation task. onCreate inflates
 * the layout, checks each needed view through requireView, copies them into a hand-built binding,
 * and then picks a data source. If a "CateUrl" extra is present, a ContentLoaderTask runs;
 * otherwise loadRingtones attaches a realtime-database listener for the category. A tapped item
 * comes back through onItemAction, which hides the search panel and opens RingFullPlayDownActivity
 * with the item's fields as extras.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import app.bridge.TaggedDelegate;

import app.ads.PrefsStore;

import ads.BaseActivity;
import ads.HostBannerAdListener;
import ads.ContentLoaderTask;
import ads.RingtoneListClickListener;

import app.gallery.NativeRingAdapter;
import app.gallery.OnItemActionListener;
import app.gallery.RingVideoAdapter;

import bindings.ActivityRingtoneListBinding;

import model.RingItem;

import common.DelayedNavigationTask;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import ads2.AdsManager;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.internal.measurement.M1;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.util.ArrayList;

public class RingtoneListActivity extends BaseActivity
        implements OnItemActionListener {

    public static final int DEFAULT_MODE = 0;
    public ActivityRingtoneListBinding binding;
    /**
     * Raw list, created empty in onCreate before any loading starts.
     */
    public ArrayList ringtoneList;
    public TaggedDelegate loadingDialog;
    /**
     * Holds the last item passed to onItemAction.
     */
    public RingItem selectedItem;
    public RingVideoAdapter videoAdapter;
    public NativeRingAdapter nativeAdapter;
    public LinearLayoutManager layoutManager;
    public String categoryName;

    public String categoryUrl;
    /**
     * Set only in the FB banner branch and null otherwise, which is why onDestroy checks it before
     * calling destroy.
     */
    public AdView fbAdView;
    public final String tag = "RingtoneListActivity";
    public PrefsStore prefs;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_ringtone_list, null, false);
        // Views checked only for presence and not kept: a missing one makes onCreate throw with
        // its resource name rather than fail later on a null view.
        requireView(view, R.id.ring_list_frame);
        LinearLayout bannerLayout = (LinearLayout) requireView(view, R.id.banner_container);
        requireView(view, R.id.panel_divider);
        requireView(view, R.id.constraintLayout);
        ConstraintLayout searchPanel = (ConstraintLayout) requireView(view, R.id.search_panel);
        EditText searchEdit = (EditText) requireView(view, R.id.et_search);
        requireView(view, R.id.frame_panel);
        ImageView backIcon = (ImageView) requireView(view, R.id.iv_back_list);
        requireView(view, R.id.panel_image);
        ImageView closeSearchIcon = (ImageView) requireView(view, R.id.iv_close_search);
        ImageView cancelIcon = (ImageView) requireView(view, R.id.iv_close_panel);
        ImageView searchIcon = (ImageView) requireView(view, R.id.iv_search);
        requireView(view, R.id.panel_actions);
        LinearLayout searchLayout = (LinearLayout) requireView(view, R.id.search_layout);
        LinearLayout headerLayout = (LinearLayout) requireView(view, R.id.header_layout);
        RecyclerView recyclerView = (RecyclerView) requireView(view, R.id.rv_ringtones);
        requireView(view, R.id.panel_text_one);
        TextView emptyText = (TextView) requireView(view, R.id.txt_empty);
        requireView(view, R.id.panel_text_two);
        requireView(view, R.id.txt_title);
        TextView titleText = (TextView) requireView(view, R.id.txt_category_title);
        ConstraintLayout root = (ConstraintLayout) view;
        // The binding is filled field by field from the views found above, so any view added to
        // the layout must also be looked up and assigned here.
        ActivityRingtoneListBinding screenBinding = new ActivityRingtoneListBinding(0);
        screenBinding.bannerLayout = bannerLayout;
        screenBinding.searchPanel = searchPanel;
        screenBinding.searchEdit = searchEdit;
        screenBinding.backIcon = backIcon;
        screenBinding.closeSearchIcon = closeSearchIcon;
        screenBinding.cancelIcon = cancelIcon;
        screenBinding.searchIcon = searchIcon;
        screenBinding.searchLayout = searchLayout;
        screenBinding.headerLayout = headerLayout;
        screenBinding.recyclerView = recyclerView;
        screenBinding.emptyText = emptyText;
        screenBinding.titleText = titleText;
        binding = screenBinding;
        setContentView(root);
        FirebaseAnalytics.getInstance(this);
        // Must exist before the data source is chosen, because loadRingtones calls showDialog on
        // it.
        loadingDialog = new TaggedDelegate(this);
        prefs = PrefsStore.getInstance(this);
        boolean hasStoragePermission = BaseActivity.hasStoragePermission(this);
        if (hasStoragePermission) {
            Log.e(tag, "Permission already granted.");
        } else {
            // The screen keeps loading whether or not the permission is granted; only the request
            // is made here.
            BaseActivity.requestStoragePermission(this);
        }
// Get the Intent that started this activity and extract the string
        Intent intent = getIntent();
        categoryName = intent.getStringExtra("Cate");
        categoryUrl = intent.getStringExtra("CateUrl");
// Capture the layout's TextView and set the string as its text
        TextView textView = (TextView) binding.titleText;
        // Concatenating with an empty string shows the text "null" when the Cate extra is absent,
        // instead of an empty title.
        textView.setText(categoryName + "");
        ringtoneList = new ArrayList();
        // The layout manager is attached before loading starts, so the list can lay out items as
        // soon as an adapter is set.
        layoutManager = new LinearLayoutManager(this);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        // A CateUrl extra takes priority; the Cate name is then used only for the title and not
        // for the database lookup.
        if (categoryUrl != null) {
            Log.e(tag, "CateUrl - " + categoryUrl);
            new ContentLoaderTask(this, 1).execute();
        } else {
            loadRingtones(categoryName);
        }
        final String bannerOnOff = BaseActivity.bannerOnOff;
        final String bannerAdType = BaseActivity.bannerAdType;
        final String bannerAmId = BaseActivity.bannerAmId;
        final String bannerFbId = BaseActivity.bannerFbId;
        // Only the exact value "ON" enables a banner. With "ON" and a type other than ADMB or FB,
        // the container's visibility is left as the layout declares it.
        if (("ON").equals(bannerOnOff)) {
            if (("ADMB").equals(bannerAdType)) {
                ((LinearLayout) binding.bannerLayout).setVisibility(View.VISIBLE);

                com.google.android.gms.ads.AdView adMobBanner;
                adMobBanner = new com.google.android.gms.ads.AdView(this);
                adMobBanner.setAdUnitId(bannerAmId);
                // The AdMob banner's size comes from AdsManager rather than a fixed constant,
                // unlike the FB branch, which always uses a 50dp-high banner.
                adMobBanner.setAdSize(AdsManager.getAdSize(this));
                com.google.android.gms.ads.AdRequest adRequest;
                adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                adMobBanner.loadAd(adRequest);
                ((LinearLayout) binding.bannerLayout).addView(adMobBanner);

            } else if (("FB").equals(bannerAdType)) {
                ((LinearLayout) binding.bannerLayout).setVisibility(View.VISIBLE);

                // The empty-string prefix turns a null id into the text "null" instead of passing
                // null to the AdView.
                String placementId = "" + bannerFbId;
                AdSize adSize = AdSize.BANNER_HEIGHT_50;
                fbAdView = new AdView(this, placementId, adSize);
                ((LinearLayout) binding.bannerLayout).addView(fbAdView);
                HostBannerAdListener bannerListener;
                bannerListener = new HostBannerAdListener(this, 2);
                fbAdView.loadAd(fbAdView.buildLoadAdConfig().withAdListener(bannerListener).build());

            }
        } else {
            Log.e(tag, "Banner is Off");
            ((LinearLayout) binding.bannerLayout).setVisibility(View.GONE);
        }

        // Right after setContentView there may be no focused view, so the keyboard is hidden only
        // when one exists.
        View focusView = getCurrentFocus();
        if (focusView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        }

        ((LinearLayout) binding.headerLayout).setVisibility(View.VISIBLE);

        binding.searchIcon.setOnClickListener(new RingtoneListClickListener(this,0));
        binding.closeSearchIcon.setOnClickListener(new RingtoneListClickListener(this,1));
        binding.cancelIcon.setOnClickListener(new RingtoneListClickListener(this,2));
        binding.backIcon.setOnClickListener(new RingtoneListClickListener(this,3));

        // The open counter is first clamped to the limit and then either triggers the task or is
        // incremented. With a limit of 3, a stored 0 becomes 1, a stored 3 schedules
        // DelayedNavigationTask after 2000 ms, and a stored 5 is first clamped to 3 and so also
        // schedules it.
        int openCount = prefs.getInt("COUNT_INTERS_ACTIVITY_OPEN");
        int openLimit;
        openLimit = BaseActivity.interActivityOpenCount;
        if (openLimit < openCount) {
            prefs.putInt(openLimit, "COUNT_INTERS_ACTIVITY_OPEN");
        }
        openCount = prefs.getInt("COUNT_INTERS_ACTIVITY_OPEN");
        // When the count equals the limit, it is not changed here.
        if (openCount == BaseActivity.interActivityOpenCount) {
            new android.os.Handler().postDelayed(
                    new DelayedNavigationTask(this, 15),
                    2000);
        } else {
            prefs.putInt(openCount + 1, "COUNT_INTERS_ACTIVITY_OPEN");
        }
    }

    // Finds a child of the inflated layout or fails with the missing view's resource name
    private static View requireView(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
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
    /**
     * Shows the loading dialog and listens on ZRingtoneListData/<cateName>. Because
     * addValueEventListener stays attached, the listener is called again on each later change to
     * that node, not just once. A null cateName becomes the child key "null".
     */
    public final void loadRingtones(String cateName) {
        loadingDialog.showDialog();
    DatabaseReference request = FirebaseDatabase.getInstance().getReference("ZRingtoneListData");
    request = request.child("" + cateName);
        // keepSynced keeps a local copy of this node current, so later reads can be served from
        // the cache.
        request.keepSynced(true);
    request.addValueEventListener(new M1(
                7,
                this,
                cateName,
                false
        ));
}
    @Override
    public final void onItemAction(RingItem item, View view, String action) {
        selectedItem = item;
        ((ConstraintLayout) binding.searchPanel).setVisibility(View.GONE);
        openRingFullPlay(item, view, action);
    }

    /**
     * Static and driven only by the given view, it starts the player through the view's context.
     * The pageType argument is sent as the "Cate" extra, not the category name held by this
     * activity.
     */
    public static void openRingFullPlay(RingItem item, View view, String pageType) {
        Intent intent = new Intent(view.getContext(), RingFullPlayDownActivity.class);
        intent.putExtra("id", item.id);
        intent.putExtra("Title", item.title);
        intent.putExtra("Url", item.url);
        intent.putExtra("Cate", pageType);
        intent.putExtra("DownCount", item.downCount);
        view.getContext().startActivity(intent);
    }

    // Runs the parent class's back handling for callers outside this class
    public static void superBackPressed(RingtoneListActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Wraps super.onBackPressed for the static superBackPressed, since a static method cannot call
     * super itself.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }


}
