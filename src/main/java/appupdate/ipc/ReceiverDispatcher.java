/*
 * A single BroadcastReceiver type serves many unrelated listeners: the kind fixed at construction
 * picks the branch of onReceive and the type the target is cast to, so a target of the wrong type
 * fails with ClassCastException on the first broadcast. Each branch turns a broadcast into work on
 * its target, such as reporting in-app update state to listeners, queuing measurement work,
 * resuming a messaging sync once connectivity returns, classifying the active network, toggling a
 * no-network dialog or fanning out to receivers by action. Kind 2 unregisters itself and drops its
 * target after its first sync.
 */
package appupdate.ipc;

import app.measurement.internal.MeasurementFlags;
import app.measurement.internal.MeasurementHub;
import app.measurement.internal.MeasurementLog;
import app.measurement.internal.MeasurementScheduler;

import appupdate.ListenerRegistry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.WindowManager;

import holder.MainScreenHelper;

import components.AppInstance;
import crash.CrashReporter;
import messaging.ActivityFavoriteBinding;
import metadata.KeyMap;
import persistence.StoreWriteTask;
import store.KeyValueStore;
import workers.WorkerHolder;
import common.TaskRunnable;



import events.EventClient;

import com.google.android.gms.internal.ads.MB;
import com.google.android.gms.internal.ads.Mn;
import com.google.android.gms.internal.ads.Yl;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.hm;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.zl;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.play.core.install.zza;
import com.google.firebase.messaging.FirebaseMessaging;

import ads2.InstallStateListener;

import logging.Logger;

import messaging.SyncTask;


import network.ConnectionMonitor;
import network.MonitorTask;


import player.PlayerHolder;
import player.ReceiverRegistry;


import ads.BaseActivity;
import ads.ClickDispatcher;

import work.BroadcastTracker;
import work.NetworkTracker;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class ReceiverDispatcher extends BroadcastReceiver {
    /**
     * Values 0 to 12 each have a branch; any other value treats the target as a ConnectionMonitor.
     */
    public final int kind;
    /**
     * Not final because kind 2 clears it after unregistering; for kind 2 a null target makes
     * onReceive do nothing.
     */
    public Object target;

    public ReceiverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Kind 2 with a null target; a SyncTask must be assigned to target before
     * registerConnectivityReceiver, which dereferences it.
     */
    public ReceiverDispatcher() {
        this.kind = 2;
    }

    /**
     * Kind 1 reacts to measurement trigger broadcasts for this hub.
     */
    public ReceiverDispatcher(MeasurementHub hub) {
        this.kind = 1;
        this.target = hub;
    }

    /**
     * Registers for connectivity changes through firebaseMessaging.b, the same object the kind 2
     * branch later unregisters from, so both calls must see the same target.
     */
    public void registerConnectivityReceiver() {
        // Level 3 is Log.DEBUG; the message is written only when that level is enabled for the
        // FirebaseMessaging tag.
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) ((SyncTask) target).messaging;
        firebaseMessaging.b.registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                ListenerRegistry registry = (ListenerRegistry) this.target;
                registry.getClass();
                // Broadcasts for another package are logged and dropped; a missing package.name
                // extra also fails this equals and is dropped the same way.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                registry.logger.log("List of extras in received intent:");
                // getExtras is non-null here, because the package check above only passes when
                // package.name was present.
                for (String key : intent.getExtras().keySet()) {
                    registry.logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
                }
                UpdateLogger logger = registry.logger;
                logger.log("List of extras in received intent needed by fromUpdateIntent:");
                logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0));
                logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0));
                // Absent extras read as 0, so a broadcast without install.status builds a state
                // whose status is 0.
                zza installState = new zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0), intent.getLongExtra("total.bytes.to.download", 0), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                synchronized (registry) {
                    // Iterates a copy taken under the registry lock, so a listener that adds or
                    // removes listeners from its callback does not disturb the loop.
                    Iterator it = new HashSet(registry.listeners).iterator();
                    while (it.hasNext()) {
                        InstallStateListener ref = (InstallStateListener) it.next();
                        ref.getClass();
                        MainScreenHelper activity = ref.helper;
                        activity.getClass();
                        // Only install status 11 reaches onUpdateDownloaded; every other status is
                        // logged above and then ignored.
                        if (installState.a == 11) {
                            activity.onUpdateDownloaded();
                        }
                    }
                }
                return;
            }
            case 1: {
                MeasurementHub hub = (MeasurementHub) this.target;
                // A null intent, a null action or any action other than TRIGGERS_AVAILABLE only
                // logs a warning; each use of a hub component is preceded by checkInitialized on
                // it.
                if (intent == null) {
                    MeasurementLog measurementLog = hub.log;
                    MeasurementHub.checkInitialized(measurementLog);
                    measurementLog.warn.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementLog measurementLog = hub.log;
                        MeasurementHub.checkInitialized(measurementLog);
                        measurementLog.warn.log("App receiver called with null action");
                    } else if (!action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        MeasurementLog measurementLog = hub.log;
                        MeasurementHub.checkInitialized(measurementLog);
                        measurementLog.warn.log("App receiver called with unknown action");
                    } else {
                        l4_2.a();
                        // Work is queued only when the TRIGGER_NOTIFICATION flag is enabled;
                        // otherwise the broadcast is dropped without a log entry.
                        if (hub.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATION)) {
                            MeasurementLog measurementLog = hub.log;
                            MeasurementHub.checkInitialized(measurementLog);
                            measurementLog.verbose.log("App receiver notified triggers are available");
                            MeasurementScheduler scheduler = hub.scheduler;
                            MeasurementHub.checkInitialized(scheduler);
                            // TaskRunnable 7 bound to the hub is posted to the scheduler instead
                            // of running inside onReceive.
                            TaskRunnable task = new TaskRunnable(7);
                            task.target = hub;
                            scheduler.post(task);
                        }
                    }
                }
                return;
            }
            case 2: {
                SyncTask task = (SyncTask) this.target;
                // Nothing happens while the target is null or the task reports no connection, so
                // the receiver stays registered until a broadcast arrives while connected.
                if (task != null && task.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    SyncTask syncTask = (SyncTask) this.target;
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) syncTask.messaging;
                    firebaseMessaging.getClass();
                    FirebaseMessaging.b(syncTask, 0L);
                    FirebaseMessaging firebaseMessaging2 = (FirebaseMessaging) ((SyncTask) this.target).messaging;
                    // Unregisters and clears the target after handing the task on, so a broadcast
                    // already queued behind this one finds a null target and returns.
                    firebaseMessaging2.b.unregisterReceiver(this);
                    this.target = null;
                }
                return;
            }
            case 3:
                handleNetworkChange(context, intent);
                return;
            case 4: {
                BroadcastTracker tracker = (BroadcastTracker) this.target;
                // Null intents are ignored; others go to the tracker unchanged.
                if (intent != null) {
                    tracker.onBroadcast(intent);
                    return;
                }
                return;
            }
            case 5:
                // Only CONNECTIVITY_CHANGE refreshes the tracker: its state is re-read and stored
                // through setState.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    Logger.get().debug(NetworkTracker.TAG, "Network broadcast received");
                    NetworkTracker tracker = (NetworkTracker) this.target;
                    tracker.setState(tracker.readState());
                }
                return;
            case 6:
                dispatchToListeners(context, intent);
                return;
            case 7: {
                // USER_PRESENT sets userPresent, SCREEN_OFF clears it, and other actions leave it
                // unchanged.
                boolean equals = "android.intent.action.USER_PRESENT".equals(intent.getAction());
                PlayerHolder holder = (PlayerHolder) this.target;
                if (equals) {
                    holder.userPresent = true;
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    holder.userPresent = false;
                    return;
                } else {
                    return;
                }
            }
            case 8:
                ((j3_2) this.target).c();
                return;
            case 9:
                ((d6_2) this.target).c(3);
                return;
            case 10: {
                // Classifies the active network into a value from 0 to 9 and passes it to Yl.j
                // with the target.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                int i = 0;
                // a failed lookup leaves the type at 0
                detect:
                if (connectivityManager != null) {
                    NetworkInfo networkInfo;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        break detect;
                    }
                    // No active network, or one that is not connected, gives 1.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        i = 1;
                    } else {
                        // Types 0, 4 and 5 (TYPE_MOBILE, TYPE_MOBILE_DUN, TYPE_MOBILE_HIPRI) are
                        // classified by subtype; Wi-Fi (1) gives 2, WiMAX (6) gives 5, Ethernet
                        // (9) gives 7, and any other type gives 8.
                        switch (networkInfo.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                // GPRS or EDGE (1, 2) gives 3, LTE (13) gives 5, IWLAN (18) gives
                                // 2 like Wi-Fi, and NR (20) gives 9 when Mn.a is at least 29 but 0
                                // below it; subtypes 3 to 17 other than 13 and 16 give 4, and any
                                // other subtype, such as 0 or 16, gives 6.
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        i = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        i = 4;
                                        break;
                                    case 13:
                                        i = 5;
                                        break;
                                    case 18:
                                        i = 2;
                                        break;
                                    case 20:
                                        i = Mn.a >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        i = 6;
                                        break;
                                }
                                break;
                            case 1:
                                i = 2;
                                break;
                            case 6:
                                i = 5;
                                break;
                            case 9:
                                i = 7;
                                break;
                            default:
                                i = 8;
                                break;
                        }
                    }
                }
                int sdk = Mn.a;
                Yl networkState = (Yl) this.target;
                // A value of 5 with Mn.a at least 31 is not passed on directly: a zl callback over
                // the target is registered on the main executor and at once unregistered, and the
                // method returns without calling Yl.j.
                if (sdk >= 31 && i == 5) {
                    try {
                        TelephonyManager systemService = (TelephonyManager) context.getSystemService("phone");
                        // NullPointerException and SecurityException are both RuntimeExceptions,
                        // so a missing phone service or a refused registration lands in the catch
                        // below, which passes 5.
                        systemService.getClass();
                        zl callback = new zl(networkState);
                        systemService.registerTelephonyCallback(context.getMainExecutor(), callback);
                        systemService.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException unused2) {
                        Yl.j(networkState, 5);
                        return;
                    }
                }
                Yl.j(networkState, i);
                return;
            }
            case 11: {
                MB handlerOwner = (MB) this.target;
                ((Handler) handlerOwner.e).post(new hm(handlerOwner, 15));
                return;
            }
            case 12:
                ((EventClient) this.target).onEvent();
                return;
            default: {
                // Any kind outside 0 to 12 lands here and hands a MonitorTask to
                // ConnectionMonitor.EXECUTOR.
                ConnectionMonitor monitor = (ConnectionMonitor) this.target;
                monitor.getClass();
                ConnectionMonitor.EXECUTOR.execute(new MonitorTask(monitor, 2));
                return;
            }
        }
    }

    /**
     * Kind 3 shows the activity's no-network dialog with a retry listener when there is no network
     * or it is neither connected nor connecting, and dismisses the dialog if it is showing once
     * the network returns.
     */
    private final void handleNetworkChange(Context context, Intent intent) {
        BaseActivity activity = (BaseActivity) this.target;
        // A null result from getActiveNetworkInfo means no active network and is treated as
        // offline.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            try {
                activity.networkDialog.show();
                activity.retryButton.setOnClickListener(new ClickDispatcher(activity, 0));
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
                Log.e(activity.logTag, "Window Exception - " + e.getMessage());
                HashMap hashMap = new HashMap();
                hashMap.put("NetworkChangeListnr", " Window Exception - " + e.getMessage());
                // If the CrashReporter component is absent, the method ends by throwing
                // NullPointerException.
                CrashReporter reporter = (CrashReporter) AppInstance.getDefault().getComponent(CrashReporter.class);
                if (reporter != null) {
                    KeyValueStore store = (KeyValueStore) reporter.core.controller.metadata.customKeys;
                    synchronized (store) {
                        ((KeyMap) ((AtomicMarkableReference) store.keys).getReference()).putAll(hashMap);
                        AtomicMarkableReference keys = (AtomicMarkableReference) store.keys;
                        keys.set((KeyMap) keys.getReference(), true);
                    }
                    StoreWriteTask writeTask = new StoreWriteTask(store, 2);
                    AtomicReference atomicReference = (AtomicReference) store.pendingTask;
                    // only one write is queued at a time; skip if another is already pending
                    while (!atomicReference.compareAndSet(null, writeTask)) {
                        if (atomicReference.get() != null) {
                            return;
                        }
                    }
                    ((ActivityFavoriteBinding) ((WorkerHolder) store.worker).executor).execute(writeTask);
                    return;
                }
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
        } else if (activity.networkDialog.isShowing()) {
            activity.networkDialog.dismiss();
        }
    }

    /**
     * Kind 6 collects, under the registry lock, the receivers whose filter lists the intent's
     * action, then calls each onReceive directly with the same context and intent.
     */
    private void dispatchToListeners(Context context, Intent intent) {
        ReceiverRegistry registry = (ReceiverRegistry) this.target;
        synchronized (registry) {
            ArrayList arrayList = new ArrayList();
            // Matching uses only the action; categories and data in the filters are not checked.
            // The map is a WeakHashMap, so receivers no longer referenced elsewhere can drop out.
            for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.receivers).entrySet()) {
                if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                    arrayList.add((BroadcastReceiver) entry.getKey());
                }
            }
            // Callbacks run after matching but still inside the lock, so another thread entering
            // the registry waits until every callback has finished.
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) arrayList.get(i);
                broadcastReceiver.onReceive(context, intent);
            }
        }
    }
}
