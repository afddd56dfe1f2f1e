/*
 * Fields are plain public state. Boolean checks return false, collectionState returns 0,
 * getLocalStore gives a new empty map per call, and the require and ensure methods do nothing.
 */
package app.measurement.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the measurement host. */
public class MeasurementHost {
    public AnalyticsFacade analytics;
    public Boolean collectionDefault;
    public AtomicInteger componentCount = new AtomicInteger();
    public PersistedConfig config;
    public Context context;
    public int expectedComponents;
    public ExtraComponent extra;
    public VideoActionListener identity;
    public LifecycleComponent lifecycle;
    public Logger logger;
    public String origin;
    public String presetAppId;
    public String resourcePackage;
    public WorkerScheduler scheduler;
    public ServiceClient serviceClient;
    public SessionManager sessionManager;
    public Settings settings;
    public long startTime;
    public boolean started;
    public MeasurementUtils utils;

    public static void requireCreated(Object component) {
    }

    public static void requireInitialized(Object component) {
    }

    public static void requireRegistered(Object component) {
    }

    public int collectionState() {
        return 0;
    }

    public void ensureStarted() {
    }

    public VideoActionListener getIdentity() {
        return identity;
    }

    public Map<String, Object> getLocalStore() {
        return new HashMap<>();
    }

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public boolean isCollectionEnabled() {
        return false;
    }

    public boolean isMeasurementEnabled() {
        return false;
    }
}
