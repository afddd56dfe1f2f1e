/*
 * Every method here does nothing or returns a fixed value: null, or a new empty list from
 * pendingTriggers, so no trigger is ever pending.
 */
package app.measurement.internal;

import android.os.Bundle;

import base.SessionComponent;

import com.google.android.gms.internal.measurement.M1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the analytics component. */
public class AnalyticsFacade {
    public MeasurementHost host;
    public M1 interceptor;
    public boolean registering;
    public SessionTracker sessionTracker;
    public TcfPrefsListener tcfListener;
    public TcfTask tcfTask;
    public int triggerState;

    public PersistedConfig config() {
        return null;
    }

    public void ensureInitialized() {
    }

    public Logger logger() {
        return null;
    }

    public void onCollectionEnabled() {
    }

    public List<TriggerUri> pendingTriggers() {
        return new ArrayList<>();
    }

    public void processTriggers() {
    }

    public void refreshTcf() {
    }

    public SessionComponent session() {
        return null;
    }

    public void setInitialConsent(ConsentSettings consent) {
    }

    public void verifyThread() {
    }

    public void applyConsent(ConsentSettings consent, long timestamp, boolean persist) {
    }

    public void applyDmaConsent(DmaConsent consent, boolean persist) {
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp) {
    }

    public void restoreAppInstanceId(String appInstanceId) {
    }

    public void logEvent(String origin, String name, Bundle params) {
    }
}
