/*
 * Routes many unrelated callback and helper roles through one object: the integer kind chosen at
 * construction decides the role, and the untyped target holds the state that role casts and works
 * on. Some constructors set both for one role, such as a copied notification Bundle for the
 * push-parameter readers, a loading Dialog, a ContentInfo, a content provider client or ad request
 * extras; the others take the target from the caller. Each method casts target without checking
 * it, so a caller must use only the methods that match the kind it built, or a ClassCastException
 * follows. The notification readers are layered: getString resolves the short and long key
 * prefixes, getInteger, getJSONArray and getBoolean parse its result, and getLightSettings,
 * getVibrateTimings and getLocalizedString build on those, logging bad data and returning null.
 * The database, task and item-click methods switch on kind, and their default branch handles every
 * kind the switch does not list.
 */
package app.bridge;

import accessibility.ViewCommand;

import adapters.AdapterCallback;
import app.gallery.AdMixedAdapter;
import app.gallery.AdViewHolder;
import app.gallery.ItemClickListener;
import app.gallery.OnItemClickListener;

import ads2.AdsManager;

import adconfig.FlagRegistry;
import adconfig.RequestExtras;

import analytics.AnalyticsRuntime;
import analytics.FetchCallback;
import analytics.Logger;
import analytics.NetworkFetcher;
import analytics.TaggedCallable;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import appset.AppSetFallback;
import appset.ContextTask;

import ads.BaseActivity;

import callbacks.TaggedCallback;

import category.InterstitialCallback;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.database.DataSnapshot;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.yw;
import com.google.android.material.appbar.AppBarLayout;

import appbar.InsetsAppBarLayout;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.RingtoneListActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.VerticalVideoActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.WallpaperListActivity;

import consent.ContextHolder;
import consent.ContextModule;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import di.ApplicationComponent;
import di.BackgroundExecutor;
import di.Checks;
import di.ExecutorComponent;
import di.ExecutorHolder;
import di.InstanceHolder;
import di.ObjectSupplier;

import kotlin.jvm.functions.Function1;

import library.version.TypedHolder;

import appupdate.ipc.Provider;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Lambda;

import lazy.LazyValue;

import loading.LoadListener;

import message.PortMessage;

import metrics.TimingListener;

import model.RingItem;
import model.VideoItem;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;

import overlay.OverlayController;

import pager.PagerHost;


import app.ads.PrefsStore;

import provider.ContentQueryWrapper;

import reflection.ProxyFactory;

import sessions.SessionEvent;


import storage.EventDatabase;


import tracking.RequestTracker;

import transform.TaggedTransformer;

import transport.EventPriority;
import transport.PayloadEncoding;
import transport.TransportEvent;
import transport.TransportSource;

import transportimpl.TransportSourceImpl;

import view.ContentInfoWrapper;
import view.InsetsListener;

public final class TaggedDelegate implements WebMessageListenerBoundaryInterface, Provider, Continuation, ObjectSupplier, ContentQueryWrapper, FetchCallback, ViewCommand, ContentInfoWrapper, TimingListener, InsetsListener, ValueEventListener, OnItemClickListener, ItemClickListener, LoadListener, NativeAd.OnNativeAdLoadedListener, AdapterCallback {

    /**
     * Fixed at construction; supply, then, onItemAction, onDataChange, onCancelled and toString
     * switch on it to pick a branch.
     */
    public final int kind;
    /**
     * Public and mutable, so a caller can fill it in after the kind-only constructor, as
     * onPostMessage does for each port wrapper.
     */
    public Object target;

    /**
     * Leaves target null; the caller must assign it before calling any method that casts it.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * True when the flag is "1" under either the short gcm.n. key or the same key with the long
     * gcm.notification. prefix; a null bundle throws NullPointerException at the first lookup.
     */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    private final void ignoreError(DatabaseError error) {}

    /**
     * Used only to shorten keys in log messages: "gcm.n.title" becomes "title" by dropping the
     * six-character prefix, and long-prefix or unprefixed keys come back unchanged.
     */
    public static String stripPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    @Override
    public void onItemClick(View view, int i) {
        // The target must be a ContentLoaderTask whose own target is the wallpaper list screen;
        // the clicked view and position are passed through unchanged.
        WallpaperListActivity.openFullImage((WallpaperListActivity) ((ads.ContentLoaderTask) this.target).target, view, i);
    }

    @Override
    public void onItemAction(RingItem ringItem, View clickedView, String categoryName) {
        switch (kind) {
            case 20: {
                // target is the ContentLoaderTask (mode 1) that built the adapter; its target is the list screen.
                RingtoneListActivity activity = (RingtoneListActivity) ((ads.ContentLoaderTask) this.target).target;
                // The chosen item is stored on the activity and then read back from there for the
                // open call, after the search panel is hidden.
                activity.selectedItem = ringItem;
                activity.binding.searchPanel.setVisibility(View.GONE);
                RingtoneListActivity.openRingFullPlay(activity.selectedItem, clickedView, categoryName);
            }
            break;
            default: {
                // Kept so it can be handed to the InterstitialCallback together with the click
                // details when an ad is shown.
                Object categoryAdapter = this.target;
                // If interSliderCount was lowered below the stored counter, pull the counter down to
                // it. Otherwise the equality test below could never match again, because the
                // counter only grows. Example: threshold 3 and stored 5 gives a counter of 3, so
                // this click shows the ad.
                int storedCount = PrefsStore.getInt("COUNT_INTERS_FULL");
                int sliderLimit = BaseActivity.interSliderCount;
                if (sliderLimit < storedCount) {
                    PrefsStore.putInt(sliderLimit, "COUNT_INTERS_FULL");
                }
                int count = PrefsStore.getInt("COUNT_INTERS_FULL");
                // The counter cycles from 1 up to interSliderCount. With a threshold of 3 and a
                // counter of 1, two clicks open directly (counter becomes 2, then 3), and the
                // third shows the ad and resets to 1.
                if (count == BaseActivity.interSliderCount) {
                    // The ad path needs the counter at the threshold, the global switch "ON" and
                    // the type "ADMB"; any other combination opens the item at once and logs which
                    // condition failed.
                    if ("ON".equals(BaseActivity.interAllOnOff)) {
                        if ("ADMB".equals(BaseActivity.interAdType)) {
                            InterstitialAd interstitialAd = AdsManager.mbInterstitial;
                            if (interstitialAd != null) {
                                interstitialAd.show((Activity) clickedView.getContext());
                                // The counter is reset only here, when an ad is actually shown; in
                                // the fallback branches it stays at the threshold, so the next
                                // click tests for an ad again.
                                PrefsStore.putInt(1, "COUNT_INTERS_FULL");
                                // The content callback is registered on the same interstitial
                                // instance right after show() is called.
                                AdsManager.mbInterstitial.setFullScreenContentCallback(new InterstitialCallback(categoryAdapter, clickedView, ringItem, categoryName));
                            } else {
                                RingtoneListActivity.openRingFullPlay(ringItem, clickedView, categoryName);
                                Log.e("CateAdapter", "Am_ads_interstitial_Not_Show");
                            }
                        } else {
                            RingtoneListActivity.openRingFullPlay(ringItem, clickedView, categoryName);
                            Log.e("CateAdapter", "Not Show Any type Inter Ads");
                        }
                    } else {
                        RingtoneListActivity.openRingFullPlay(ringItem, clickedView, categoryName);
                        Log.e("CateAdapter", "Inter Ads OFF");
                    }
                } else {
                    // Below the threshold: count this click and open the item directly.
                    PrefsStore.putInt(count + 1, "COUNT_INTERS_FULL");
                    RingtoneListActivity.openRingFullPlay(ringItem, clickedView, categoryName);
                }
            }
        }
    }

    @Override
    public ClipData getClip() {
        // Valid only for kind 10, where target is the platform ContentInfo; getFlags, getSource
        // and getWrapped read the same object.
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public Object supply() {

        // Kind 1 builds a ContextModule from the context held two holders deep, kind 3 an
        // ApplicationComponent from the held instance, and every other kind an ExecutorComponent
        // around the holder and the shared background executor.
        switch (kind) {
            case 1: {
                Context context = ((ContextHolder) ((TypedHolder) this.target).target).context;
                return new ContextModule(context);
            }
            case 3: {
                Application application = (Application) ((InstanceHolder) this.target).instance;
                return new ApplicationComponent(application);
            }
            default: {
                BackgroundExecutor executor = ExecutorHolder.background;
                // Stops here if the shared background executor is not set, so the component is
                // never built around a null executor.
                Checks.requireNonNull(executor);
                return new ExecutorComponent((TypedHolder) this.target, executor);
            }
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public Object get() {
        // Each call opens a new EventDatabase under the fixed transport events name, using the
        // current SCHEMA_VERSION.
        Context context = (Context) ((InstanceHolder) this.target).instance;
        int schemaVersion = EventDatabase.SCHEMA_VERSION;
        return new EventDatabase(context, "com.google.android.datatransport.events", schemaVersion);
    }

    @Override
    public String[] getSupportedFeatures() {
        // The boundary interface is told that this listener handles web messages; onPostMessage is
        // the method it calls.
        return new String[]{"WEB_MESSAGE_LISTENER"};
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public String toString() {
        // Kind 10 prints the wrapped ContentInfo inside ContentInfoCompat{...}; every other kind
        // falls back to the default Object text.
        switch (kind) {
            case 10:
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Reads the JSON array under gcm.n.vibrate_timings and needs at least two entries: zero or one
     * entry throws the JSONException that is caught, logged and answered with null. Example:
     * "[0,200,100]" gives {0,200,100}.
     */
    public long[] getVibrateTimings() {
        JSONArray vibrateTimings = getJSONArray("gcm.n.vibrate_timings");
        if (vibrateTimings == null) {
            return null;
        }
        try {
            if (vibrateTimings.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int N = vibrateTimings.length();
            long[] vibrateTimingsArray = new long[N];
            for (int i = 0; i < N; i++) {
                // optLong yields 0 for an entry that cannot be read as a number, so "[0,\"x\"]"
                // gives {0,0} instead of failing.
                vibrateTimingsArray[i] = vibrateTimings.optLong(i);
            }
            return vibrateTimingsArray;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + vibrateTimings + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public TaggedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 15: ad request extras seeded with one test device id, which addAdMobExtras removes when
     * the live-ads flag is set.
     */
    public TaggedDelegate() {
        this.kind = 15;
        RequestExtras extras = new RequestExtras();
        this.target = extras;
        extras.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    public Logger getLogger() {
        // The target must be a Service; the logger is passed to checkInitialized before it is
        // returned.
        Logger logger = AnalyticsRuntime.getInstance((Service) this.target, null, null).logger;
        AnalyticsRuntime.checkInitialized(logger);
        return logger;
    }

    /**
     * Kind 17: a loading dialog built for the activity; with setCancelable(false) the back key
     * cannot close it, so dismissDialog is the way it is hidden.
     */
    public TaggedDelegate(BaseActivity activity) {
        this.kind = 17;
        this.target = new Dialog(activity);
        ((Dialog) this.target).setContentView(R.layout.dialog_loading);
        ((Dialog) this.target).setCancelable(false);
    }

    public TaggedDelegate(Function1 function) {
        this.kind = 27;
        // The cast means a Function1 that is not a Kotlin Lambda subclass fails here, in the
        // constructor.
        this.target = (Lambda) function;
    }

    public TaggedDelegate(Bundle bundle) {
        this.kind = 8;
        // Kind 8: null is rejected with the message "data" so that every notification reader can
        // rely on a bundle being present.
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        // A copy is kept, so later changes to the caller's bundle do not affect what the readers
        // return.
        this.target = new Bundle(bundle);
    }

    public TaggedDelegate(Context context, Uri uri) {
        this.kind = 5;
        // Kind 5: the client is null when no provider answers the URI; query and close both accept
        // that case.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public TaggedDelegate(ContentInfo info) {
        this.kind = 10;
        // Kind 10: null is rejected at construction, so the ContentInfo accessors never see an
        // empty target.
        Objects.requireNonNull(info);
        this.target = info;
    }

    public void sendSessionEvent(SessionEvent sessionEvent) {
        // The target is a LazyValue, and the transport source is fetched through it on every send.
        TransportSource transportSource = (TransportSource) ((LazyValue) this.target).get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        // Each event is encoded as JSON by a kind-10 transformer wrapping this object, sent on the
        // named session transport with default priority, and reported to a kind-6 TaggedCallback.
        TaggedTransformer transformer = new TaggedTransformer(this, 10);
        ((TransportSourceImpl) transportSource)
                .getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
                .schedule(new TransportEvent(sessionEvent, EventPriority.DEFAULT, null), new TaggedCallback(6));
    }

    /**
     * Keeps only keys that start with google.c.a. plus the key "from". Keys are removed from the
     * copy while the original's key set is iterated, so the set being looped over never changes.
     * Example: {google.c.a.e, from, gcm.n.title} gives {google.c.a.e, from}.
     */
    public Bundle getAnalyticsData() {
        Bundle bundle = (Bundle) this.target;
        Bundle bundle2 = new Bundle(bundle);
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle2.remove(key);
            }
        }
        return bundle2;
    }

    public void showDialog() {
        Dialog dialog = (Dialog) this.target;

        if (dialog != null) {
            try {
                // Checking isShowing first keeps repeated calls from showing the dialog twice; an
                // IllegalArgumentException from show is printed and swallowed.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the key as given, and falls back to the long-prefix alias only when the short key
     * is missing and the alias exists. Example: asking for gcm.n.title when only
     * gcm.notification.title is present returns that value; a key without gcm.n. is read as it is.
     */
    public String getString(String str) {
        BaseBundle bundle = (Bundle) this.target;
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String str2;
            if (!str.startsWith("gcm.n.")) {
                str2 = str;
            } else {
                str2 = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(str2)) {
                str = str2;
            }
        }
        return bundle.getString(str);
    }

    /**
     * A non-empty id from the event is stored on the controller unless the registry flag is set.
     * The event code then picks the message: 8152 opened, 8160 to 8162 failed, 8153 clicked, 8155
     * closed; 8157 clears the id, session and opened state without sending, and any other code
     * does nothing more.
     */
    public void handleOverlayEvent(vs event) {
        OverlayController controller = (OverlayController) this.target;
        String str = event.b;
        if (!TextUtils.isEmpty(str) && !((Boolean) FlagRegistry.instance.values.get(U7.g8)).booleanValue()) {
            controller.overlayId = str;
        }
        int i = event.a;
        if (i == 8152) {
            controller.sendEvent(new HashMap(), "onLMDOverlayOpened");
            return;
        }
        if (i == 8161 || i == 8160 || i == 8162) {
            HashMap hashMap = new HashMap();
            // The failing code travels as a string, so 8161 sends {"error": "8161"} with the
            // failure event.
            hashMap.put("error", String.valueOf(i));
            controller.sendEvent(hashMap, "onLMDOverlayFailedToOpen");
        } else {
            if (i != 8153) {
                if (i != 8155) {
                    if (i == 8157) {
                        controller.overlayId = null;
                        controller.overlaySession = null;
                        controller.opened = false;
                        return;
                    }
                    return;
                }
                controller.sendEvent(new HashMap(), "onLMDOverlayClose");
                return;
            }
            controller.sendEvent(new HashMap(), "onLMDOverlayClicked");
        }
    }

    @Override
    public boolean perform(View view) {
        // The next index comes from the view passed in, but the move is applied to the host's
        // pager; with user input disabled nothing moves, yet true is still returned as handled.
        int i = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) ((PagerHost) this.target).viewPager;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(i, true);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        // Kind 5 only. The selection is fixed to "query = ?", so strArr2 supplies its single
        // argument; a null client or a RemoteException gives null instead of a cursor.
        ContentProviderClient contentProviderClient = (ContentProviderClient) target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad slot in target gives both the adapter, whose context must be an Activity for
        // inflation, and the container that receives the finished view.
        AdViewHolder adSlot = (AdViewHolder) target;
        AdMixedAdapter gridAdapter = adSlot.adapter;
        LayoutInflater layoutInflater = ((Activity) gridAdapter.context).getLayoutInflater();
        String headline = null;
        NativeAdView adView = (NativeAdView) layoutInflater.inflate(R.layout.admob_native_grid, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        TextView headlineView = (TextView) adView.getHeadlineView();
        try {
            // lets the RemoteException catch compile although w() declares no checked exception
            if (false) {
                throw (RemoteException) null;
            }
            headline = nativeAd.getHeadline();
        } catch (RemoteException e) {
            yw.R("", e);
        }
        headlineView.setText(headline);
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // A missing body or call to action is hidden with INVISIBLE, not GONE, so the grid cell
        // keeps its layout space.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // The ad is attached only after every asset view has been registered and filled; the
        // container is then emptied and given the new view.
        adView.setNativeAd(nativeAd);
        ((FrameLayout) adSlot.adContainer.target).removeAllViews();
        ((FrameLayout) adSlot.adContainer.target).addView(adView);
    }

    @Override
    public Object then(Task task) {
        try {
            switch (kind) {
                // Kind 2 maps app set ID failures. For a failed, non-cancelled task with an
                // ApiException, codes 17, 43001, 43002 and 43003 switch to the fallback request,
                // codes 43000 and 15 become a failed task with a readable message, and other codes
                // keep the original task. Successful or cancelled tasks pass through unchanged.
                case 2: {
                    ContextTask contextTask = (ContextTask) this.target;
                    if (!task.isSuccessful() && !task.isCanceled()) {
                        Exception e = task.getException();
                        if (e instanceof ApiException) {
                            int code = ((ApiException) e).getStatusCode();
                            if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                                if (code == 43000) {
                                    task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                                } else if (code == 15) {
                                    task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                                }
                            } else {
                                task = ((AppSetFallback) contextTask.fallback).request();
                            }
                        }
                    }
                    return task;
                }
                default:
                    // Any other kind runs the Callable in target and returns its result as the
                    // continuation's value.
                    return ((Callable) this.target).call();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A missing or empty value gives null; "12" gives 12, and "abc" logs the short key and the bad
     * text, then gives null.
     */
    public Integer getInteger(String str) {
        String value = getString(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(str) + "(" + value + ") into an int");
                return null;
            }
        }
        return null;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        // Insets are kept only when the bar fits system windows, otherwise null is stored. Layout
        // and drawing are redone only when the stored value changes, and the insets passed in are
        // returned unconsumed.
        InsetsAppBarLayout appBarLayout = (InsetsAppBarLayout) this.target;
        WindowInsetsCompat newInsets;
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        if (!Objects.equals(appBarLayout.y, newInsets)) {
            appBarLayout.y = newInsets;
            boolean drawForeground = false;
            // The bar draws itself only when it has a status bar foreground and a positive top
            // inset; otherwise setWillNotDraw(true) skips its drawing pass.
            if (appBarLayout.getStatusBarForeground() != null && appBarLayout.getTopInset() > 0) {
                drawForeground = true;
            }
            appBarLayout.setWillNotDraw(!drawForeground);
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * A missing or empty value gives null silently; text that is not a JSON array is logged with
     * its short key and also gives null.
     */
    public JSONArray getJSONArray(String str) {
        String value = getString(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return new JSONArray(value);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(str) + ": " + value + ", falling back to default");
                return null;
            }
        }
        return null;
    }

    /**
     * Expects exactly [color, int, int]. Example: ["#FF0000", 100, 200] gives {-65536, 100, 200}.
     * A wrong length, a color string Color.parseColor rejects, or a color that parses to -16777216
     * is logged and gives null.
     */
    public int[] getLightSettings() {
        JSONArray lightSettings = getJSONArray("gcm.n.light_settings");
        if (lightSettings == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            if (lightSettings.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            int parseColor = Color.parseColor(lightSettings.optString(0));
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = parseColor;
            iArr[1] = lightSettings.optInt(1);
            iArr[2] = lightSettings.optInt(2);
            return iArr;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". Skipping setting LightSettings");
            return null;
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + lightSettings + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
    }

    /**
     * The array is read from the key plus "_loc_args"; optString turns each element into text, so
     * [5, "x"] gives {"5", "x"}.
     */
    public Object[] getLocalizationArgs(String str) {
        JSONArray args = getJSONArray(str.concat("_loc_args"));
        if (args == null) {
            return null;
        }
        int length = args.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = args.optString(i);
        }
        return strArr;
    }

    public String getLocalizationKey(String str) {
        return getString(str.concat("_loc_key"));
    }

    /**
     * Read from gcm.n.event_time or its long alias; missing or empty gives null, and text that is
     * not a whole number is logged and gives null.
     */
    public Long getEventTime() {
        String str = "gcm.n.event_time";
        String value = getString(str);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(str) + "(" + value + ") into a long");
                return null;
            }
        }
        return null;
    }

    /**
     * Resolution order: the literal value under str2, then a string resource named by str2 plus
     * "_loc_key" in package str, formatted with the "_loc_args" array when one exists. Example:
     * title_loc_key "greet" with args ["5"] calls getString(id, "5"). A missing key, unknown
     * resource or too few arguments gives null.
     */
    public String getLocalizedString(Resources resources, String str, String str2) {
        String value = getString(str2);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        String locKey = getLocalizationKey(str2);
        if (TextUtils.isEmpty(locKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(locKey, "string", str);
        // getIdentifier returns 0 when no such string resource exists, and that case is logged
        // instead of passed on.
        if (identifier == 0) {
            String keyName = stripPrefix(str2.concat("_loc_key"));
            Log.w("NotificationParams", keyName + " resource not found: " + str2 + " Default value will be used.");
            return null;
        }
        Object[] args = getLocalizationArgs(str2);
        if (args == null) {
            return resources.getString(identifier);
        }
        try {
            return resources.getString(identifier, args);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripPrefix(str2) + ": " + Arrays.toString(args) + " Default value will be used.", e);
            return null;
        }
    }

    @Override
    public void close() {
        // Releases the provider client from the kind-5 constructor; a null client, when no
        // provider was found, is skipped.
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * The second argument is the start time in milliseconds, so the recorded duration is the time
     * elapsed until this callback runs.
     */
    @Override
    public void onLoaded(int i, long j) {
        ((RequestTracker) this.target).recorder.recordSuccess(i, System.currentTimeMillis() - j);
    }

    @Override
    public void onLoadFailed(int i, long startTime, String str) {
        ((RequestTracker) this.target).recorder.recordFailure(i, System.currentTimeMillis() - startTime, null, null, str);
    }

    /**
     * Passes every fetch result, including the error and headers, straight to the NetworkFetcher
     * held in target.
     */
    @Override
    public void onFetchComplete(String str, int i, IOException iOException, byte[] bArr, Map map) {
        ((NetworkFetcher) target).onFetchResult(str, i, iOException, bArr, map);
    }

    /**
     * Only dismisses a dialog that is showing, so calling this when nothing is shown does nothing.
     */
    public void dismissDialog() {
        Dialog dialog = (Dialog) this.target;
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                dialog.dismiss();
            }
        }
    }


    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        switch (kind) {
            // Kind 18 increments a counter at the reference in target. A missing node or a null
            // value writes 1; otherwise the stored integer plus one is written, so 41 becomes 42.
            // A value that cannot be read as an Integer is caught and printed, and nothing is
            // written.
            case 18: {
                boolean exists = dataSnapshot.exists();
                com.google.firebase.database.DatabaseReference ref = (com.google.firebase.database.DatabaseReference) target;
                if (exists && dataSnapshot.getValue(Object.class) != null) {
                    try {
                        ref.setValue(dataSnapshot.getValue(Integer.class) + 1);
                    } catch (Exception valueError) {
                        valueError.printStackTrace();
                    }
                } else {
                    ref.setValue(1);
                }
            }
            break;
            // Kind 19 copies the native ad settings from the snapshot's children into static
            // BaseActivity fields, so later screens read them from there.
            case 19: {
                BaseActivity.nativeId = dataSnapshot.child("NativeID").getValue(String.class);
                BaseActivity.nativeFbId = dataSnapshot.child("NativeFB").getValue(String.class);
                BaseActivity.nativeRecyclerStatus = dataSnapshot.child("NativeRecyclerONOFF").getValue(String.class);
                String bannerStyle = dataSnapshot.child("NativeAndBannerStyle").getValue(String.class);
                BaseActivity.nativeStatus = dataSnapshot.child("NativeONOFF").getValue(String.class);
                String nativeType = dataSnapshot.child("NativeTypeADMBFB").getValue(String.class);
                try {
                    // The count is read as a Long; a missing child unboxes null and throws, which
                    // is caught and logged with the activity's tag, leaving the earlier value in
                    // place.
                    BaseActivity.nativeShowAfter = Integer.parseInt(String.valueOf(dataSnapshot.child("NativeShowAfterNumber").getValue(Long.class).longValue()));
                } catch (Exception parseError) {
                    parseError.printStackTrace();
                    Log.e(((BaseActivity) target).logTag, "Native No Exception - " + parseError.getMessage());
                }
            }
            break;
            default: {
                // Default kind: when no data exists the list is left as it is and the progress bar
                // stays visible.
                if (dataSnapshot.exists()) {
                    VerticalVideoActivity videoActivity = (VerticalVideoActivity) target;
                    videoActivity.videoList.clear();
                    videoActivity.binding.progressBar.setVisibility(View.GONE);
                    for (DataSnapshot child : dataSnapshot.getChildren()) {
                        String key = child.getKey();
                        String videoUrl = (String) child.child("video").getValue(String.class);
                        // Each child key must parse as an int to become the item's id; a
                        // non-numeric key throws NumberFormatException out of this callback.
                        VideoItem videoItem = new VideoItem(Integer.parseInt(key), videoUrl);
                        videoActivity.videoList.add(videoItem);
                    }
                    // The list is shuffled, and then a new adapter is created and set on the pager
                    // at page 0 on every data change.
                    Collections.shuffle(videoActivity.videoList);
                    app.gallery.RingVideoAdapter pagerAdapter = new app.gallery.RingVideoAdapter(videoActivity, videoActivity.videoList, videoActivity.binding.viewPager);
                    videoActivity.pagerAdapter = pagerAdapter;
                    videoActivity.binding.viewPager.setAdapter(pagerAdapter);
                    videoActivity.binding.viewPager.setCurrentItem(0);
                    videoActivity.pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Kind 18 only logs the failure, kind 19 ignores it, and the default kind hides the
        // progress bar and shows a short toast to the user.
        switch (kind) {
            case 18:
                Log.e("RingtoneUtil", "Failed to update download count.");
                break;
            case 19:

                break;
            default:
                VerticalVideoActivity videoActivity = (VerticalVideoActivity) this.target;
                videoActivity.binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(videoActivity, "Due to some technical drawback, data is not reaching you. we apologize for that.", Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * The bundle is stored under the AdMob adapter's class name; when its _emulatorLiveAds flag is
     * true, the test device id seeded by the no-arg constructor is removed from the extras.
     */
    public void addAdMobExtras(Bundle bundle) {
        RequestExtras extras = (RequestExtras) this.target;
        String name = AdMobAdapter.class.getName();
        extras.networkExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            extras.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler handler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy)
            throws IllegalAccessException, InvocationTargetException, JSONException {
        // The raw handlers are turned into typed boundary interfaces through ProxyFactory before
        // any of their methods can be called.
        WebMessageBoundaryInterface messageInterface = (WebMessageBoundaryInterface) ProxyFactory.cast(WebMessageBoundaryInterface.class, handler);
        InvocationHandler[] portHandlers = messageInterface.getPorts();
        TaggedDelegate[] ports = new TaggedDelegate[portHandlers.length];
        PortMessage message = null;
        for (int i = 0; i < portHandlers.length; i++) {
            InvocationHandler portHandler = portHandlers[i];
            // Each port is wrapped in its own kind-11 delegate whose target is the port's typed
            // interface.
            TaggedDelegate portWrapper = new TaggedDelegate(11);
            portWrapper.target = (WebMessagePortBoundaryInterface) ProxyFactory.cast(WebMessagePortBoundaryInterface.class, portHandler);
            ports[i] = portWrapper;
        }
        if (WebFeatures.messagePayload.isSupported()) {
            WebMessagePayloadBoundaryInterface payloadInterface = (WebMessagePayloadBoundaryInterface) ProxyFactory.cast(
                    WebMessagePayloadBoundaryInterface.class,
                    messageInterface.getMessagePayload());
            // Type 0 carries a string and type 1 an array buffer; any other type leaves message
            // null, and the handler is not called.
            switch (payloadInterface.getType()) {
                case 0:
                    message = new PortMessage(payloadInterface.getAsString());
                    break;
                case 1:
                    message = new PortMessage(payloadInterface.getAsArrayBuffer());
                    break;
            }
        } else {
            // Without payload support the message is read as plain data through getData.
            message = new PortMessage(messageInterface.getData());
        }
        if (message != null) {
            IsomorphicObjectBoundaryInterface iso = (JsReplyProxyBoundaryInterface) ProxyFactory.cast(JsReplyProxyBoundaryInterface.class, replyProxy);
            // The reply proxy's peer is created once and reused by getOrCreatePeer; a kind-2
            // TaggedCallable builds it the first time.
            ReplyProxy peer = (ReplyProxy) iso.getOrCreatePeer(new TaggedCallable(iso, 2));
            com.unity3d.services.core.webview.a_2 bridgeHandler = (com.unity3d.services.core.webview.a_2) target;

            switch (bridgeHandler.a) {
                case 0:
                    bridgeHandler.b.onHandleInvocation(view, message, sourceOrigin, isMainFrame, peer);
                    break;
                default:
                    bridgeHandler.b.onHandleCallback(view, message, sourceOrigin, isMainFrame, peer);
                    break;
            }
        }
    }

    /**
     * True for "1" or any casing of "true"; a missing key gives null, which parseBoolean reads as
     * false.
     */
    public boolean getBoolean(String str) {
        String value = getString(str);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime, and the throwable is thrown as
        // it is, even when it is a checked exception.
        throw (T) thrown;
    }

}
