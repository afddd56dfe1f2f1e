/*
 * Runnable that does one of five jobs, chosen by kind, with its inputs carried in the untyped
 * fields first, second, third and code, whose meaning depends on kind. Kind 0 handles a deferred
 * deep link HTTP response: on success it records a setting, parses the JSON body, validates the
 * link, logs a campaign event and may broadcast a deep link intent. Kind 1 completes a wakeful
 * intent once the service accepts the start id. Kind 2 reports precache completion. Kind 3
 * forwards to a view, and any other kind builds an ic from the ad request config.
 */
package app.measurement.internal;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.bridge.TaggedDelegate;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Af;
import com.google.android.gms.internal.ads.Ve;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.measurement.N3_2;

import query.RingtoneSetter;
import tasks.PendingResult;
import ads.AdConfig;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    // Selects which of the tasks run() performs.
    public final int kind;

    /**
     * Pending result for kind 0, delegate for 1, source string for 2, Af view for 3, Context
     * otherwise.
     */
    public Object first;

    /**
     * HTTP status for kind 0, start id for 1, total bytes for 2, position plus one for 3, code
     * passed to ic otherwise.
     */
    public int code;
    /**
     * IOException for kind 0, AppLogger for 1, cached source string for 2, target View for 3,
     * AdRequest otherwise.
     */
    public Object second;
    /**
     * Response body bytes for kind 0, wakeful Intent for 1, Ve sink for 2, id data for 3,
     * RingtoneSetter otherwise.
     */
    public Object third;

    public DispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppContext app = ((ResultHolder) ((PendingResult) this.first).holder).context;
                FlagReader flags = app.flags;
                int status = this.code;
                IOException exception = (IOException)this.second;
                AppLogger logger = app.logger;

                // Only 200, 204 or 304 with no exception counts as success; for example 500, or
                // 200 with an IOException, goes to the warning branch.
                if ((status == 200 || status == 204 || status == 304) && exception == null) {
                    SettingsStore settings = app.settings;
                    AppContext.ensureInitialized(settings);
                    // Set before the body is checked, so an empty body or bad JSON still leaves
                    // this setting true.
                    settings.deferredLinkEnabled.setValue(true);

                    byte[] bodyBytes = (byte[]) this.third;
                    if (bodyBytes == null || bodyBytes.length == 0) {
                        AppContext.ensureLogger(logger);
                        logger.info.log("Deferred Deep Link response empty.");
                        return;
                    }
                    // Decoded with the platform default charset.
                    String jsonString = new String(bodyBytes);

                    try {
                        JSONObject jsonResponse = new JSONObject(jsonString);
                        // A missing key yields the empty default, which the next check rejects.
                        String deepLink = jsonResponse.optString("deeplink", "");

                        if (TextUtils.isEmpty(deepLink)) {
                            AppContext.ensureLogger(logger);
                            logger.info.log("Deferred Deep Link is empty.");
                            return;
                        }

                        String gclid = jsonResponse.optString("gclid", "");
                        String gbraid = jsonResponse.optString("gbraid", "");
                        String gadSource = jsonResponse.optString("gad_source", "");
                        // A missing timestamp becomes 0.0.
                        double timestamp = jsonResponse.optDouble("timestamp", 0.0d);

                        Bundle bundle = new Bundle();

                        N3_2.a();
                        // With the flag on, gbraid and gad_source are added to the event when
                        // non-empty; otherwise only gclid goes out. Both branches stop before any
                        // event is logged if the link fails validation.
                        boolean gbraidEnabled = flags.getBoolean(null, Flags.DEFERRED_DEEP_LINK);

                        if (gbraidEnabled) {
                            AppContext.ensureInitialized(app.linkValidator);
                            if (!app.linkValidator.isValidLink(deepLink)) {
                                AppContext.ensureLogger(logger);
                                logger.warn.logThreeValues("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                                return;
                            }
                            if (!TextUtils.isEmpty(gbraid)) {
                                bundle.putString("gbraid", gbraid);
                            }
                            if (!TextUtils.isEmpty(gadSource)) {
                                bundle.putString("gad_source", gadSource);
                            }
                        } else {
                            AppContext.ensureInitialized(app.linkValidator);
                            if (!app.linkValidator.isValidLink(deepLink)) {
                                AppContext.ensureLogger(logger);
                                logger.warn.logTwoValues("Deferred Deep Link validation failed. gclid, deep link", gclid, deepLink);
                                return;
                            }
                        }

                        N3_2.a();
                        flags.getBoolean(null, Flags.DEFERRED_DEEP_LINK);

                        bundle.putString("gclid", gclid);
                        bundle.putString("_cis", "ddp");
                        // gclid is always put, even when empty; the event is logged with origin
                        // auto under the name _cmp.
                        app.analytics.logEvent("auto", "_cmp", bundle);
                        AppContext.ensureInitialized(app.linkValidator);
                        LinkValidator validator = app.linkValidator;

                        // The broadcast is sent only when dispatchDeepLink returns true for this
                        // link and timestamp, through the Context of the validator's owner.
                        if (!TextUtils.isEmpty(deepLink) && validator.dispatchDeepLink(deepLink, timestamp)) {
                            Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                            ((AppContext) validator.owner).context.sendBroadcast(intent);
                        }
                    } catch (JSONException e) {
                        AppContext.ensureLogger(logger);
                        // Malformed JSON is logged as an error and nothing else happens.
                        logger.error.logWithValue(e, "Failed to parse the Deferred Deep Link response. exception");
                    }
                } else {
                    AppContext.ensureLogger(logger);
                    // Logs the status and exception together; for status 200 this branch means an
                    // exception was present.
                    logger.warn.logTwoValues("Network Request for Deferred Deep Link failed. response, exception", status, exception);
                }
                return;
            case 1:
                TaggedDelegate delegate = (TaggedDelegate) this.first;
                WakefulService service = (WakefulService) (Service) delegate.target;
                int startId = this.code;
                // Only when shouldStop accepts this start id are the completion messages logged
                // and the wakeful intent released; otherwise the task does nothing.
                if (service.shouldStop(startId)) {
                    ((AppLogger) this.second).startLog.logWithValue(startId, "Local AppMeasurementService processed last upload request. StartId");
                    delegate.getLogger().startLog.log("Completed wakeful intent.");
                    service.completeWakefulIntent((Intent) this.third);
                    return;
                }
                return;
            case 2:
                HashMap hashMap = new HashMap();
                hashMap.put("event", "precacheComplete");
                hashMap.put("src", (String) this.first);
                hashMap.put("cachedSrc", (String) this.second);
                // Sent as a decimal string, so 2048 becomes "2048".
                hashMap.put("totalBytes", Integer.toString(this.code));
                Ve.g((Ve)this.third, hashMap);
                return;
            case 3:
                // The view receives code minus one; for example code 3 passes 2.
                int index = this.code - 1;
                ((Af) this.first).s((View) this.second, (id)this.third, index);
                return;
            default:
                AdRequest request = (AdRequest) this.second;
                Context context = (Context) this.first;
                int code = this.code;
                AdConfig config = request.a;
                new ic(context, code, config).g((RingtoneSetter) this.third);
        }
    }

    public DispatchTask(Context context, int code, AdRequest request, RingtoneSetter setter) {
        // Kind 4, handled by the default branch of run.
        this(4);
        this.first = context;
        this.code = code;
        this.second = request;
        this.third = setter;
    }

    public DispatchTask(Ve sink, String src, String cachedSrc, int code) {
        // Kind 2: precache completion report.
        this(2);
        this.third = sink;
        this.first = src;
        this.second = cachedSrc;
        this.code = code;
    }

    public DispatchTask(Af view, View target, id data, int code) {
        // Kind 3: view callback.
        this(3);
        this.first = view;
        this.second = target;
        this.third = data;
        this.code = code;
    }
}
