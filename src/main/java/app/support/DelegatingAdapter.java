/*
 * Implements many unrelated callback and I/O interfaces in one class. Each method casts the single
 * target object to the type it needs, and several methods branch on kind. The constructors fix
 * kind and target once: kind 11 builds an ArrayDeque used as an object pool, kind 6 wraps a
 * TextView in a TextHelper, and the two-argument form takes any target. The stream methods read
 * from an InputStream target, while the menu, drawer, ad, settings, listen and fragment-result
 * callbacks forward to objects reachable from target. A method whose cast does not match the
 * target throws ClassCastException, so each instance only works through the methods that match
 * what it was built with.
 */
package app.support;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.z_2;

import ads.AdRequestInfo;
import ads.LoadListener;

import appopen.AppOpenAdHolder;

import banner.BannerAdHolder;

import cache.AdCache;

import callback.EventCallback;

import callbacks.ToolbarCallback;

import com.google.android.gms.internal.ads.Cf;
import com.google.android.gms.internal.ads.Dr;
import com.google.android.gms.internal.ads.mf;
import com.google.android.material.navigation.NavigationView;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.DownFileActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.FavoriteActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.activitys.MainActivity;
import com.melnotec.mahakalnewringtones.mahadevringtone.harharshambhuringtone.mahakalringtones.R;

import commands.ViewCommand;

import config.Settings;
import config.SettingsRequest;

import controller.SlideViews;

import kotlin.coroutines.Continuation;

import delegate.InterstitialShowListener;

import flow.DataStream;

import fragment.FragmentHostRef;
import fragment.FragmentPage;
import fragment.FragmentRegistry;
import fragment.LaunchRecord;
import fragment.MenuProviderEntry;

import function.Transform;

import helper.SettingsClickListener;

import http.HttpCall;

import imageheader.ByteSource;
import imageheader.EndOfDataException;

import interstitial.InterstitialAdHolder;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import loader.AssetLoader;
import loader.AssetStreamFactory;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResolverUriLoader;
import loader.SourceLoader;
import loader.UriFetcherFactory;

import mediation.LoadRequest;

import menu.MenuCallback;
import menu.MenuModel;

import menuview.ActionMenuViewState;
import menuview.ItemClickHandler;
import menuview.OverflowPresenter;
import menuview.ToolbarItemListener;
import menuview.ToolbarState;


import org.json.JSONException;
import org.json.JSONObject;

import pool.PooledItem;

import query.QueryTarget;

import realtime.ConnectionClient;
import realtime.ListenQuery;
import realtime.ListenRecord;

import result.ActivityOutcome;
import result.OutcomeCallback;

import rewarded.RewardShowCallback;
import rewarded.RewardedAdHolder;

import settings.SettingsClient;

import store.PersistentStore;
import store.Store;

import sync.AdConfig;
import sync.RingClickListener;
import sync.SyncHandle;
import sync.VideoScreen;


import text.TextHelper;

import updates.UpdateTask;

import util.CloseUtils;

import viewstate.ViewStateHandler;

public final class DelegatingAdapter implements Cf, Store, ViewCommand, SuccessContinuation, LoadListener, OutcomeCallback,
        RingClickListener, EventCallback, LoaderFactory, AssetStreamFactory, UriFetcherFactory, MenuCallback,
        org.chromium.net.c_2, ByteSource {
    /**
     * Picks the branch in onItemSelected, onModeChange, onAdLoaded and build; each constructor
     * sets it once, and in the int-only constructor the value 11 also creates the pool.
     */
    public final int kind;
    /**
     * The one delegate that every method casts to its own expected type; the int-only constructor
     * leaves it null for every kind except 11.
     */
    public Object target;

    /**
     * Only kind 11 gets a target here: an empty ArrayDeque that acquire and recycle use as a pool,
     * locked on its own monitor.
     */
    public DelegatingAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                target = new ArrayDeque<>();
                break;
            default:
                break;
        }
    }

    /**
     * Fixes kind to 6 and wraps the given timer view in a TextHelper as the target.
     */
    public DelegatingAdapter(TextView playerTimer) {
        this.kind = 6;
        this.target = new TextHelper(playerTimer);
    }

    /**
     * The caller must pass a target whose type matches the methods that will be called on this
     * instance.
     */
    public DelegatingAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onMenuChanged(MenuModel menuModel) {

    }

    @Override
    public final long skip(long count) throws IOException {
        // A negative count skips nothing and returns 0 without touching the stream.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        // InputStream.skip may return 0 before the end, so when it makes no progress, one read
        // tells end of stream (-1) apart from one more byte consumed. For example, with count 5:
        // skip returns 3, then skip returns 0 and read gives a byte, then skip returns 0 and read
        // gives -1, so 5 - 1 = 4 is returned.
        while (remaining > 0) {
            InputStream stream = (InputStream) this.target;
            long skipped = stream.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (stream.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return count - remaining;
    }

    @Override
    public Object update(Transform transform, Continuation continuation) {
        // Wraps the transform in an UpdateTask with a null second argument and returns whatever
        // the PersistentStore target's update returns for this continuation.
        final UpdateTask updateTask = new UpdateTask(transform, null);
        return ((PersistentStore) this.target).update(updateTask, continuation);
    }

    @Override
    public final void onReward() {
        ((RewardShowCallback) this.target).rewardListener.onUserEarnedReward();
    }

    @Override
    public final boolean onItemSelected(MenuModel menuModel, MenuItem menuItem) {
        // Kind 18 handles the home screen's drawer menu and kind 19 an ActionMenuView. Any other kind
        // treats target as a Toolbar.
        switch (this.kind) {
            case 18:
                // The home screen's navigation listener hands its drawer clicks here.
                MainActivity mainActivity = (MainActivity) this.target;
                // Each drawer id opens its own screen or an external intent; an id that matches
                // none of them still falls through to closing the drawers.
                int itemId = menuItem.getItemId();
                if (itemId == R.id.nav_download) {
                    mainActivity.startActivity(new Intent(mainActivity, DownFileActivity.class));
                } else if (itemId == R.id.nav_favorite) {
                    mainActivity.startActivity(new Intent(mainActivity, FavoriteActivity.class));
                } else if (itemId == R.id.nav_share) {
                    // The text "Info" marks the share text as unset; it is replaced once by the
                    // share_text string resource and stored, so later shares reuse it.
                    if (mainActivity.shareAppInfo.equals("Info")) {
                        mainActivity.shareAppInfo = mainActivity.getString(R.string.share_text);
                    }
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT",
                            mainActivity.shareAppInfo + "\n\n http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                    mainActivity.startActivity(Intent.createChooser(intent, mainActivity.getTitle()));
                } else if (itemId == R.id.nav_privacy) {
                    // Concatenating with "" turns a null privacyPolicyUrl into the text "null" rather than
                    // throwing.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("" + mainActivity.privacyPolicyUrl)));
                } else if (itemId == R.id.nav_rate) {
                    // Tries the web store page first and retries with the market scheme only if no
                    // activity can handle it; an exception from the second start is not caught.
                    try {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                    }
                }
                ((DrawerLayout) mainActivity.findViewById(R.id.drawer_layout)).closeDrawers();
                // Reached for every drawer id, known or not, after all drawers close, so kind 18
                // always reports the item as handled.
                return true;
            case 19:
                // Without a click handler on the ActionMenuView state, the selection is reported
                // as unhandled.
                ItemClickHandler clickHandler = ((ActionMenuViewState) this.target).S;
                if (clickHandler == null) {
                    return false;
                }
                ToolbarState owner = (ToolbarState) ((ToolbarCallback) clickHandler).owner;
                boolean consumed = false;
                // Asks the menu providers in list order, and the first one that consumes the
                // selection ends the loop; the copy-on-write list's iterator walks a snapshot, so
                // providers changing meanwhile don't disturb it.
                Iterator iterator = ((CopyOnWriteArrayList) owner.b0.u_3).iterator();
                while (iterator.hasNext()) {
                    if (((MenuProviderEntry) iterator.next()).provider.consumeSelection()) {
                        consumed = true;
                        break;
                    }
                }
                if (consumed) {
                    return true;
                }
                // Only if no provider consumed the selection does it go to the toolbar's item
                // listener, whose nested callback gets 0 and the item and decides the result; no
                // listener means false.
                ToolbarItemListener toolbarListener = owner.d0;
                return toolbarListener != null
                        && ((InterstitialShowListener) ((z_2) toolbarListener).t).callbackWrapper.callback.onMenuItemSelected(0, menuItem);
            default:
                // Any other kind forwards to the ToolbarState's own callback and returns false
                // when none is set.
                ToolbarCallback toolbarCallback = ((ToolbarState) this.target).j0;
                if (toolbarCallback != null) {
                    return toolbarCallback.onItemSelected(menuModel, menuItem);
                }
                return false;
        }
    }

    @Override
    public boolean perform(View view) {
        DrawerLayout drawer = (DrawerLayout) this.target;
        // Only an open drawer that is not locked open (DrawerLayout lock mode 2) is closed, with
        // animation, and counts as handled; otherwise the action is declined.
        if (drawer.isDrawerOpen(view) && drawer.getDrawerLockMode(view) != 2) {
            drawer.closeDrawer(view, true);
            return true;
        }
        return false;
    }

    @Override
    public void stopListening(QueryTarget snapshot) {
        // Rebuilds the query key from the path segments and parameter map, the same way
        // startListening builds the key it stores.
        ConnectionClient handle = ((AdConfig) this.target).connection;
        ArrayList<String> path = snapshot.path.segments();
        HashMap<String, Object> filters = snapshot.params.toMap();
        handle.getClass();
        ListenQuery listenQuery = new ListenQuery(path, filters);
        SettingsClickListener logger = handle.logger;
        if (logger.isDebugEnabled()) {
            logger.debug("unlistening on " + listenQuery, null);
        }
        // The local record is removed whether or not the connection is up, but the server is told
        // only when a record existed and the connection is up.
        ListenRecord record = handle.removeListen(listenQuery);
        if (record != null && handle.isConnected()) {
            HashMap<String, Object> query = new HashMap<>();
            ListenQuery recordQuery = record.query;
            query.put("p", com.bumptech.glide.c_2.x(recordQuery.path));
            Long tag = record.tag;
            // Params and tag are sent only for a tagged listen; an untagged one is sent with its
            // path alone.
            if (tag != null) {
                query.put("q", recordQuery.params);
                query.put("t", tag);
            }
            handle.sendAction("n", false, query, null);
        }
        // Runs after every unlisten, even when nothing was removed.
        handle.doIdleCheck();
    }

    @Override
    public short readUInt8() throws IOException {
        // InputStream.read returns 0 to 255, or -1 at the end; the end becomes an
        // EndOfDataException, so callers never see -1.
        int value = ((InputStream) this.target).read();
        if (value == -1) {
            throw new EndOfDataException();
        }
        return (short) value;
    }

    /**
     * Exposes the PersistentStore target's data stream directly.
     */
    @Override
    public DataStream getData() {
        return ((PersistentStore) this.target).data;
    }

    @Override
    public void onOutcome(Object obj) {
        ActivityOutcome outcome = (ActivityOutcome) obj;
        FragmentRegistry registry = (FragmentRegistry) this.target;
        // Matches results to launches first-in, first-out: the oldest outstanding launch record is
        // taken, and a result with none outstanding is only logged.
        LaunchRecord record = (LaunchRecord) registry.launchedIntents.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        // The record is consumed even when its fragment can't be found, so the next result pairs
        // with the following launch.
        FragmentPage page = registry.store.findByWho(record.who);
        if (page == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + record.who);
        } else {
            page.onResult(record.requestCode, outcome.resultCode, outcome.data);
        }
    }

    @Override
    public final DataFetcher buildFetcher(Uri uri) {
        // Builds a fetcher that opens the URI through the ContentResolver target.
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public void onModeChange(MenuModel menuModel) {
        // Kind 18 ignores mode changes; kind 19 forwards to the ActionMenuView state's callback if
        // one is set.
        switch (this.kind) {
            case 18:
                break;
            case 19:
                MenuCallback menuCallback = ((ActionMenuViewState) this.target).N;
                if (menuCallback != null) {
                    menuCallback.onModeChange(menuModel);
                    break;
                }
                break;
            default:
                ToolbarState toolbar = (ToolbarState) this.target;
                OverflowPresenter presenter = toolbar.s.L;
                // Providers are told the menu closed only when there is no overflow presenter or
                // its overflow is not showing; the toolbar's callback is notified in both cases.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    Iterator<MenuProviderEntry> it = ((CopyOnWriteArrayList<MenuProviderEntry>) toolbar.b0.u_3).iterator();
                    while (it.hasNext()) {
                        it.next().provider.onClosed();
                    }
                }
                ToolbarCallback toolbarCallback = toolbar.j0;
                if (toolbarCallback != null) {
                    toolbarCallback.onModeChange(menuModel);
                    break;
                }
                break;
        }
    }

    @Override
    public int readUInt16() throws IOException {
        // Big-endian: Java evaluates the left read first, so the first byte becomes the high half.
        // Bytes 1 then 2 give 1 << 8 | 2 = 258, and end of data in either read throws.
        return readUInt8() << 8 | readUInt8();
    }

    @Override
    public SourceLoader build(LoaderRegistry registry) {
        // Kind 16 builds an asset loader over the AssetManager target and passes this adapter as
        // its stream factory; every other kind builds a resolver URI loader that is also passed
        // this adapter, whose buildFetcher needs a ContentResolver target.
        switch (this.kind) {
            case 16:
                return new AssetLoader((AssetManager) this.target, 0, this);
            default:
                return new ResolverUriLoader(this);
        }
    }

    @Override
    public int read(int length, byte[] buffer) throws IOException {
        // Keeps reading until length bytes are filled or the stream ends, because one
        // InputStream.read may return fewer bytes than asked.
        int offset = 0;
        int count = 0;
        while (offset < length) {
            count = ((InputStream) this.target).read(buffer, offset, length - offset);
            if (count == -1) {
                break;
            }
            offset += count;
        }
        // A partial fill returns its count; it throws only when the stream is already at its end
        // before any byte is read. With length 8 and reads of 5 then -1, it returns 5; with length
        // 0 no read happens and it returns 0.
        if (offset != 0 || count != -1) {
            return offset;
        }
        throw new EndOfDataException();
    }

    @Override
    public Task then(Object obj) throws JSONException {
        // Ignores its input, fetches remote settings, and on success caches and publishes them;
        // the returned task always completes with null.
        Void unused = (Void) obj;
        SlideViews slideViews = (SlideViews) this.target;
        SettingsRequest request = (SettingsRequest) slideViews.requestData;
        SettingsClient client = (SettingsClient) slideViews.settingsClient;
        String url = client.url;
        JSONObject settingsJson = null;
        // An IOException anywhere in this block is logged and leaves settingsJson null, so nothing
        // is cached, stored or published.
        try {
            HashMap queryParams = SettingsClient.buildQueryParams(request);
            HttpCall call = new HttpCall(queryParams, url);
            HashMap headers = (HashMap) call.headers;
            headers.put("User-Agent", "Crashlytics Android SDK/19.0.3");
            headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
            SettingsClient.applyHeaders(call, request);
            String requestMessage = "Requesting settings from " + url;
            // Level 3 is Log.DEBUG and level 2 is Log.VERBOSE, so these messages appear only when
            // the FirebaseCrashlytics tag is enabled at that level.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", requestMessage, null);
            }
            String paramsMessage = "Settings query params were: " + queryParams;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", paramsMessage, null);
            }
            settingsJson = client.parseResponse(call.execute());
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Settings request failed.", e);
        }
        if (settingsJson != null) {
            // The parsed Settings supplies the expiry that is written into the cached JSON below.
            Settings settings = ((z_2) slideViews.settingsParser).f(settingsJson);
            long expiresAt = settings.expiresAt;
            z_2 cacheFile = (z_2) slideViews.cacheStore;
            cacheFile.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            try {
                // Adds the expiry before writing so the cached file carries it; any failure here
                // is only logged, and finally closes the writer whether or not the write
                // succeeded.
                settingsJson.put("expires_at", expiresAt);
                fileWriter = new FileWriter((File) cacheFile.t);
                fileWriter.write(settingsJson.toString());
                fileWriter.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                CloseUtils.closeQuietly(fileWriter, "Failed to close settings writer.");
            }
            SlideViews.logSettings("Loaded settings: ", settingsJson);
            String instanceId = request.instanceId;
            Context context = (Context) slideViews.context;
            // Saves the request's instance id in the crashlytics preferences, and apply writes
            // them asynchronously. The new settings then go into the shared reference before the
            // pending source completes; trySetResult leaves an already completed source unchanged
            // instead of throwing.
            SharedPreferences.Editor editor = context.getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", instanceId);
            editor.apply();
            ((AtomicReference) slideViews.settings).set(settings);
            ((TaskCompletionSource) ((AtomicReference) slideViews.settingsSource).get()).trySetResult(settings);
        }
        return Tasks.forResult(null);
    }

    @Override
    public DataFetcher buildAssetFetcher(AssetManager manager, String path) {
        return new StreamAssetPathFetcher(manager, path);
    }

    @Override
    public void onAdLoaded() {
        // Stores the loaded ad in the cache's concurrent map under its ad unit id, replacing any
        // earlier ad for that id. The kind only picks the holder type the ad is cast to: 5 banner,
        // 8 interstitial, 13 rewarded, otherwise app-open. ConcurrentHashMap rejects a null id or
        // ad with a NullPointerException.
        switch (this.kind) {
            case 5: {
                LoadRequest loadRequest = (LoadRequest) this.target;
                ((ConcurrentHashMap) ((AdCache) loadRequest.cache).loaded)
                        .put(((AdRequestInfo) loadRequest.request).adUnitId, (BannerAdHolder) loadRequest.ad);
                return;
            }
            case 8: {
                LoadRequest loadRequest = (LoadRequest) this.target;
                ((ConcurrentHashMap) ((AdCache) loadRequest.cache).loaded)
                        .put(((AdRequestInfo) loadRequest.request).adUnitId, (InterstitialAdHolder) loadRequest.ad);
                return;
            }
            case 13: {
                LoadRequest loadRequest = (LoadRequest) this.target;
                ((ConcurrentHashMap) ((AdCache) loadRequest.cache).loaded)
                        .put(((AdRequestInfo) loadRequest.request).adUnitId, (RewardedAdHolder) loadRequest.ad);
                return;
            }
            default: {
                LoadRequest loadRequest = (LoadRequest) this.target;
                ((ConcurrentHashMap) ((AdCache) loadRequest.cache).loaded)
                        .put(((AdRequestInfo) loadRequest.request).adUnitId, (AppOpenAdHolder) loadRequest.ad);
                return;
            }
        }
    }

    @Override
    public void startListening(QueryTarget queryTarget, final VideoScreen videoScreen, final SyncHandle hashHandle,
            final SyncHandle completion) {
        ConnectionClient handle = ((AdConfig) this.target).connection;
        final ArrayList<String> path = queryTarget.path.segments();
        final HashMap<String, Object> filters = queryTarget.params.toMap();
        // A null screen gives an untagged listen; otherwise its id becomes the tag that
        // stopListening later sends with the query.
        Long tag = videoScreen != null ? Long.valueOf(videoScreen.id) : null;
        // dr holds this adapter and the completion handle, and becomes the record's first
        // argument.
        Dr dr = new Dr();
        dr.t = this;
        dr.s = completion;
        handle.getClass();
        final ListenQuery listenQuery = new ListenQuery(path, filters);
        SettingsClickListener logger = handle.logger;
        if (logger.isDebugEnabled()) {
            logger.debug("Listening on " + listenQuery, null);
        }
        HashMap listens = handle.listens;
        // Each query key may be listened to once: the check is passed false, with this message,
        // when a record for the same key already exists.
        com.bumptech.glide.c_2.v(!listens.containsKey(listenQuery), "listen() called twice for same QuerySpec.");
        if (logger.isDebugEnabled()) {
            logger.debug("Adding listen query: " + listenQuery, null);
        }
        // The record is stored before any send, so it is kept even while offline and is sent at
        // once only if connected; stopListening removes it by the same key.
        ListenRecord record = new ListenRecord(dr, listenQuery, tag, hashHandle);
        listens.put(listenQuery, record);
        if (handle.isConnected()) {
            handle.sendListen(record);
        }
        // The idle check runs after every listen, connected or not.
        handle.doIdleCheck();
    }

    public void shutdown() {
        ((FragmentHostRef) this.target).manager.shutdown();
    }

    @Override
    public void v(boolean enabled) {
        // Does nothing when the target has no ad listener.
        mf listener = ((CancelClickListener) this.target).adListener;
        if (listener != null) {
            listener.b0();
        }
    }

    public PooledItem acquire() {
        PooledItem item;
        // Polling under the deque's monitor pairs with recycle's lock, since ArrayDeque is not
        // thread-safe; an empty pool yields a fresh PooledItem, so this never returns null.
        synchronized (((ArrayDeque) this.target)) {
            item = (PooledItem) ((ArrayDeque) this.target).poll();
        }
        return item == null ? new PooledItem() : item;
    }

    /**
     * The size check and the offer share one lock, so two threads can't push the pool past its
     * cap: at size 9 the item is added, and at size 10 it is dropped.
     */
    public void recycle(PooledItem item) {
        synchronized (((ArrayDeque) this.target)) {
            // The pool keeps at most ten items.
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(item);
            }
        }
    }

    public void hideView(View target) {
        // A view without a parent keeps its visibility, but the state handler gets update(0)
        // either way.
        if (target.getParent() != null) {
            target.setVisibility(View.GONE);
        }
        ((ViewStateHandler) this.target).update(0);
    }

    @Override
    public FileChannel w() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.target;
        // ParcelFileDescriptor.getStatSize returns -1 when the descriptor is not a regular file.
        // The returned channel comes from an AutoCloseInputStream, which closes the descriptor
        // when that stream is closed.
        if (parcelFileDescriptor.getStatSize() != -1) {
            return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
        }
        // On this path no stream took ownership, so the descriptor is closed here before throwing.
        parcelFileDescriptor.close();
        throw new IllegalArgumentException("Not a file: " + parcelFileDescriptor);
    }
}
