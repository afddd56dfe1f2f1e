/*
 * Runs the home screen. onCreate inflates the drawer layout and checks that every required view
 * exists, throwing with the name of the first missing one. It then wires the toolbar and drawer
 * toggle, the consent and ad SDKs, the remote database listeners, the update check, the tile click
 * listeners and a delayed navigation task. A category tap goes through showInterstitialAd, which
 * counts taps in PrefsStore and either shows a Unity interstitial or calls openScreen to start the
 * matching screen. Banner setup reads static settings from BaseActivity: loadBannerAd runs at once
 * when bannerAmId is already known, otherwise a database listener is attached for the banner node.
 * updateHelper is created in onCreate and shared with onActivityResult, onResume and onDestroy,
 * and binding must be set before loadBannerAd can reach the banner container.
 */
package com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys;

import common.DelayedNavigationTask;
import holder.MainScreenHelper;

import listener.ConsentListener;

import errors.ErrorCallback;

import library.version.TypedHolder;

import app.bridge.TaggedDelegate;

import app.ads.PrefsStore;

import ads.AdMobBannerListener;
import ads.BannerAdListener;
import ads.BaseActivity;
import ads.CategoryClickListener;
import ads.MainDialogClickListener;
import ads.MainFetchListener;
import ads.BackPressedCallback;
import ads.MainUnityShowListener;
import ads.RemoteConfigListener;
import ads.SettingsClickListener;
import ads.MainUnityInitListener;

import ads2.InstallStateListener;
import ads2.AdsManager;
import ads2.UpdateResultListener;

import model.CategoryItem;

import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.gms.internal.ads.jj;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.unity3d.ads.UnityAds;

import app.support.DelegatingAdapter;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import bindings.ContentMainBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Home screen of the app. It builds the drawer, toolbar and category tiles, starts consent, ads,
 * remote data and messaging, and handles the back press, the options menu and category navigation.
 * The drawer callbacks come from its navigation listener.
 */
public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int DEFAULT_VALUE;
    public String categoryListUrl;
    /**
     * Holds the com.facebook.ads banner. It is assigned only on the FB branch of loadBannerAd and
     * destroyed in onDestroy while bannerAdType is still FB.
     */
    public AdView bannerAdView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeAdContainer;
    /**
     * Set once in onCreate, after all required views are found. The tile listeners and
     * loadBannerAd reach the banner container and the tiles through its target, so nothing that
     * uses it may run before onCreate finishes.
     */
    public MainScreenHelper binding;
    /**
     * Created empty in onCreate before the remote URL listeners are registered.
     */
    public ArrayList dataList;
    public TaggedDelegate loadingDialog;
    public PrefsStore prefsStore;
    /**
     * Created in onCreate and then read without a null check by onActivityResult, onResume and
     * onDestroy. Its payload is read as the AppUpdateManager, which may be null, and its extra as
     * the install listener that onDestroy unregisters.
     */
    public MainScreenHelper updateHelper;
    /**
     * Kept in a field so onDestroy can cancel the task that onCreate posts with a 4-second delay.
     */
    public Handler navigationHandler;
    public String privacyPolicyUrl = "Url", shareAppInfo = "Info";

    public final CategoryItem categoryItem = new CategoryItem();
    /**
     * Both final strings are set in the constructor. UNITY_GAME_ID is passed to
     * UnityAds.initialize, and interstitialPlacementId names the placement shown in
     * showInterstitialAd.
     */
    public final String UNITY_GAME_ID;
    public final String interstitialPlacementId;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainActivity() {
        UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";
        interstitialPlacementId = "Interstitial_Android";
    }


    /**
     * Deletes a file or a whole directory tree depth-first and returns true only if every entry
     * and the path itself were removed. A null path returns false straight away.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null) {
            return false;
        }
        if (fileOrDirectory.isDirectory()) {
            // list() returns bare names, so each child is rebuilt as a File under this directory
            // before the recursive call.
            String[] children = fileOrDirectory.list();
            for (int index = 0; index < children.length; index++) {
                // The first child that cannot be deleted stops the walk and returns false.
                // Children removed before it stay removed, and the directory itself is kept.
                if (!deleteRecursive(new File(fileOrDirectory, children[index]))) {
                    return false;
                }
            }
            // The directory is deleted last because File.delete removes only empty directories.
            // Example: for dir/a.txt and dir/sub/b.txt, it deletes a.txt and b.txt, then sub, then
            // dir; order among siblings follows list().
            return fileOrDirectory.delete();
        } else if (fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            // A path that is neither a directory nor a file, such as one that does not exist,
            // counts as a failure.
            return false;
        }
    }

    /**
     * Static so that listener objects holding the activity can call it. It shows the loading
     * dialog first, then attaches MainFetchListener to the ZRingCategories node.
     */
    public static void loadCategories(final MainActivity mainActivity) {
        mainActivity.loadingDialog.showDialog();
        final DatabaseReference request = FirebaseDatabase.getInstance().getReference("ZRingCategories");
        // keepSynced keeps a local copy of this node up to date, so the listener can also be
        // served from the cache.
        request.keepSynced(true);
        // A value event listener fires once with the current data and again on every later change.
        // MainFetchListener can therefore run many times, and each call of loadCategories adds one
        // more listener.
        request.addValueEventListener(new MainFetchListener(mainActivity));
    }

    /**
     * Shown on back press instead of leaving the screen. Because the dialog is not cancelable, it
     * can only be closed through one of its three buttons.
     */
    public final void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("We hope you are enjoying our app. \nPlease take a moment to rate us on the store.");
        builder.setTitle("Do You Like Our App ?");
        builder.setCancelable(false);
        // Cancel uses MainDialogClickListener with tag 1, while Rate Us and Exit share
        // SettingsClickListener and are told apart by tags 0 and 1.
        MainDialogClickListener listener = new MainDialogClickListener(1);
        builder.setNeutralButton("Cancel", listener);

        SettingsClickListener rateListener = new SettingsClickListener(this, 0);
        builder.setPositiveButton("Rate Us", rateListener);
        SettingsClickListener exitListener = new SettingsClickListener(this, 1);
        builder.setNegativeButton("Exit", exitListener);
        builder.create().show();


    }


    /**
     * Decides, for each category tap, whether an interstitial comes first. Example with
     * interCateCount 3: stored counts 0, 1 and 2 each store count+1 and open the screen at once.
     * When the stored value is 3, the Unity ad is shown instead, and this method leaves the
     * counter at 3.
     */
    public final void showInterstitialAd(String category, CategoryItem item) {

        int tapCount = PrefsStore.getInt("COUNT_INTERS_CATE");
        int tapLimit = BaseActivity.interCateCount;
        // A stored count above the limit, for instance 5 with a limit of 2, is pulled down to the
        // limit. The next check then hits equality and shows the ad, rather than never matching
        // again.
        if (tapLimit < tapCount) {
            PrefsStore.putInt(tapLimit, "COUNT_INTERS_CATE");
        }
        // Both values are read again because the clamp above may have changed the stored count.
        tapCount = PrefsStore.getInt("COUNT_INTERS_CATE");
        tapLimit = BaseActivity.interCateCount;

        // Every interCateCount-th category tap shows an interstitial first.
        if (tapCount == tapLimit) {
            // The category and item are handed to the show listener. This branch does not call
            // openScreen itself.
            MainUnityShowListener unityShowListener = new MainUnityShowListener(this, category, item);
            UnityAds.show(this, interstitialPlacementId, unityShowListener);
        } else {
            int count = tapCount + 1;
            PrefsStore.putInt(count, "COUNT_INTERS_CATE");
            openScreen(category, item);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MainScreenHelper helper = updateHelper;
        // Only request code 500 is handled. The result must be neither RESULT_CANCELED (0) nor
        // RESULT_OK (-1), so only other result codes repeat the update check.
        if (requestCode == 500 && resultCode != 0 && resultCode != -1) {
            helper.checkForUpdate();
        }
    }

    @Override
    public final void onBackPressed() {
        // The rate dialog replaces the default back behavior, so the activity is not finished
        // here. On Android 13 and newer, onCreate also registers a BackPressedCallback with the
        // dispatcher.
        showRateDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        boolean drawerOpenFallback = false;
        // The layout is inflated without a parent and attached with setContentView only after
        // every required view has been found.
        View inflatedLayout = layoutInflater.inflate(R.layout.activity_main, null, false);
        // rootMissingId, childMissingId and contentMissingId each hold the ID to report if the
        // matching block is left early. Each one is updated just before the lookup it would name.
        int rootMissingId = R.id.app_bar_main;
        View inflatedChild = inflatedLayout.findViewById(R.id.app_bar_main);
        // Leaving rootCheck reaches the last throw. That happens by falling out when app_bar_main
        // is missing, or by break once nav_view is missing. Example: a layout without nav_view
        // passes every other lookup, sets rootMissingId to nav_view, and throws a
        // NullPointerException whose message ends with that resource name.
        rootCheck:
        {
            if (inflatedChild != null) {
                int childMissingId = R.id.content_main;
                View contentView = inflatedChild.findViewById(R.id.content_main);
                // Leaving childCheck reaches the middle throw with childMissingId. The ID is
                // content_main when contentView is null, and toolbar when the break below runs.
                childCheck:
                {
                    if (contentView != null) {
                        int contentMissingId = R.id.banner_container;
                        LinearLayout bannerLayout = contentView.findViewById(R.id.banner_container);
                        // Each nested lookup first stores its ID in contentMissingId. The first
                        // null result falls out of every enclosing if to the throw after this
                        // chain, which names that view.
                        if (bannerLayout != null) {
                            contentMissingId = R.id.home_header;
                            if (contentView.findViewById(R.id.home_header) != null) {
                                contentMissingId = R.id.iv_tile_wallpaper;
                                if (contentView.findViewById(R.id.iv_tile_wallpaper) != null) {
                                    contentMissingId = R.id.iv_tile_status;
                                    if (contentView.findViewById(R.id.iv_tile_status) != null) {
                                        contentMissingId = R.id.iv_tile_wishes;
                                        if (contentView.findViewById(R.id.iv_tile_wishes) != null) {
                                            contentMissingId = R.id.iv_tile_favorite;
                                            if (contentView.findViewById(R.id.iv_tile_favorite) != null) {
                                                contentMissingId = R.id.iv_tile_video;
                                                if (contentView.findViewById(R.id.iv_tile_video) != null) {
                                                    contentMissingId = R.id.home_tiles;
                                                    if (contentView.findViewById(R.id.home_tiles) != null) {
                                                        contentMissingId = R.id.tile_wallpaper;
                                                        LinearLayout wallTile = contentView.findViewById(R.id.tile_wallpaper);
                                                        if (wallTile != null) {
                                                            contentMissingId = R.id.tile_status;
                                                            LinearLayout quotesTile = contentView.findViewById(R.id.tile_status);
                                                            if (quotesTile != null) {
                                                                contentMissingId = R.id.tile_wishes;
                                                                LinearLayout wishesTile = contentView.findViewById(R.id.tile_wishes);
                                                                if (wishesTile != null) {
                                                                    contentMissingId = R.id.tile_favorite;
                                                                    LinearLayout favoriteTile = contentView.findViewById(R.id.tile_favorite);
                                                                    if (favoriteTile != null) {
                                                                        contentMissingId = R.id.tile_video;
                                                                        LinearLayout videoTile = contentView.findViewById(R.id.tile_video);
                                                                        if (videoTile != null) {
                                                                            contentMissingId = R.id.native_ad_container;
                                                                            if (contentView.findViewById(R.id.native_ad_container) != null) {
                                                                                contentMissingId = R.id.rv_categories;
                                                                                RecyclerView recyclerView = contentView.findViewById(R.id.rv_categories);
                                                                                if (recyclerView != null) {
                                                                                    // The casts require content_main to be a
                                                                                    // ConstraintLayout, app_bar_main a CoordinatorLayout
                                                                                    // and the root a DrawerLayout. Any other view type
                                                                                    // in those places fails with ClassCastException.
                                                                                    ConstraintLayout contentLayout = (ConstraintLayout) contentView;
                                                                                    // Only the banner container, the five tiles and the
                                                                                    // category list go into the binding. The header, the
                                                                                    // tile icons and the native ad container are only
                                                                                    // checked for presence.
                                                                                    ContentMainBinding contentMain = new ContentMainBinding(bannerLayout, wallTile, quotesTile, wishesTile, favoriteTile, videoTile, recyclerView);
                                                                                    Toolbar mainToolbar = inflatedChild.findViewById(R.id.toolbar);
                                                                                    if (mainToolbar != null) {
                                                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflatedChild;
                                                                                        jj contentBinding = new jj(contentMain, 12, mainToolbar);
                                                                                        DrawerLayout drawerLayout = (DrawerLayout) inflatedLayout;
                                                                                        NavigationView navView = inflatedLayout.findViewById(R.id.nav_view);
                                                                                        if (navView != null) {
                                                                                            // This assignment and setContentView come after
                                                                                            // every check, so a missing view throws before
                                                                                            // anything is shown or stored.
                                                                                            this.binding = new MainScreenHelper(drawerLayout, contentBinding, drawerLayout, navView, 25);
                                                                                            setContentView(drawerLayout);
                                                                                            Toolbar toolbar = (Toolbar) ((jj) this.binding.target).u;
                                                                                            // Installs the toolbar as the support action bar.
                                                                                            setSupportActionBar(toolbar);

                                                                                            // The bar is hidden right after the toolbar is
                                                                                            // installed. The null check covers the case where
                                                                                            // getSupportActionBar returns nothing.
                                                                                            if ((getSupportActionBar()) != null) {
                                                                                                ActionBar bar = getSupportActionBar();
                                                                                                bar.hide();
                                                                                            }

                                                                                            // Called only so the analytics instance gets
                                                                                            // created; the returned object is not kept.
                                                                                            FirebaseAnalytics.getInstance(this);
                                                                                            PrefsStore preferenceManager = PrefsStore.getInstance(this);
                                                                                            prefsStore = preferenceManager;
                                                                                            MainScreenHelper mainBinding = this.binding;
                                                                                            DrawerLayout drawer = (DrawerLayout) mainBinding.payload;
                                                                                            NavigationView navigationView = (NavigationView) mainBinding.extra;
                                                                                            Toolbar drawerToolbar = (Toolbar) ((jj) mainBinding.target).u;
                                                                                            // The toggle links the drawer to the toolbar's
                                                                                            // navigation button. The open and close strings
                                                                                            // serve as its accessibility descriptions.
                                                                                            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, drawerToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                                                                                            drawer.addDrawerListener(toggle);
                                                                                            // Syncs the drawer toggle with the current drawer state.
                                                                                            toggle.syncState();
                                                                                            // The toggle's arrow is drawn white.
                                                                                            toggle.getDrawerArrowDrawable().setColor(Color.WHITE);

                                                                                            // Taps on drawer items come back to
                                                                                            // onNavigationItemSelected on this activity.
                                                                                            navigationView.setNavigationItemSelectedListener(this);
                                                                                            // consentHelper's target is read as this activity.
                                                                                            // Its extra receives the ConsentInformation, and its
                                                                                            // payload is read below as an AtomicBoolean guard.
                                                                                            MainScreenHelper consentHelper = new MainScreenHelper(this, 23);
                                                                                            ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
                                                                                            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation((MainActivity) consentHelper.target);
                                                                                            consentHelper.extra = consentInformation;
                                                                                            MainActivity mainActivity = (MainActivity) consentHelper.target;
                                                                                            ConsentListener listener = new ConsentListener(consentHelper, 14);
                                                                                            ErrorCallback errorCallback = new ErrorCallback(2);
                                                                                            // requestConsentInfoUpdate runs asynchronously and
                                                                                            // reports to ConsentListener or ErrorCallback. The
                                                                                            // check below uses consent that is already stored,
                                                                                            // so ads can start now without waiting for that
                                                                                            // update.
                                                                                            consentInformation.requestConsentInfoUpdate(mainActivity, params, listener, errorCallback);
                                                                                            // getAndSet(true) returns the old value and sets the
                                                                                            // flag in the same step. MobileAds.initialize
                                                                                            // therefore runs only while the flag was still
                                                                                            // false.
                                                                                            if (((ConsentInformation) consentHelper.extra).canRequestAds()
                                                                                                    && !((AtomicBoolean) consentHelper.payload).getAndSet(true)) {
                                                                                                MobileAds.initialize((MainActivity) consentHelper.target);
                                                                                            }

                                                                                            List asList = Arrays.asList(new String[]{"C274C434AB0B04A3E25545BBD231B548",
                                                                                                    "B7C3A4EC8553140C9EE4166657749A7A",
                                                                                                    "5579D4380300AAD00DB860E1A1E575E0"});
                                                                                            // The fixed IDs are copied into a fresh list, which
                                                                                            // the request configuration below takes as its test
                                                                                            // device list.
                                                                                            ArrayList testDeviceIds = new ArrayList<String>();

                                                                                            testDeviceIds.clear();
                                                                                            if ((asList) != null) {
                                                                                                testDeviceIds.addAll(asList);
                                                                                            }


                                                                                            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
                                                                                            // Applies to every later AdMob request, including
                                                                                            // the banner built in loadBannerAd.
                                                                                            MobileAds.setRequestConfiguration(requestConfiguration);
                                                                                            // The storage permission is requested only when it
                                                                                            // is missing; otherwise only a log line is written.
                                                                                            if (BaseActivity.hasStoragePermission(this)) {
                                                                                                Log.e("MainActivity", "Permission already granted.");
                                                                                            } else {
                                                                                                BaseActivity.requestStoragePermission(this);
                                                                                            }

                                                                                            // loadingDialog must be assigned here, before any
                                                                                            // remote callback can reach loadCategories. That
                                                                                            // method calls show() on it.
                                                                                            TaggedDelegate helper = new TaggedDelegate(this);
                                                                                            loadingDialog = helper;
                                                                                            // A non-null bannerAmId means the banner settings
                                                                                            // are already known, so the banner loads at once.
                                                                                            // When it is null, a listener is attached to
                                                                                            // ZAdS/Banner instead, and that node is kept synced
                                                                                            // like the others.
                                                                                            String bannerAmId = BaseActivity.bannerAmId;
                                                                                            if ((bannerAmId) == null) {
                                                                                                if ((bannerAmId) == null) {
                                                                                                    DatabaseReference bannerSettings = FirebaseDatabase.getInstance().getReference("ZAdS").child("Banner");
                                                                                                    bannerSettings.keepSynced(true);
                                                                                                    bannerSettings.addValueEventListener(new TypedHolder(this, 22));
                                                                                                } else {

                                                                                                    loadBannerAd();
                                                                                                }

                                                                                                Log.e("MainActivity", "Banner - after 20 sec Banner data not get to Resend Data Load");
                                                                                            } else {

                                                                                                loadBannerAd();
                                                                                                Log.e("MainActivity", "Banner - after 20 sec Banner Data Load");
                                                                                            }

                                                                                            // Must be assigned here because onResume,
                                                                                            // onActivityResult and onDestroy all read
                                                                                            // updateHelper.
                                                                                            MainScreenHelper appUpdateHelper = new MainScreenHelper(this, 24);
                                                                                            updateHelper = appUpdateHelper;
                                                                                            appUpdateHelper.checkForUpdate();
                                                                                            dataList = new ArrayList();
                                                                                            DatabaseReference urlData = FirebaseDatabase.getInstance().getReference("AllURLData");
                                                                                            urlData.keepSynced(true);
                                                                                            urlData.addValueEventListener(new RemoteConfigListener(this, 0));
                                                                                            String gameId = UNITY_GAME_ID;

                                                                                            // Boolean.parseBoolean returns true only for the
                                                                                            // text true, in any letter case. Any other value of
                                                                                            // unity_test gives false.
                                                                                            boolean isTestMode = Boolean.parseBoolean(getString(R.string.unity_test));
                                                                                            // The application context goes to the SDK, while
                                                                                            // MainUnityInitListener gets this activity for the
                                                                                            // init result.
                                                                                            UnityAds.initialize(this.getApplicationContext(), gameId, isTestMode, new MainUnityInitListener(this));
                                                                                            // Unlike the other nodes, ZOtherUrl is not kept
                                                                                            // synced. The two RemoteConfigListener instances
                                                                                            // share one type and differ only by tag 0 or 1.
                                                                                            FirebaseDatabase.getInstance().getReference("ZOtherUrl").addValueEventListener(new RemoteConfigListener(this, 1));
                                                                                            // Each tile gets a CategoryClickListener with its
                                                                                            // own tag: 0 for tile_wallpaper, 1 for tile_status,
                                                                                            // 2 for tile_wishes, 3 for tile_favorite and 4 for
                                                                                            // tile_video.
                                                                                            ContentMainBinding wallContent = (ContentMainBinding) ((jj) this.binding.target).t;
                                                                                            LinearLayout wallButton = (LinearLayout) wallContent.wallLayout;
                                                                                            wallButton.setOnClickListener(new CategoryClickListener(this, 0));
                                                                                            ContentMainBinding quotesContent = (ContentMainBinding) ((jj) this.binding.target).t;
                                                                                            LinearLayout quotesButton = (LinearLayout) quotesContent.quotesLayout;
                                                                                            quotesButton.setOnClickListener(new CategoryClickListener(this, 1));
                                                                                            ContentMainBinding wishesContent = (ContentMainBinding) ((jj) this.binding.target).t;

                                                                                            LinearLayout wishesButton = (LinearLayout) wishesContent.wishesLayout;
                                                                                            wishesButton.setOnClickListener(new CategoryClickListener(this, 2));
                                                                                            ContentMainBinding favoriteContent = (ContentMainBinding) ((jj) this.binding.target).t;
                                                                                            LinearLayout favoriteButton = (LinearLayout) favoriteContent.favoriteLayout;

                                                                                            favoriteButton.setOnClickListener(new CategoryClickListener(this, 3));
                                                                                            ContentMainBinding videoContent = (ContentMainBinding) ((jj) this.binding.target).t;
                                                                                            LinearLayout videoButton = (LinearLayout) videoContent.videoLayout;
                                                                                            videoButton.setOnClickListener(new CategoryClickListener(this, 4));
                                                                                            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                                                                                            // MainFetchListener, the same type used for categories, receives the token task's
                                                                                            // completion.
                                                                                            MainFetchListener onCompleteListener = new MainFetchListener(this);
                                                                                            // getToken returns a Task, and the listener runs
                                                                                            // when that task completes, whether it succeeded or
                                                                                            // failed.
                                                                                            messaging.getToken().addOnCompleteListener(onCompleteListener);
                                                                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                                                                // Registered only on API 33 and newer. Because it is
                                                                                                // tied to this activity as lifecycle owner, the
                                                                                                // callback is dropped when the activity is
                                                                                                // destroyed.
                                                                                                getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
                                                                                            }

                                                                                            // The no-argument Handler binds to the looper of the
                                                                                            // current thread, which is the main thread in
                                                                                            // onCreate, so the task runs on the UI thread.
                                                                                            Handler handler = new Handler();
                                                                                            navigationHandler = handler;
                                                                                            DelayedNavigationTask runnable = new DelayedNavigationTask(this, 14);
                                                                                            // The navigation task runs after 4000 ms unless
                                                                                            // onDestroy removes it first.
                                                                                            handler.postDelayed(runnable, 4000L);
                                                                                            // Returning here skips the throws below, which are
                                                                                            // reached only when a lookup has failed.
                                                                                            return;
                                                                                        }
                                                                                        rootMissingId = R.id.nav_view;
                                                                                        break rootCheck;
                                                                                    }
                                                                                    childMissingId = R.id.toolbar;
                                                                                    break childCheck;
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
                        // getResourceName gives the full package:id/name form, so the message
                        // names exactly which view was missing.
                        String contentMessage = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(contentMissingId));
                        throw new NullPointerException(contentMessage);
                    }
                }
                String childMessage = "Missing required view with ID: ".concat(inflatedChild.getResources().getResourceName(childMissingId));
                throw new NullPointerException(childMessage);
            }
        }
        String message = "Missing required view with ID: ".concat(inflatedLayout.getResources().getResourceName(rootMissingId));
        throw new NullPointerException(message);
    }


    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // A new DelegatingAdapter with tag 18 handles every drawer item. Its boolean result tells
        // the NavigationView whether the selection was handled.
        return new DelegatingAdapter(this, 18).onItemSelected(null, item);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The listener registered in extra is removed from the manager. When payload
        // holds no manager, nothing is unregistered.
        MainScreenHelper helper = this.updateHelper;
        AppUpdateManager updateManager = (AppUpdateManager) helper.payload;
        if (updateManager != null) {
            InstallStateListener activityRef = (InstallStateListener) helper.extra;
            updateManager.unregisterListener(activityRef);
        }

        // Only the com.facebook.ads banner is kept in a field, so only that banner is destroyed
        // here, and only while bannerAdType is still FB.
        if (("FB".equals(BaseActivity.bannerAdType))) {
            AdView adView = this.bannerAdView;
            if (adView != null) {
                adView.destroy();
            }
        }
        // The task posted in onCreate does not run on a destroyed screen.
        if (navigationHandler != null) {
            // Passing null removes every pending callback and message on this handler, not only
            // the navigation task.
            navigationHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The download item opens DownFileActivity. The call to super still runs for every item,
        // and its result is what gets returned.
        if (item.getItemId() == R.id.action_download) {
            Intent downloadedIntent = new Intent(this, DownFileActivity.class);
            startActivity(downloadedIntent);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        MainScreenHelper helper = this.updateHelper;
        // On each resume, fresh update info is requested from the manager, with
        // UpdateResultListener tag 1 handling success. No failure listener is added.
        AppUpdateManager updateManager = (AppUpdateManager) helper.payload;
        if ((updateManager) != null) {
            UpdateResultListener updateResultListener = new UpdateResultListener(helper, 1);
            updateManager.getAppUpdateInfo().addOnSuccessListener(updateResultListener);
        }
    }

    /**
     * Category strings are matched exactly and with case, and an unknown value starts nothing.
     * Wall and Wishes both open WallpaperListActivity and differ only by the ImageType extra.
     */
    public final void openScreen(String category, CategoryItem item) {
        if ("Wall".equals(category)) {
            Intent wallpaperListActivity = new Intent(this, WallpaperListActivity.class);
            wallpaperListActivity.putExtra("ImageType", "Wallpaper");
            startActivity(wallpaperListActivity);
        } else if ("Quotes".equals(category)) {
            Intent statusListActivity = new Intent(this, StatusListActivity.class);
            startActivity(statusListActivity);
        } else if ("Wishes".equals(category)) {
            Intent wishesWallpaperListActivity = new Intent(this, WallpaperListActivity.class);
            wishesWallpaperListActivity.putExtra("ImageType", "Wishes");
            startActivity(wishesWallpaperListActivity);
        } else if ("Favo".equals(category)) {
            Intent favoriteActivity = new Intent(this, FavoriteActivity.class);
            startActivity(favoriteActivity);
        } else if ("Cate".equals(category)) {
            // Only the Cate branch reads item, passing its name and url as extras, so item must be
            // non-null for this category.
            Intent ringtoneListActivity = new Intent(this, RingtoneListActivity.class);
            ringtoneListActivity.putExtra("Cate", item.name);
            ringtoneListActivity.putExtra("CateUrl", item.url);
            startActivity(ringtoneListActivity);

        } else if ("Video".equals(category)) {

            Intent videoActivity = new Intent(this, VerticalVideoActivity.class);
            startActivity(videoActivity);
        }
    }

    /**
     * The banner is shown only when bannerOnOff is "ON". bannerAdType then picks the network: "ADMB"
     * uses bannerAmId and "FB" uses bannerFbId. With "ON" and any other network value, the
     * container is left as it is and nothing loads.
     */
    public final void loadBannerAd() {
        // All four settings are read from static BaseActivity fields at call time, so each call
        // uses whatever values are current then.
        String bannerOnOff = BaseActivity.bannerOnOff;
        String bannerAdType = BaseActivity.bannerAdType;
        String bannerAmId = BaseActivity.bannerAmId;
        String bannerFbId = BaseActivity.bannerFbId;
        if (("ON".equals(bannerOnOff))) {
            if ("ADMB".equals(bannerAdType)) {
                ((LinearLayout) ((ContentMainBinding) ((jj) this.binding.target).t).bannerContainer).setVisibility(View.VISIBLE);
                // For AdMob, a new view is built on each call and sized by AdsManager.getAdSize.
                // The load starts before the view is added to the container.
                com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(this);
                bannerView.setAdUnitId(bannerAmId);
                bannerView.setAdSize(AdsManager.getAdSize(this));
                bannerView.loadAd(new AdRequest.Builder().build());
                ((LinearLayout) ((ContentMainBinding) ((jj) this.binding.target).t).bannerContainer).addView(bannerView);
                bannerView.setAdListener(new AdMobBannerListener(0));
            } else if ((("FB").equals(bannerAdType))) {
                ((LinearLayout) ((ContentMainBinding) ((jj) this.binding.target).t).bannerContainer).setVisibility(View.VISIBLE);
                // Concatenating with an empty literal turns a null bannerFbId into the text null
                // instead of passing null to the constructor.
                this.bannerAdView = new AdView(this, "" + bannerFbId, AdSize.BANNER_HEIGHT_50);
                ((LinearLayout) ((ContentMainBinding) ((jj) this.binding.target).t).bannerContainer).addView(bannerAdView);


                BannerAdListener listener = new BannerAdListener(2);
                AdView fbBanner = this.bannerAdView;
                // The load config carries BannerAdListener with tag 2, and loadAd starts the
                // request with that config.
                AdView.AdViewLoadConfigBuilder builder = fbBanner.buildLoadAdConfig();
                AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilder = builder.withAdListener(listener);
                AdView.AdViewLoadConfig config = adViewLoadConfigBuilder.build();
                fbBanner.loadAd(config);

            }
        } else {
            // Any value other than exactly ON, null included, sets the container to GONE so it
            // takes no layout space.
            Log.e("MainActivity", "Banner is Off");
            ((LinearLayout) ((ContentMainBinding) ((jj) this.binding.target).t).bannerContainer).setVisibility(View.GONE);
        }
    }

}
