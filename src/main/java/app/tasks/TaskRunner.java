/*
 * Packs many unrelated deferred jobs into one Runnable: each instance holds a numeric kind and two
 * untyped slots, target and payload. run() switches on kind, casts the slots to the types that job
 * needs and performs it. The jobs cover measurement startup and consent defaults, task-completion
 * plumbing, background-work scheduling, ad loading and preference loading, and media callbacks. A
 * caller must pair each kind with objects of the matching types, because a mismatch only fails as
 * a ClassCastException when run() executes. Most small jobs live in private helpers called from
 * the switch, while kinds 0 to 6, 14 and any unlisted kind run inline; toString adds detail only
 * for kind 0.
 */
package app.tasks;

import android.app.Application.ActivityLifecycleCallbacks;
import base.SessionComponent;

import slides.SlideViews;

import helpers.ForegroundTask;
import helpers.RefHolder;
import com.google.common.util.concurrent.ListenableFuture;

import app.measurement.internal.AnalyticsFacade;
import app.measurement.internal.AppRecord;
import app.measurement.internal.ConsentSettings;
import app.measurement.internal.ConsentStatus;
import app.measurement.internal.ConsentType;
import app.measurement.internal.DelayedTask;
import app.measurement.internal.DmaConsent;
import app.measurement.internal.ExtraComponent;
import app.measurement.internal.Flag;
import app.measurement.internal.Flags;
import app.measurement.internal.HealthMonitor;
import app.measurement.internal.InitParams;
import app.measurement.internal.LifecycleComponent;
import app.measurement.internal.LogLevel;
import app.measurement.internal.LogValue;
import app.measurement.internal.Logger;
import app.measurement.internal.LongPreference;
import app.measurement.internal.MeasurementHost;
import app.measurement.internal.MeasurementUtils;
import app.measurement.internal.PackageNames;
import app.measurement.internal.PersistedConfig;
import app.measurement.internal.Pipeline;
import app.measurement.internal.PipelineTask;
import app.measurement.internal.PlayerHolder;
import app.measurement.internal.ServiceClient;
import app.measurement.internal.ServiceLink;
import app.measurement.internal.ServiceRequestTask;
import app.measurement.internal.SessionManager;
import app.measurement.internal.SessionTracker;
import app.measurement.internal.Settings;
import app.measurement.internal.TcfPrefsListener;
import app.measurement.internal.TcfTask;
import app.measurement.internal.ThreadedComponent;
import app.measurement.internal.TriggerTask;
import app.measurement.internal.TriggerUri;
import app.measurement.internal.UserAttribute;
import app.measurement.internal.VideoActionListener;
import app.measurement.internal.WorkerScheduler;

import dispatch.Dispatcher;
import dispatch.Envelope;

import com.google.android.gms.tasks.OnCompleteListener;
import async.ContinuationRunner;
import com.google.android.gms.tasks.RuntimeExecutionException;
import async.ListenerHolder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import async.TaskState;

import settings.SettingsClickListener;

import config.AppConfig;

import permissions.PermissionDialogListener;

import work.WorkItem;

import ads.AdRequestData;
import ads.AdRequestMapper;
import ads.AdsRuntime;

import workutil.ForegroundSync;
import workutil.ForegroundUpdater;
import workutil.QueuedTask;

import workcore.ForegroundDetails;
import workcore.WorkLogger;

import delayed.DelayedWorkScheduler;

import kotlin.jvm.internal.Intrinsics;

import adloader.AdLoaderHandle;

import constraints.ConstraintWatcher;

import appset.AppSetException;
import appset.AppSetSupport;
import appset.ValueHolder;

import appsetinfo.AppSetInfo;

import callbacks.RefCallback;

import androidx.core.content.res.ResourcesCompat;

import executors.SimpleExecutor;

import threads.Threads;

import receivers.TriggerReceiver;


import prefs.StringPreference;

import platform.PackageChecks;
import platform.Platform;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.work.ListenableWorker;

import androidx.concurrent.futures.ResolvableFuture;

import adsinit.AdEligibility;
import adsinit.AdInitRequest;
import adsinit.AdInitTask;
import adsinit.AdLoadListener;

import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.S3_2;
import com.google.android.gms.internal.ads.U0_2;
import com.google.android.gms.internal.ads.U7;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.h5;
import com.google.android.gms.internal.ads.jj;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.oa;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.measurement.M1;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import checks.Checks;

/**
 * One runner per queued job; the same instance can be posted more than once, as kind 5 does when
 * it re-posts itself, so its fields must stay valid until every run has happened.
 */
public final class TaskRunner implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * Second operand of the selected job; its type depends on kind, for example a UserAttribute
     * for kind 7, a Future for kind 0 or a TaskState for kind 19.
     */
    public Object payload;
    /**
     * First operand, usually the object the job acts on; for kind 14 it is the Runnable to queue,
     * for kind 2 the lifecycle callbacks to remove, and for kind 21 the ad request.
     */
    public Object target;

    /**
     * Kind 7: stores or deletes a user attribute through the pipeline of the task in target. A
     * null unwrapped value means delete and a non-null value means store. In both paths an app id
     * that findApp cannot resolve makes the call a no-op, so attributes for unknown apps are
     * silently dropped.
     */
    private final void updateUserAttribute() {
        PipelineTask task = (PipelineTask) this.target;
        // The pipeline is made ready before the attribute is inspected, so both branches below
        // work on a ready pipeline.
        task.pipeline.ensureReady();
        UserAttribute attribute = (UserAttribute) this.payload;
        Object value = attribute.value.unwrap();
        Pipeline pipeline = task.pipeline;
        if (value == null) {
            String appId = attribute.appId;
            // An attribute with a null app id fails this check instead of being looked up.
            Checks.checkNotNull(appId);
            AppRecord record = pipeline.findApp(appId);
            if (record != null) {
                pipeline.deleteAttribute(attribute, record);
            }
            return;
        }
        String appId = attribute.appId;
        Checks.checkNotNull(appId);
        AppRecord record = pipeline.findApp(appId);
        // Storing only happens for an existing app record; a store request for an unknown app
        // leaves nothing behind.
        if (record != null) {
            pipeline.storeAttribute(attribute, record);
        }
    }

    /**
     * Kind 8: target is a list of TriggerUri and payload the analytics facade. Below API level 30
     * nothing is queued and processTriggers is not called. Otherwise each URI whose source already
     * maps to a timestamp at or after its own is dropped: with a stored 500, an incoming 400 or
     * 500 is skipped while 600 is queued. processTriggers runs once after the loop, even when
     * nothing was added.
     */
    private final void queueTriggerUris() {
        AnalyticsFacade analytics = (AnalyticsFacade) this.payload;
        analytics.verifyThread();
        if (Build.VERSION.SDK_INT >= 30) {
            // Maps each trigger source to the last timestamp saved for it; kind 0 writes these
            // entries after a successful registration.
            SparseArray storedUris = analytics.config().triggerUris();
            for (TriggerUri triggerUri : (List<TriggerUri>) target) {
                // Skip URIs that were already registered with the same or a newer timestamp.
                if (storedUris.contains(triggerUri.source) && (Long) storedUris.get(triggerUri.source) >= triggerUri.timestamp) {
                    continue;
                }
                analytics.pendingTriggers().add(triggerUri);
            }
            // Called once for the whole batch rather than per URI, so a batch of duplicates still
            // triggers a processing pass.
            analytics.processTriggers();
        }
    }

    /**
     * Kind 9: replaces the identity's cached id with the string in target. The identity is reset
     * only when a previous id existed and differs from the new one; going from null to any value,
     * or setting the same value again, leaves it untouched. Example: 'a' to 'b' resets, null to
     * 'b' does not, 'b' to null does.
     */
    private final void updateCachedId() {
        MeasurementHost host = (MeasurementHost) ((AnalyticsFacade) payload).host;
        VideoActionListener identity = host.getIdentity();
        String previousId = identity.cachedId;
        String newId = (String) this.target;
        // The comparison is taken before the field is overwritten, because afterwards the previous
        // value is gone.
        int changed = previousId != null && !previousId.equals(newId) ? 1 : 0;
        identity.cachedId = newId;
        if (changed != 0) {
            host.getIdentity().reset();
        }
    }

    /**
     * Kind 10: installs payload as the event interceptor on the analytics facade reached through
     * the service in target. Setting one when none exists, or setting the same instance again,
     * passes. Replacing a different existing interceptor fails checkState with the message shown,
     * and so does a null payload while one is set, since null differs from the current value.
     */
    private final void setEventInterceptor() {
        AnalyticsFacade analytics = ((AppMeasurementDynamiteService) target).s.analytics;
        MeasurementHost.requireRegistered(analytics);
        M1 interceptor = (M1) this.payload;
        analytics.verifyThread();
        analytics.ensureInitialized();
        // Read only after the thread and initialization checks, so the comparison sees the
        // facade's settled state.
        M1 current = analytics.interceptor;
        if (interceptor != current) {
            Checks.checkState("EventInterceptor already set.", current == null);
        }
        analytics.interceptor = interceptor;
    }

    /**
     * Kind 11: reports the current session id to the callback in payload. An id is sent only when
     * analytics storage consent is granted, the session has not expired at the current wall-clock
     * time and the stored id is nonzero; each other case takes the null path.
     */
    private final void sendSessionId() {
        AnalyticsFacade analytics = (AnalyticsFacade) this.target;
        SessionComponent session = analytics.session();
        Long sessionId;
        // Without analytics storage consent the session id is never read, only a notice is logged.
        if (!session.config().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            session.logger().notice.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
        } else {
            PersistedConfig config = session.config();
            // A stored id of 0 is treated as no session, so it is never sent as a value.
            if (!config.isSessionExpired(System.currentTimeMillis()) && session.config().sessionId.getValue() != 0L) {
                sessionId = session.config().sessionId.getValue();
            } else {
                sessionId = null;
            }
        }
        MeasurementHost host = (MeasurementHost) analytics.host;
        T_2 callback = (T_2) this.payload;
        // A present id goes out through utils.sendLong after utils is confirmed created.
        if (sessionId != null) {
            MeasurementUtils utils = host.utils;
            MeasurementHost.requireCreated(utils);
            utils.sendLong(callback, sessionId);
            return;
        }
        // Otherwise the callback is invoked with null; a RemoteException from it is logged rather
        // than thrown, so this job does not fail the thread that runs it.
        try {
            callback.U(null);
            return;
        } catch (RemoteException e) {
            Logger logger = host.logger;
            MeasurementHost.requireInitialized(logger);
            logger.error.logValue(e, "getSessionId failed with exception");
            return;
        }
    }

    /**
     * Kind 12: sends the host's default collection flag to the callback in payload, treating an
     * unset (null) default as false, so only an explicit true is reported as enabled.
     */
    private final void sendCollectionEnabled() {
        AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.target;
        MeasurementUtils utils = service.s.utils;
        MeasurementHost.requireCreated(utils);
        MeasurementHost host = service.s;
        boolean enabled = host.collectionDefault != null && host.collectionDefault;
        utils.sendBoolean((T_2) payload, enabled);
    }

    /**
     * Kind 13: completes a service connection under the link's monitor, so it cannot interleave
     * with other code synchronized on the same link. The connecting flag is cleared every time;
     * the service in payload is installed and onConnected then flushPending run only when the
     * client is not already connected, so a repeated connect callback changes nothing but the
     * flag.
     */
    private final void onServiceConnected() {
        synchronized ((ServiceLink) this.target) {
            ((ServiceLink) this.target).connecting = false;
            if (!((ServiceLink) this.target).client.isConnected()) {
                ((ServiceLink) this.target).client.logger().verbose.log("Connected to service");
                ServiceClient client = ((ServiceLink) this.target).client;
                PlayerHolder service = (PlayerHolder) this.payload;
                client.verifyThread();
                // The service is stored before onConnected and flushPending, which then run in
                // that order after it.
                client.service = service;
                client.onConnected();
                client.flushPending();
            }
        }
    }

    /**
     * Kind 15: hands the envelope in payload to the dispatcher in target.
     */
    private final void dispatchEnvelope() {
        ((Dispatcher) target).deliver((Envelope) payload);
    }

    /**
     * Kind 16: runs a continuation on a finished task and settles the runner's result task with
     * its outcome. A canceled source cancels the result without calling the continuation. A
     * RuntimeExecutionException is unwrapped so the result carries its Exception cause; when the
     * cause is not an Exception, such as an Error or null, the wrapper itself is stored. Any other
     * Exception is stored as is, while Errors from the continuation propagate to the caller.
     */
    private final void runContinuation() {
        // payload must be both a TaskState and a Task, since it is cast to each.
        if (((TaskState) payload).canceled) {
            ((ContinuationRunner) target).resultTask.setCanceled();
            return;
        }
        Object result;
        try {
            // The continuation receives the finished task itself, not its result, so it decides
            // how to read success or failure.
            result = ((ContinuationRunner) target).continuation.then((Task) payload);
        } catch (RuntimeExecutionException failure) {
            if (failure.getCause() instanceof Exception) {
                ((ContinuationRunner) target).resultTask.setException((Exception) failure.getCause());
                return;
            }
            ((ContinuationRunner) target).resultTask.setException(failure);
            return;
        } catch (Exception e) {
            ((ContinuationRunner) target).resultTask.setException(e);
            return;
        }
        ((ContinuationRunner) target).resultTask.setResult(result);
    }

    /**
     * Kind 17: calls the holder's completion listener with the task in payload. The null check and
     * the call both happen under the holder's lock, so the listener checked is the one invoked.
     */
    private final void notifyComplete() {
        synchronized (((ListenerHolder) target).lock) {
            // A null listener means it was removed, and nothing is notified.
            if (((ListenerHolder) target).listener == null) {
                return;
            }
            ((OnCompleteListener) ((ListenerHolder) target).listener).onComplete((Task) payload);
            return;
        }
    }

    /**
     * Kind 18: like kind 17, but passes the task's result to a success listener. getResult runs
     * inside the lock, so an exception it throws leaves the synchronized block and reaches whoever
     * runs this job.
     */
    private final void notifySuccess() {
        synchronized (((ListenerHolder) target).lock) {
            OnSuccessListener listener = (OnSuccessListener) ((ListenerHolder) target).listener;
            if (listener != null) {
                listener.onSuccess(((Task) payload).getResult());
            }
        }
    }

    /**
     * Kind 19: runs the Callable in target and completes the task in payload with its value.
     * Checked and runtime exceptions are stored directly; any other Throwable, such as an Error,
     * is first wrapped in a RuntimeException, so nothing thrown by call() escapes this job.
     */
    private final void runCallable() {
        TaskState task = (TaskState) this.payload;
        try {
            task.setResult(((Callable) target).call());
            return;
        } catch (Exception e) {
            task.setException(e);
            return;
        } catch (Throwable e) {
            // The wrap is needed because setException takes an Exception, and an Error is not one.
            task.setException(new RuntimeException(e));
            return;
        }
    }

    /**
     * Kind 20: logs the work item's id under the delayed scheduler's tag, then passes the item to
     * that scheduler's inner scheduler.
     */
    private final void scheduleWork() {
        WorkLogger logger = WorkLogger.get();
        String tag = DelayedWorkScheduler.TAG;
        WorkItem workItem = (WorkItem) this.payload;
        logger.log(tag, Intrinsics.stringPlus("Scheduling work ", workItem.id));
        ((DelayedWorkScheduler) target).scheduler.schedule(workItem);
    }

    /**
     * Kind 21: converts the request in target using the handle's context and passes it to the
     * handle's loader. A RemoteException from the loader is caught here and does not propagate to
     * the running thread.
     */
    private final void loadAd() {
        AdRequestData request = (AdRequestData) this.target;
        AdLoaderHandle handle = (AdLoaderHandle) this.payload;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            handle.loader.loadAd(AdRequestMapper.convert(handle.context, request));
        } catch (RemoteException e) {
            yw.R("Failed to load ad.", e);
        }
    }

    /**
     * Kind 22: forwards the slide views in payload to the static handler of the listener in
     * target.
     */
    private final void handleSettingsClick() {
        SlideViews views = (SlideViews) this.payload;
        SettingsClickListener.handle((SettingsClickListener) target, views);
    }

    /**
     * Kind 23: pushes the config's current value to each watcher in payload, storing it on the
     * watcher before dispatching it with the watcher's callback. The value is read again on every
     * iteration, and an empty list does nothing.
     */
    private final void updateWatchers() {
        for (ConstraintWatcher watcher : (ArrayList<ConstraintWatcher>) payload) {
            Object state = watcher.state = ((AppConfig) target).current;
            watcher.dispatch(watcher.callback, state);
        }
    }

    /**
     * Kind 24: runs the wrapped Runnable, then asks the queue for its next item in a finally
     * block, so a failing item does not stall the queue; the exception still propagates after
     * scheduleNext returns.
     */
    private final void runThenContinue() {
        QueuedTask queue = (QueuedTask) this.payload;
        try {
            ((Runnable) target).run();
        } finally {
            queue.scheduleNext();
        }
    }

    /**
     * Kind 25: completes the sync's future once the foreground-details future in payload has
     * resolved. A failed or interrupted get, a null result, or any error while starting the update
     * sets an exception on the sync's future. On success the worker is marked to run in the
     * foreground, a ForegroundTask for the worker's id is submitted to the updater's executor, and
     * the sync's future takes on the outcome of that task's result future.
     */
    private final void updateForeground() {
        ForegroundSync sync = (ForegroundSync) this.target;
        ResolvableFuture future = sync.future;
        ListenableWorker worker = sync.worker;
        ForegroundDetails details;
        Throwable error;
        try {
            // If payload is not done yet, get blocks the running thread until it is; any
            // Throwable, including cancellation or interruption, ends the job with that error.
            details = (ForegroundDetails) ((ResolvableFuture) this.payload).get();
        } catch (Throwable e) {
            error = e;
            future.setException(error);
            return;
        }
        WorkItem workItem = sync.spec;
        try {
            // A worker flagged as important must supply details; null becomes an
            // IllegalStateException naming the worker class, which the catch below routes into the
            // future.
            if (details == null) {
                String message = "Worker was marked important (" + workItem.workerClassName + ") but did not provide ForegroundInfo";
                throw new IllegalStateException(message);
            }
            WorkLogger.get().log(ForegroundSync.TAG, "Updating notification for " + workItem.workerClassName);
            // The worker is marked for foreground before the update task is submitted, so the flag
            // is set even when the later submission fails.
            worker.setRunInForeground(true);
            ForegroundUpdater updater = sync.updater;
            Context context = sync.context;
            UUID id = worker.getId();
            ResolvableFuture result = ResolvableFuture.create();
            ForegroundTask task = new ForegroundTask(updater, result, id, details, context, 3);
            updater.executor.submit(task);
            // The sync's future is chained to the new result future rather than completed
            // directly, so callers see the update task's own success or failure.
            future.setFuture(result);
            return;
        } catch (Throwable e) {
            error = e;
        }
        future.setException(error);
    }

    /**
     * Kind 26: checks the request's ad unit and publisher ids against the shared listener's
     * eligibility. An ineligible pair is only recorded with the same context and ids; an eligible
     * one gets a new AdInitTask handed to execute on target.
     */
    private final void initAds() {
        AdInitRequest request = (AdInitRequest) this.payload;
        PermissionDialogListener listener = PermissionDialogListener.instance;
        AdEligibility eligibility = listener.eligibility;
        String adUnitId = request.adUnitId;
        String publisherId = request.publisherId;
        Context context = request.context;
        if (!eligibility.isEligible(context, adUnitId, publisherId)) {
            String currentAdUnitId = request.adUnitId;
            String currentPublisherId = request.publisherId;
            listener.eligibility.record(context, currentAdUnitId, currentPublisherId);
        } else {
            AdInitTask task = new AdInitTask(request, 1);
            ((ce) target).execute(task);
        }
    }

    /**
     * Kind 27: binds the listener to a private preferences file and copies each stored setting
     * into its fields while holding the listener's lock. Every read passes the field's current
     * value as the default, so a missing key leaves that field as it was. notifyLoaded runs last,
     * still under the lock, after every field has been set.
     */
    private final void loadPrefs() {
        AdLoadListener listener = (AdLoadListener) this.payload;
        Context context = (Context) this.target;
        // Mode 0 is the platform's private mode; the editor is created once here and kept on the
        // listener together with the preferences.
        SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        synchronized (listener.lock) {
            listener.prefs = sharedPreferences;
            listener.editor = editor;
            if (Build.VERSION.SDK_INT >= 23) {
                NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
            }
            // Each line below follows the same pattern: key read with the field's current value as
            // default, result written back to that field.
            listener.useHttps = listener.prefs.getBoolean("use_https", listener.useHttps);
            listener.contentUrlOptedOut = listener.prefs.getBoolean("content_url_opted_out", listener.contentUrlOptedOut);
            listener.contentUrlHashes = listener.prefs.getString("content_url_hashes", listener.contentUrlHashes);
            listener.gadIdless = listener.prefs.getBoolean("gad_idless", listener.gadIdless);
            listener.contentVerticalOptedOut = listener.prefs.getBoolean("content_vertical_opted_out", listener.contentVerticalOptedOut);
            listener.contentVerticalHashes = listener.prefs.getString("content_vertical_hashes", listener.contentVerticalHashes);
            listener.versionCode = listener.prefs.getInt("version_code", listener.versionCode);
            String string = listener.prefs.getString("app_settings_json", (String) listener.appSettings.i);
            long lastUpdate = listener.prefs.getLong("app_settings_last_update_ms", listener.appSettings.c);
            listener.appSettings = new Ld(string, lastUpdate);
            listener.appLastBackgroundTimeMs = listener.prefs.getLong("app_last_background_time_ms", listener.appLastBackgroundTimeMs);
            listener.requestInSessionCount = listener.prefs.getInt("request_in_session_count", listener.requestInSessionCount);
            listener.firstAdRequestTimeMs = listener.prefs.getLong("first_ad_req_time_ms", listener.firstAdRequestTimeMs);
            listener.neverPoolSlots = listener.prefs.getStringSet("never_pool_slots", listener.neverPoolSlots);
            listener.displayCutout = listener.prefs.getString("display_cutout", listener.displayCutout);
            listener.appMeasurementNpa = listener.prefs.getInt("app_measurement_npa", listener.appMeasurementNpa);
            listener.sdAppMeasureNpa = listener.prefs.getInt("sd_app_measure_npa", listener.sdAppMeasureNpa);
            listener.sdAppMeasureNpaTimestamp = listener.prefs.getLong("sd_app_measure_npa_ts", listener.sdAppMeasureNpaTimestamp);
            listener.inspectorInfo = listener.prefs.getString("inspector_info", listener.inspectorInfo);
            listener.linkedDevice = listener.prefs.getBoolean("linked_device", listener.linkedDevice);
            listener.linkedAdUnit = listener.prefs.getString("linked_ad_unit", listener.linkedAdUnit);
            // The three IABTCF_ keys are read into consent fields in the same way as the other
            // settings.
            listener.gdprApplies = listener.prefs.getString("IABTCF_gdprApplies", listener.gdprApplies);
            listener.purposeConsents = listener.prefs.getString("IABTCF_PurposeConsents", listener.purposeConsents);
            listener.tcString = listener.prefs.getString("IABTCF_TCString", listener.tcString);
            listener.hasConsentForCookies = listener.prefs.getInt("gad_has_consent_for_cookies", listener.hasConsentForCookies);
            try {
                // Stored native advanced settings are parsed with an empty JSON object as the
                // default; a parse failure is logged and keeps the previous object instead of
                // aborting the load.
                listener.nativeAdvancedSettings = new JSONObject(listener.prefs.getString("native_advanced_settings", "{}"));
            } catch (JSONException e) {
                yw.a0("Could not convert native advanced settings to json object", e);
            }
            // Called inside the synchronized block, so any thread waiting on the same lock sees
            // all fields already filled.
            listener.notifyLoaded();
        }
    }

    /**
     * Kind 28: emits an onMetadataEvent map with the audio MIME, sample MIME and codec values of
     * the format in payload. It does so only when a runtime flag is on, a callback is available
     * and payload is non-null; otherwise nothing happens.
     */
    private final void reportMetadata() {
        oa callback = (mf) ((Je) ((U0_2) target).u).D.get();
        Q7 flag = U7.v1;
        if ((Boolean) AdsRuntime.instance.flags.get(flag) && callback != null) {
            S3_2 format = (S3_2) this.payload;
            if (format != null) {
                HashMap map = new HashMap<>();
                map.put("audioMime", format.w);
                map.put("audioSampleMime", format.x);
                map.put("audioCodec", format.u_3);
                callback.b("onMetadataEvent", map);
            }
        }
    }

    /**
     * Leaves both slots null; payload and target are public and must be assigned before run() for
     * every kind that reads them.
     */
    public TaskRunner(int kind) {
        this.kind = kind;
    }

    /**
     * Takes kind first, then target, then payload.
     */
    public TaskRunner(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same fields as above but takes payload first and target last; passing arguments in the other
     * constructor's order swaps the slots and breaks the casts in run().
     */
    public TaskRunner(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Dispatches on kind; each branch casts target and payload to the types it needs, so an
     * instance must be built with the pair that matches its kind.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    // Kind 0: target holds the listener together with the analytics facade and
                    // TriggerUri it carries, and payload is the registration future. The future
                    // must already be done, because getDone throws instead of waiting.
                    jj listener = (jj) this.target;
                    Future result = (Future) this.payload;
                    try {
                        Futures.getDone(result);
                    } catch (ExecutionException e) {
                        // An ExecutionException passes its cause, and a RuntimeException or Error
                        // passes itself, to the listener's h method; the job then stops without
                        // touching analytics state.
                        listener.h(e.getCause());
                        return;
                    } catch (RuntimeException | Error e) {
                        listener.h(e);
                        return;
                    }
                    AnalyticsFacade analytics = (AnalyticsFacade) listener.u;
                    analytics.verifyThread();
                    // Read on the analytics thread after verifyThread, deciding whether this
                    // registration is remembered for later deduplication.
                    boolean storeUris = ((MeasurementHost) analytics.host).settings.isEnabled(null, Flags.storeTriggerUris);
                    TriggerUri triggerUri = (TriggerUri) listener.t;
                    String uri = triggerUri.uri;
                    // With storage enabled, the source's timestamp is saved before registering is
                    // cleared and triggerState set to 1, so kind 8 will skip later URIs from this
                    // source whose timestamp is not newer. Without it only the registering flag is
                    // cleared, and in both paths processTriggers runs again.
                    if (storeUris) {
                        SparseArray storedUris = analytics.config().triggerUris();
                        Long timestamp = triggerUri.timestamp;
                        // put replaces any earlier timestamp stored for the same source.
                        storedUris.put(triggerUri.source, timestamp);
                        analytics.config().saveTriggerUris(storedUris);
                        analytics.registering = false;
                        analytics.triggerState = 1;
                        analytics.logger().debug.logValue(uri, "Successfully registered trigger URI");
                        analytics.processTriggers();
                    } else {
                        analytics.registering = false;
                        analytics.processTriggers();
                        analytics.logger().debug.logValue(uri, "registerTriggerAsync ran. uri");
                    }
                    return;
                }
            case 1:
                {
                    // Kind 1: returns the stored app set id when it is present and not expired,
                    // otherwise creates and stores a fresh random UUID. target is the
                    // TaskCompletionSource that receives either an AppSetInfo or the
                    // AppSetException.
                    AppSetSupport support = (AppSetSupport) this.payload;
                    Context context = (Context) support.context;
                    String appSetId = AppSetSupport.prefs(context).getString("app_set_id", null);
                    // -1 marks a missing last-used time.
                    long lastUsed = AppSetSupport.prefs((Context) support.context).getLong("app_set_id_last_used_time", -1L);
                    // A stored ID expires 390 days after it was last used.
                    long expiresAt = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                    TaskCompletionSource source = (TaskCompletionSource) this.target;
                    // With lastUsed = 1,000 the id stays valid while now is at most
                    // 33,696,001,000. A missing lastUsed gives expiresAt = -1, so the test fails
                    // for any real clock and a new id is generated even when one is stored.
                    if (appSetId != null && System.currentTimeMillis() <= expiresAt) {
                        try {
                            // A reused id still passes through markUsed; an AppSetException there
                            // fails the task instead of returning the id.
                            AppSetSupport.markUsed(context);
                        } catch (AppSetException e) {
                            source.setException(e);
                            return;
                        }
                    } else {
                        // A new id replaces any expired one outright; nothing from the old id is
                        // kept.
                        appSetId = UUID.randomUUID().toString();
                        try {
                            // commit is synchronous and returns false on a write failure, which
                            // becomes an AppSetException so the caller never receives an id that
                            // was not saved.
                            if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId)
                                    .commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                Log.e("AppSet",
                                        packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName)
                                        : new String("Failed to store app set ID generated for App "));
                                throw new AppSetException("Failed to store the app set ID.");
                            }
                            // The new id is marked used before its creation time is stored; a
                            // failure at either step fails the task, although the id written above
                            // stays in storage.
                            AppSetSupport.markUsed(context);
                            SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis)
                                    .commit()) {
                                String packageName = String.valueOf(context.getPackageName());
                                Log.e("AppSet",
                                        packageName.length() != 0
                                        ? "Failed to store app set ID creation time for App ".concat(packageName)
                                        : new String("Failed to store app set ID creation time for App "));
                                throw new AppSetException("Failed to store the app set ID creation time.");
                            }
                        } catch (AppSetException e) {
                            source.setException(e);
                            return;
                        }
                    }
                    // Only reached when no exception was raised; the second constructor argument
                    // is passed as 1 on both the reuse and the creation path.
                    source.setResult(new AppSetInfo(appSetId, 1));
                    return;
                }
            // Kind 2: detaches the lifecycle callbacks in target from the Application in payload.
            case 2:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((ActivityLifecycleCallbacks) this.target);
                return;
            case 3:
                {
                    // Kind 3: attaches a RefCallback built over the holder's reference to the
                    // future in target, using a new SimpleExecutor; requireNonNull fails fast when
                    // the holder has no reference.
                    AtomicReference ref = ((RefHolder) this.payload).ref;
                    Objects.requireNonNull(ref);
                    RefCallback callback = new RefCallback(ref, 1);
                    SimpleExecutor executor = new SimpleExecutor(5);
                    ((ListenableFuture) this.target).addListener(callback, executor);
                    return;
                }
            case 4:
                {
                    // Kind 4: delivers the typeface in target to the font callback held in
                    // payload's RefCallback, and does nothing when that callback has been cleared
                    // to null.
                    ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) ((RefCallback) this.payload).value;
                    if (callback != null) {
                        callback.onFontRetrieved((Typeface) this.target);
                    }
                    return;
                }
            // Kind 5: fires a delayed task away from the main thread. On the main thread this same
            // runner is re-posted to the component's scheduler and checked again when it runs
            // there. Elsewhere the scheduled time is read and cleared before firing, so a second
            // run of this runner finds 0 and does nothing, and a task whose time was already 0 is
            // not fired.
            case 5:
                {
                    ((ThreadedComponent) this.payload).ensureAlive();
                    // ensureAlive runs first on both paths, so a component that fails it never
                    // re-posts or fires.
                    if (Threads.isMainThread()) {
                        ((ThreadedComponent) this.payload).scheduler().post(this);
                    } else {
                        int pending = ((DelayedTask) this.target).scheduledAt != 0L ? 1 : 0;
                        ((DelayedTask) this.target).scheduledAt = 0L;
                        if (pending != 0) {
                            ((DelayedTask) this.target).fire();
                        }
                    }
                    return;
                }
            // Kind 6: one-time startup of the measurement host, using the InitParams in payload.
            // It creates and registers the lifecycle, identity, extra and service-client
            // components, initializes utils, persisted config and identity (each throwing if done
            // twice and bumping the component count), and logs startup hints. It then applies
            // default consent and DMA consent, wires the TCF preference listener, records first
            // open, and either starts measurement or logs why uploading cannot happen, ending by
            // setting the startup flag.
            case 6:
                {
                    MeasurementHost host = (MeasurementHost) this.target;
                    WorkerScheduler hostScheduler = host.scheduler;
                    MeasurementHost.requireInitialized(hostScheduler);
                    hostScheduler.verifyThread();
                    // The lifecycle component is started before it is published on the host, so
                    // the host never holds an unstarted one.
                    LifecycleComponent lifecycle = new LifecycleComponent(host);
                    lifecycle.start();
                    host.lifecycle = lifecycle;
                    InitParams params = (InitParams) this.payload;
                    long initTimestamp = params.initTimestamp;
                    VideoActionListener identity = new VideoActionListener(host);
                    identity.resetTime = 0L;
                    identity.cachedId = null;
                    // The identity starts with no cached id and a zero reset time; kind 9 compares
                    // against this null id, so the first id it sets does not trigger a reset.
                    identity.initTime = initTimestamp;
                    identity.register();
                    host.identity = identity;
                    ExtraComponent extra = new ExtraComponent(host);
                    extra.register();
                    host.extra = extra;
                    ServiceClient serviceClient = new ServiceClient(host);
                    serviceClient.register();
                    host.serviceClient = serviceClient;
                    MeasurementUtils utils = host.utils;
                    // Re-running this branch hits this check first and throws before any
                    // randomness or config is touched.
                    if (utils.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    utils.verifyThread();
                    // A zero seed is treated as unusable: SecureRandom is asked once more, and if
                    // that also yields 0 only a warning is logged and 0 is stored.
                    Random random = new SecureRandom();
                    long nextLong = random.nextLong();
                    if (nextLong == 0L) {
                        nextLong = random.nextLong();
                        if (nextLong == 0L) {
                            utils.logger().warning.log("Utils falling back to Random for random id");
                        }
                    }
                    utils.randomSeed.set(nextLong);
                    ((MeasurementHost) utils.host).componentCount.incrementAndGet();
                    // Each sub-initializer here increments componentCount once before marking
                    // itself done; the total is compared with expectedComponents further down.
                    utils.initialized = true;
                    PersistedConfig config = host.config;
                    if (config.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    // On the first open of this prefs file has_been_opened reads false, so it is
                    // written as true; hasBeenOpened keeps the value read before that write.
                    if (!(config.hasBeenOpened = (config.prefs = ((MeasurementHost) config.host).context
                            .getSharedPreferences("com.google.android.gms.measurement.prefs", 0))
                            .getBoolean("has_been_opened", false))) {
                        SharedPreferences.Editor editor = config.prefs.edit();
                        editor.putBoolean("has_been_opened", true);
                        editor.apply();
                    }
                    // A negative flag value is clamped to 0, and checkArgument then rejects 0, so
                    // a non-positive health interval makes startup throw here.
                    long healthInterval = Math.max(0L, ((Long) Flags.healthInterval.get(null)).longValue());
                    HealthMonitor monitor = new HealthMonitor();
                    monitor.config = config;
                    Checks.checkNotEmpty("health_monitor");
                    Checks.checkArgument(healthInterval > 0L);
                    // The monitor's three preference keys share the health_monitor prefix checked
                    // just above.
                    monitor.startKey = "health_monitor:start";
                    monitor.countKey = "health_monitor:count";
                    monitor.valueKey = "health_monitor:value";
                    monitor.interval = healthInterval;
                    config.healthMonitor = monitor;
                    ((MeasurementHost) config.host).componentCount.incrementAndGet();
                    config.initialized = true;
                    VideoActionListener appIdentity = host.identity;
                    // identity was assigned to host.identity above, so this is the same object; a
                    // second call would throw here.
                    if (appIdentity.initialized) {
                        throw new IllegalStateException("Can't initialize twice");
                    }
                    MeasurementHost identityHost = (MeasurementHost) appIdentity.host;
                    Context appContext = identityHost.context;
                    String resourcePackage = identityHost.resourcePackage;
                    String packageName = appContext.getPackageName();
                    Context context = identityHost.context;
                    PackageManager packageManager = context.getPackageManager();
                    String fallbackAppId = "";
                    String installer = "unknown";
                    String versionName = "Unknown";
                    // Integer.MIN_VALUE marks a version code that could not be read, both without
                    // a PackageManager and when the package lookup fails.
                    int versionCode = Integer.MIN_VALUE;
                    if (packageManager == null) {
                        Logger identityLogger = appIdentity.logger();
                        LogValue appIdValue = Logger.safeId(packageName);
                        identityLogger.error.logValue(appIdValue, "PackageManager is null, app identity information might be inaccurate. appId");
                        versionCode = Integer.MIN_VALUE;
                    } else {
                        try {
                            // If getInstallerPackageName throws, installer keeps 'unknown'; a null
                            // result becomes 'manual_install'.
                            installer = packageManager.getInstallerPackageName(packageName);
                        } catch (IllegalArgumentException e) {
                            Logger identityLogger = appIdentity.logger();
                            LogValue appIdValue = Logger.safeId(packageName);
                            identityLogger.error.logValue(appIdValue, "Error retrieving app installer package name. appId");
                        }
                        if (installer == null) {
                            // One specific installer package name is reported as an empty string
                            // instead of its name.
                            installer = "manual_install";
                        } else if ("com.android.vending".equals(installer)) {
                            installer = "";
                        }
                        String appLabel = "Unknown";
                        try {
                            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                            if (packageInfo != null) {
                                CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                // TextUtils.isEmpty also covers a null label, so both fall back to
                                // 'Unknown'.
                                appLabel = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                                versionName = packageInfo.versionName;
                                versionCode = packageInfo.versionCode;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            Logger identityLogger = appIdentity.logger();
                            LogValue appIdValue = Logger.safeId(packageName);
                            identityLogger.error.logValues("Error retrieving package info. appId, appName", appIdValue, appLabel);
                            versionCode = Integer.MIN_VALUE;
                        }
                    }
                    appIdentity.packageName = packageName;
                    appIdentity.installerPackage = installer;
                    appIdentity.versionName = versionName;
                    appIdentity.versionCode = versionCode;
                    appIdentity.sdkVersion = 0L;
                    String presetAppId = identityHost.presetAppId;
                    // The preset app id is used only when it is non-empty and the host origin is
                    // 'am'; it pre-fills admobAppId, which is overwritten below when a
                    // google_app_id resource is found.
                    int usePresetAppId = !TextUtils.isEmpty(presetAppId) && "am".equals(identityHost.origin) ? 1 : 0;
                    int collectionState = identityHost.collectionState();
                    // collectionState 0 means enabled and 1 to 8 each log their reason; any other
                    // value logs as disabled plus an internal error. Only state 0 enables the
                    // verbose log after the resource lookup.
                    switch (collectionState) {
                        case 0:
                            appIdentity.logger().verbose.log("App measurement collection enabled");
                            break;
                        case 1:
                            appIdentity.logger().info.log("App measurement deactivated via the manifest");
                            break;
                        case 2:
                            appIdentity.logger().verbose.log("App measurement deactivated via the init parameters");
                            break;
                        case 3:
                            appIdentity.logger().info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                            break;
                        case 4:
                            appIdentity.logger().info.log("App measurement disabled via the manifest");
                            break;
                        case 5:
                            appIdentity.logger().verbose.log("App measurement disabled via the init parameters");
                            break;
                        case 6:
                            appIdentity.logger().notice
                                    .log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                            break;
                        case 7:
                            appIdentity.logger().info.log("App measurement disabled via the global data collection setting");
                            break;
                        case 8:
                            appIdentity.logger().info.log("App measurement disabled due to denied storage consent");
                            break;
                        default:
                            appIdentity.logger().info.log("App measurement disabled");
                            appIdentity.logger().internalError.log("Invalid scion state in identity");
                            break;
                    }
                    int measurementOn = collectionState == 0 ? 1 : 0;
                    appIdentity.gmpAppId = "";
                    appIdentity.admobAppId = "";
                    if (usePresetAppId != 0) {
                        appIdentity.admobAppId = presetAppId;
                    }
                    try {
                        Resources resources = context.getResources();
                        // Looks in resourcePackage when one is set, otherwise in the package from
                        // PackageNames.resolve; getIdentifier returns 0 when the resource does not
                        // exist.
                        int identifier = resources.getIdentifier("google_app_id", "string",
                                !TextUtils.isEmpty(resourcePackage) ? resourcePackage : PackageNames.resolve(context));
                        String googleAppId;
                        if (identifier != 0) {
                            try {
                                googleAppId = resources.getString(identifier);
                            } catch (Resources.NotFoundException e) {
                                googleAppId = null;
                            }
                        } else {
                            googleAppId = null;
                        }
                        // gmpAppId takes the resource string only when it is non-empty.
                        appIdentity.gmpAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : fallbackAppId;
                        // admob_app_id is read only when a google_app_id was found, and may come
                        // back null; without a google_app_id, admobAppId keeps its preset or empty
                        // value.
                        if (!TextUtils.isEmpty(googleAppId)) {
                            Resources admobResources = context.getResources();
                            int admobIdentifier = admobResources.getIdentifier("admob_app_id", "string",
                                    TextUtils.isEmpty(resourcePackage) ? PackageNames.resolve(context) : resourcePackage);
                            String admobAppId;
                            if (admobIdentifier != 0) {
                                try {
                                    admobAppId = admobResources.getString(admobIdentifier);
                                } catch (Resources.NotFoundException e) {
                                    admobAppId = null;
                                }
                            } else {
                                admobAppId = null;
                            }
                            appIdentity.admobAppId = admobAppId;
                        }
                        if (measurementOn != 0) {
                            appIdentity.logger().verbose
                                    .logValues("App measurement enabled for app package, google app id", appIdentity.packageName,
                                    TextUtils.isEmpty(appIdentity.gmpAppId) ? appIdentity.admobAppId : appIdentity.gmpAppId);
                        }
                    } catch (IllegalStateException e) {
                        Logger identityLogger = appIdentity.logger();
                        LogValue appIdValue = Logger.safeId(packageName);
                        // An IllegalStateException anywhere in the lookup is logged; the ids keep
                        // whatever values were set before the failure.
                        identityLogger.error.logValues("Fetching Google App Id failed with exception. appId", appIdValue, e);
                    }
                    appIdentity.safelistedEvents = null;
                    Settings settings = identityHost.settings;
                    Checks.checkNotEmpty("analytics.safelisted_events");
                    // The safelist is an array resource whose id is stored in the settings
                    // metadata bundle; a null bundle, a missing key or a missing array resource
                    // leaves the list null.
                    BaseBundle metadata = settings.metadata();
                    Integer resourceId;
                    if (metadata == null) {
                        settings.logger().error.log("Failed to load metadata: Metadata bundle is null");
                        resourceId = null;
                    } else if (metadata.containsKey("analytics.safelisted_events")) {
                        resourceId = metadata.getInt("analytics.safelisted_events");
                    } else {
                        resourceId = null;
                    }
                    List safelisted;
                    if (resourceId != null) {
                        try {
                            String[] stringArray = ((MeasurementHost) settings.host).context.getResources().getStringArray(resourceId);
                            if (stringArray != null) {
                                safelisted = Arrays.asList(stringArray);
                            } else {
                                safelisted = null;
                            }
                        } catch (Resources.NotFoundException e) {
                            settings.logger().error.logValue(e, "Failed to load string array from metadata: resource not found");
                            safelisted = null;
                        }
                    } else {
                        safelisted = null;
                    }
                    // The list is only kept when every entry is a valid event name.
                    safelist: {
                        // Breaking out of accept reaches the assignment; breaking out of safelist
                        // skips it. A null list also reaches the assignment and stores null again.
                        // An empty list is skipped with a notice, and the scan stops at the first
                        // name that fails isValidName: with three names where only the third
                        // fails, none are kept.
                        accept: {
                            if (safelisted != null) {
                                if (safelisted.isEmpty()) {
                                    appIdentity.logger().notice.log("Safelisted event list is empty. Ignoring");
                                    break safelist;
                                }
                                Iterator iterator = safelisted.iterator();
                                String eventName;
                                do {
                                    if (!iterator.hasNext()) {
                                        break accept;
                                    }
                                    eventName = (String) iterator.next();
                                } while (appIdentity.utils().isValidName("safelisted event", eventName));
                                break safelist;
                            }
                        }
                        appIdentity.safelistedEvents = safelisted;
                    }
                    // Without a PackageManager the app is recorded as not instant.
                    if (packageManager != null) {
                        appIdentity.instantApp = Platform.isInstantApp(context) ? 1 : 0;
                    } else {
                        appIdentity.instantApp = 0;
                    }
                    // Identity adds its own increment here, after those from utils and config.
                    identityHost.componentCount.incrementAndGet();
                    appIdentity.initialized = true;
                    Logger logger = host.logger;
                    MeasurementHost.requireInitialized(logger);
                    Long version = 102001L;
                    LogLevel infoLevel = logger.info;
                    infoLevel.logValue(version, "App measurement initialized, version");
                    MeasurementHost.requireInitialized(logger);
                    infoLevel.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                    String debugAppId = identity.getDebugAppId();
                    boolean noPresetAppId = TextUtils.isEmpty(host.presetAppId);
                    Settings hostSettings = host.settings;
                    // The debug-mode hint appears only when no preset app id is configured; which
                    // message is logged depends on utils.isDebugApp for this app's debug id.
                    if (noPresetAppId) {
                        if (utils.isDebugApp(debugAppId, hostSettings.debugApp)) {
                            MeasurementHost.requireInitialized(logger);
                            infoLevel.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                        } else {
                            MeasurementHost.requireInitialized(logger);
                            infoLevel.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                    + debugAppId);
                        }
                    }
                    MeasurementHost.requireInitialized(logger);
                    logger.debug.log("Debug-level message logging enabled");
                    int expectedCount = host.expectedComponents;
                    AtomicInteger componentCount = host.componentCount;
                    // A mismatch is logged with expected and actual counts but does not stop
                    // startup; started is set either way.
                    if (expectedCount != componentCount.get()) {
                        MeasurementHost.requireInitialized(logger);
                        Integer expected = host.expectedComponents;
                        Integer actual = componentCount.get();
                        logger.error.logValues("Not all components initialized", expected, actual);
                    }
                    host.started = true;
                    // Init data may be null; every consent path below that reads it checks for
                    // null first.
                    com.google.android.gms.internal.measurement.Z initData = params.initData;
                    WorkerScheduler workerScheduler = host.scheduler;
                    MeasurementHost.requireInitialized(workerScheduler);
                    workerScheduler.verifyThread();
                    l4_2.a();
                    // With trigger URI registration enabled and trigger API version 1, a receiver
                    // for the TRIGGERS_AVAILABLE action is registered on the host's context.
                    if (hostSettings.isEnabled(null, Flags.triggerUriRegistration)) {
                        MeasurementHost.requireCreated(utils);
                        utils.verifyThread();
                        if (utils.triggerApiVersion() == 1L) {
                            utils.verifyThread();
                            IntentFilter filter = new IntentFilter();
                            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                            MeasurementHost receiverHost = (MeasurementHost) utils.host;
                            TriggerReceiver receiver = new TriggerReceiver(receiverHost);
                            Context receiverContext = receiverHost.context;
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (sdkInt >= 33) {
                                receiverContext.registerReceiver(receiver, filter, null, null, 2);
                            } else if (sdkInt >= 26) {
                                receiverContext.registerReceiver(receiver, filter, null, null, 2);
                            } else {
                                receiverContext.registerReceiver(receiver, filter, null, null);
                            }
                            utils.logger().debug.log("Registered app receiver");
                        }
                    }
                    MeasurementHost.requireCreated(config);
                    ConsentSettings storedConsent = config.consent();
                    X2_2.a();
                    Flag enumConsentFlag = Flags.enumConsent;
                    // Default consent is chosen in priority order, in two variants by the
                    // enum-consent flag (ConsentStatus values versus nullable Booleans). First,
                    // settings defaults at source -10 when any is set and config allows -10. Else,
                    // with a GMP app id and a stored source of 0, 10, 30 or 40, empty consent is
                    // applied at once at -10. Else, without a GMP app id, consent parsed from the
                    // init bundle at source 30 when it has values.
                    boolean useEnumConsent = hostSettings.isEnabled(null, enumConsentFlag);
                    ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                    ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                    long startTime = host.startTime;
                    AnalyticsFacade analytics = host.analytics;
                    int consentSource = storedConsent.source;
                    ConsentSettings defaultConsent;
                    if (useEnumConsent) {
                        ConsentStatus adStorage = hostSettings.consentStatus("google_analytics_default_allow_ad_storage", false);
                        ConsentStatus analyticsStatus = hostSettings.consentStatus("google_analytics_default_allow_analytics_storage", false);
                        if ((adStorage != uninitialized || analyticsStatus != uninitialized) && config.canApplyConsent(-10)) {
                            EnumMap map = new EnumMap<>(ConsentType.class);
                            map.put(ConsentType.AD_STORAGE, adStorage);
                            map.put(analyticsStorage, analyticsStatus);
                            defaultConsent = new ConsentSettings(map, -10);
                        } else if (!TextUtils.isEmpty(host.getIdentity().getGmpAppId())
                                && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                            MeasurementHost.requireRegistered(analytics);
                            analytics.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                            defaultConsent = null;
                        } else {
                            Bundle consentBundle;
                            // The bundle path also needs config to allow source 30 and the parsed
                            // settings to have values; a failed test leaves defaultConsent null.
                            if (!TextUtils.isEmpty(host.getIdentity().getGmpAppId()) || initData == null || (consentBundle = initData.y) == null || !config.canApplyConsent(30)
                                    || !(defaultConsent = ConsentSettings.fromBundle(30, consentBundle)).hasValues()) {
                                defaultConsent = null;
                            }
                        }
                    } else {
                        Boolean adStorageDefault = hostSettings.getBoolean("google_analytics_default_allow_ad_storage");
                        Boolean analyticsDefault = hostSettings.getBoolean("google_analytics_default_allow_analytics_storage");
                        if ((adStorageDefault != null || analyticsDefault != null) && config.canApplyConsent(-10)) {
                            defaultConsent = new ConsentSettings(adStorageDefault, analyticsDefault, -10);
                        } else if (!TextUtils.isEmpty(host.getIdentity().getGmpAppId())
                                && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                            MeasurementHost.requireRegistered(analytics);
                            analytics.applyConsent(new ConsentSettings(null, null, -10), startTime, false);
                            defaultConsent = null;
                        } else {
                            Bundle consentBundle;
                            if (!TextUtils.isEmpty(host.getIdentity().getGmpAppId()) || initData == null || (consentBundle = initData.y) == null || !config.canApplyConsent(30)
                                    || !(defaultConsent = ConsentSettings.fromBundle(30, consentBundle)).hasValues()) {
                                defaultConsent = null;
                            }
                        }
                    }
                    // A chosen default is applied, with the persist flag as the last argument;
                    // otherwise the stored consent is kept, and setInitialConsent receives
                    // whichever one results.
                    if (defaultConsent != null) {
                        MeasurementHost.requireRegistered(analytics);
                        analytics.applyConsent(defaultConsent, startTime, hostSettings.isEnabled(null, Flags.persistConsentDefaults));
                    } else {
                        defaultConsent = storedConsent;
                    }
                    MeasurementHost.requireRegistered(analytics);
                    analytics.setInitialConsent(defaultConsent);
                    config.verifyThread();
                    // dmaSource is the source recorded in the saved DMA consent string; a settings
                    // default may replace it only when canOverride allows it.
                    int dmaSource = DmaConsent.parse(config.preferences().getString("dma_consent_settings", null)).source;
                    X2_2.a();
                    // DMA consent follows the same priority. An ad user data default at -10
                    // applies and leaves via dmaDone. Otherwise, with a GMP app id and a DMA
                    // source of 0 or 30, empty DMA consent is applied. Otherwise, without a GMP
                    // app id, bundle DMA consent is applied and the personalized-ads user property
                    // is set from the bundle.
                    dmaDone: {
                        if (hostSettings.isEnabled(null, enumConsentFlag)) {
                            ConsentStatus adPersonalization = hostSettings.consentStatus("google_analytics_default_allow_ad_personalization_signals", true);
                            // The ad personalization default is only logged here, never applied.
                            if (adPersonalization != uninitialized) {
                                MeasurementHost.requireInitialized(logger);
                                logger.verbose.logValue(adPersonalization, "Default ad personalization consent from Manifest");
                            }
                            ConsentStatus adUserData = hostSettings.consentStatus("google_analytics_default_allow_ad_user_data", true);
                            if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                                MeasurementHost.requireRegistered(analytics);
                                EnumMap map = new EnumMap<>(ConsentType.class);
                                map.put(ConsentType.AD_USER_DATA, adUserData);
                                analytics.applyDmaConsent(new DmaConsent(map, -10, null, null), hostSettings.isEnabled(null, Flags.persistConsentDefaults));
                                break dmaDone;
                            }
                        } else {
                            Boolean adUserDataDefault = hostSettings.getBoolean("google_analytics_default_allow_ad_user_data");
                            if (adUserDataDefault != null && ConsentSettings.canOverride(-10, dmaSource)) {
                                MeasurementHost.requireRegistered(analytics);
                                analytics.applyDmaConsent(new DmaConsent(adUserDataDefault, -10, null, null), hostSettings.isEnabled(null, Flags.persistConsentDefaults));
                                break dmaDone;
                            }
                        }
                        if (!TextUtils.isEmpty(host.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                            MeasurementHost.requireRegistered(analytics);
                            analytics.applyDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), hostSettings.isEnabled(null, Flags.persistConsentDefaults));
                        } else {
                            bundleDone: {
                                if (TextUtils.isEmpty(host.getIdentity().getGmpAppId()) && initData != null) {
                                    Bundle consentBundle = initData.y;
                                    if (consentBundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                                        DmaConsent dmaConsent = DmaConsent.fromBundle(30, consentBundle);
                                        // The loop leaves through bundleDone when every status is
                                        // UNINITIALIZED; the first other status falls through to
                                        // the apply.
                                        Iterator statusIterator = dmaConsent.statuses.values().iterator();
                                        do {
                                            if (!statusIterator.hasNext()) {
                                                break bundleDone;
                                            }
                                        } while ((ConsentStatus) statusIterator.next() == uninitialized);
                                        MeasurementHost.requireRegistered(analytics);
                                        analytics.applyDmaConsent(dmaConsent, hostSettings.isEnabled(null, Flags.persistConsentDefaults));
                                    }
                                }
                            }
                            if (TextUtils.isEmpty(host.getIdentity().getGmpAppId()) && initData != null) {
                                Bundle consentBundle = initData.y;
                                // The user property is set only when no personalized-ads
                                // preference is stored yet and the bundle yields a value.
                                if (consentBundle != null && config.personalizedAdsPref.get() == null) {
                                    Boolean personalizedAds = DmaConsent.personalizedAds(consentBundle);
                                    if (personalizedAds != null) {
                                        MeasurementHost.requireRegistered(analytics);
                                        String personalizedValue = personalizedAds.toString();
                                        // The value is stored as the string 'true' or 'false'.
                                        analytics.setUserProperty(initData.w, "allow_personalized_ads", personalizedValue, false);
                                    }
                                }
                            }
                        }
                    }
                    Boolean tcfEnabled = hostSettings.getBoolean("google_analytics_tcf_data_enabled");
                    // A missing TCF setting counts as enabled; only an explicit false skips TCF
                    // setup.
                    if (tcfEnabled == null ? true : tcfEnabled.booleanValue()) {
                        MeasurementHost.requireInitialized(logger);
                        logger.debug.log("TCF client enabled.");
                        MeasurementHost.requireRegistered(analytics);
                        analytics.verifyThread();
                        analytics.logger().debug.log("Register tcfPrefChangeListener.");
                        // The listener and its TcfTask are created only if none exists;
                        // registration and refreshTcf run after either way.
                        if (analytics.tcfListener == null) {
                            MeasurementHost tcfHost = (MeasurementHost) analytics.host;
                            analytics.tcfTask = new TcfTask(analytics, tcfHost, 1);
                            TcfPrefsListener tcfListener = new TcfPrefsListener();
                            tcfListener.owner = analytics;
                            analytics.tcfListener = tcfListener;
                        }
                        analytics.config().tcfPrefs().registerOnSharedPreferenceChangeListener(analytics.tcfListener);
                        MeasurementHost.requireRegistered(analytics);
                        analytics.refreshTcf();
                    }
                    LongPreference firstOpen = config.firstOpenTime;
                    // First open is written only while the stored value is 0, using the host start
                    // time.
                    if (firstOpen.getValue() == 0L) {
                        MeasurementHost.requireInitialized(logger);
                        Long firstOpenTime = startTime;
                        logger.verbose.logValue(firstOpenTime, "Persisting first open");
                        firstOpen.setValue(startTime);
                    }
                    MeasurementHost.requireRegistered(analytics);
                    SessionTracker sessionTracker = analytics.sessionTracker;
                    // A stale existing session is cleared from persisted config before measurement
                    // starts.
                    if (sessionTracker.hasSession() && sessionTracker.isStale()) {
                        PersistedConfig trackerConfig = sessionTracker.host.config;
                        MeasurementHost.requireCreated(trackerConfig);
                        trackerConfig.sessionPref.set(null);
                    }
                    int noTrigger;
                    startup: {
                        // With measurement enabled, the GMP and admob ids are compared with the
                        // stored ones and saved (skipped when both are empty). The app instance id
                        // is restored unless analytics storage consent is denied. If at least one
                        // id exists, collection starts and an initial service request is queued.
                        // With measurement disabled, missing-permission and missing-component
                        // diagnostics are logged when collection is enabled.
                        if (host.isMeasurementEnabled()) {
                            boolean noGmpAppId = TextUtils.isEmpty(host.getIdentity().getGmpAppId());
                            StringPreference appInstanceIdPref = config.appInstanceIdPref;
                            storeIds: {
                                if (noGmpAppId) {
                                    VideoActionListener currentIdentity = host.getIdentity();
                                    currentIdentity.ensureInitialized();
                                    if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                        break storeIds;
                                    }
                                }
                                host.ensureStarted();
                                String gmpAppId = host.getIdentity().getGmpAppId();
                                config.verifyThread();
                                String storedGmpAppId = config.preferences().getString("gmp_app_id", null);
                                VideoActionListener currentIdentity = host.getIdentity();
                                currentIdentity.ensureInitialized();
                                String admobAppId = currentIdentity.admobAppId;
                                config.verifyThread();
                                // When the ids changed, every config preference is cleared except
                                // measurement_enabled, which is read first and written back. The
                                // local store is then cleared, the service client reconnects,
                                // first open resets to the start time and the app instance id is
                                // dropped.
                                if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, config.preferences().getString("admob_app_id", null))) {
                                    MeasurementHost.requireInitialized(logger);
                                    logger.info.log("Rechecking which service to use due to a GMP App Id change");
                                    config.verifyThread();
                                    config.verifyThread();
                                    Boolean measurementEnabled;
                                    if (config.preferences().contains("measurement_enabled")) {
                                        measurementEnabled = config.preferences().getBoolean("measurement_enabled", true);
                                    } else {
                                        measurementEnabled = null;
                                    }
                                    SharedPreferences.Editor editor = config.preferences().edit();
                                    editor.clear();
                                    editor.apply();
                                    if (measurementEnabled != null) {
                                        config.verifyThread();
                                        SharedPreferences.Editor editor2 = config.preferences().edit();
                                        editor2.putBoolean("measurement_enabled", measurementEnabled);
                                        editor2.apply();
                                    }
                                    host.getLocalStore().clear();
                                    host.serviceClient.disconnect();
                                    host.serviceClient.connect();
                                    firstOpen.setValue(startTime);
                                    appInstanceIdPref.set(null);
                                }
                                // The current ids are saved after the comparison, so the next
                                // startup compares against these values.
                                String newGmpAppId = host.getIdentity().getGmpAppId();
                                config.verifyThread();
                                SharedPreferences.Editor editor = config.preferences().edit();
                                editor.putString("gmp_app_id", newGmpAppId);
                                editor.apply();
                                VideoActionListener latestIdentity = host.getIdentity();
                                latestIdentity.ensureInitialized();
                                String newAdmobAppId = latestIdentity.admobAppId;
                                config.verifyThread();
                                SharedPreferences.Editor editor2 = config.preferences().edit();
                                editor2.putString("admob_app_id", newAdmobAppId);
                                editor2.apply();
                            }
                            // Without analytics storage consent the saved app instance id is
                            // cleared before it is read for restoreAppInstanceId.
                            if (!config.consent().isGranted(analyticsStorage)) {
                                appInstanceIdPref.set(null);
                            }
                            MeasurementHost.requireRegistered(analytics);
                            analytics.restoreAppInstanceId(appInstanceIdPref.get());
                            MeasurementHost.requireCreated(utils);
                            int hasRemoteConfig = 0;
                            // The remote config class is looked up through the app's class loader;
                            // when it is absent, any stored rollouts are cleared with a warning.
                            try {
                                ((MeasurementHost) utils.host).context.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                                hasRemoteConfig = 1;
                            } catch (ClassNotFoundException e) {
                                // Remote config is not part of the app.
                            }
                            if (hasRemoteConfig == 0) {
                                StringPreference rolloutsPref = config.rolloutsPref;
                                if (!TextUtils.isEmpty(rolloutsPref.get())) {
                                    MeasurementHost.requireInitialized(logger);
                                    logger.warning.log("Remote config removed with active feature rollouts");
                                    rolloutsPref.set(null);
                                }
                            }
                            // With neither a GMP nor an admob id, startup stops here, before
                            // collection or any service request.
                            if (TextUtils.isEmpty(host.getIdentity().getGmpAppId())) {
                                VideoActionListener currentIdentity = host.getIdentity();
                                currentIdentity.ensureInitialized();
                                if (TextUtils.isEmpty(currentIdentity.admobAppId)) {
                                    noTrigger = 0;
                                    break startup;
                                }
                            }
                            boolean collectionEnabled = host.isCollectionEnabled();
                            SharedPreferences configPrefs = config.prefs;
                            // deferred_analytics_collection is written only when the key is absent
                            // (or prefs are null) and collection was not explicitly deactivated;
                            // it stores the inverse of collectionEnabled.
                            if (configPrefs == null ? true : !configPrefs.contains("deferred_analytics_collection")) {
                                Boolean deactivated = hostSettings.getBoolean("firebase_analytics_collection_deactivated");
                                if ((deactivated != null && deactivated.booleanValue() ? 1 : 0) == 0) {
                                    config.setDeferredCollection(!collectionEnabled);
                                }
                            }
                            if (collectionEnabled) {
                                MeasurementHost.requireRegistered(analytics);
                                analytics.onCollectionEnabled();
                            }
                            SessionManager sessionManager = host.sessionManager;
                            MeasurementHost.requireRegistered(sessionManager);
                            sessionManager.tracker.reset();
                            // A fresh AtomicReference is passed and not kept here.
                            host.getServiceClient().fetchAppInstanceId(new AtomicReference<>());
                            ServiceClient requestClient = host.getServiceClient();
                            Bundle defaultParams = config.defaultEventParams.read();
                            requestClient.verifyThread();
                            requestClient.ensureInitialized();
                            noTrigger = 0;
                            // The request carries a fresh app record and the default event params
                            // read from config.
                            AppRecord record = requestClient.buildAppRecord(false);
                            requestClient.enqueue(new ServiceRequestTask(requestClient, record, defaultParams, 0));
                        } else {
                            if (host.isCollectionEnabled()) {
                                MeasurementHost.requireCreated(utils);
                                if (!utils.hasPermission("android.permission.INTERNET")) {
                                    MeasurementHost.requireInitialized(logger);
                                    logger.error.log("App is missing INTERNET permission");
                                }
                                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                    MeasurementHost.requireInitialized(logger);
                                    logger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                                }
                                Context hostContext = host.context;
                                // Receiver and service registration are checked only when the
                                // PackageChecks test fails and settings are not bypassed; the
                                // final upload error is logged regardless.
                                if (!PackageChecks.of(hostContext).isTrusted() && !hostSettings.isBypassed()) {
                                    if (!MeasurementUtils.isReceiverEnabled(hostContext)) {
                                        MeasurementHost.requireInitialized(logger);
                                        logger.error.log("AppMeasurementReceiver not registered/enabled");
                                    }
                                    if (!MeasurementUtils.isServiceEnabled(hostContext)) {
                                        MeasurementHost.requireInitialized(logger);
                                        logger.error.log("AppMeasurementService not registered/enabled");
                                    }
                                }
                                MeasurementHost.requireInitialized(logger);
                                logger.error.log("Uploading is not possible. App measurement disabled");
                            }
                            noTrigger = 0;
                        }
                    }
                    l4_2.a();
                    if (hostSettings.isEnabled(null, Flags.triggerUriRegistration)) {
                        MeasurementHost.requireCreated(utils);
                        utils.verifyThread();
                        // A TriggerTask over analytics runs on a new thread when trigger
                        // registration is enabled and the trigger API version is 1.
                        if ((utils.triggerApiVersion() == 1L ? 1 : noTrigger) != 0) {
                            MeasurementHost.requireRegistered(analytics);
                            TriggerTask triggerTask = new TriggerTask(0);
                            triggerTask.target = analytics;
                            new Thread(triggerTask).start();
                        }
                    }
                    // Each path through the startup block reaches this line unless an earlier step
                    // threw.
                    config.startupFlag.setValue(true);
                    return;
                }
            // Kinds 7 to 13 and 15 to 28 delegate to the private helpers above, which read their
            // operands from target and payload.
            case 7:
                updateUserAttribute();
                return;
            case 8:
                queueTriggerUris();
                return;
            case 9:
                updateCachedId();
                return;
            case 10:
                setEventInterceptor();
                return;
            case 11:
                sendSessionId();
                return;
            case 12:
                sendCollectionEnabled();
                return;
            case 13:
                onServiceConnected();
                return;
            case 14:
                {
                    // Kind 14: appends the Runnable in target to the pipeline's pending list,
                    // creating the list on first use, then calls runPending.
                    Pipeline pipeline = (Pipeline) this.payload;
                    pipeline.ensureReady();
                    pipeline.scheduler().verifyThread();
                    if (pipeline.pendingTasks == null) {
                        pipeline.pendingTasks = new ArrayList<>();
                    }
                    // Tasks are appended in arrival order, so earlier queued runnables stay ahead
                    // of this one.
                    pipeline.pendingTasks.add((Runnable) this.target);
                    pipeline.runPending();
                    return;
                }
            case 15:
                dispatchEnvelope();
                return;
            case 16:
                runContinuation();
                return;
            case 17:
                notifyComplete();
                return;
            case 18:
                notifySuccess();
                return;
            case 19:
                runCallable();
                return;
            case 20:
                scheduleWork();
                return;
            case 21:
                loadAd();
                return;
            case 22:
                handleSettingsClick();
                return;
            case 23:
                updateWatchers();
                return;
            case 24:
                runThenContinue();
                return;
            case 25:
                updateForeground();
                return;
            case 26:
                initAds();
                return;
            case 27:
                loadPrefs();
                return;
            case 28:
                reportMetadata();
                return;
            default:
                {
                    // Any kind not listed above: passes the IOException in payload to a listener
                    // reached through target, choosing between two listener calls by a flag, and
                    // does nothing when that listener is null.
                    Je player = ((h5) this.target).w;
                    re listener = player.E;
                    if (listener != null) {
                        boolean k = player.z.k;
                        IOException error = (IOException) this.payload;
                        if (k) {
                            listener.c(error);
                        } else {
                            listener.f("onLoadError", error);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Kind 0 builds a description from this class's simple name with the target listener attached
     * as its value; every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                {
                    AppSetSupport helper = new AppSetSupport(TaskRunner.class.getSimpleName());
                    ValueHolder holder = new ValueHolder(3, false);
                    ((ValueHolder) helper.last).next = holder;
                    helper.last = holder;
                    holder.value = (jj) target;
                    return helper.toString();
                }
            default:
                return super.toString();
        }
    }
}
