package app.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the service client. */
public class ServiceClient {
    public PlayerHolder service;

    public ServiceClient(MeasurementHost host) {
    }

    public AppRecord buildAppRecord(boolean includeDetails) {
        return null;
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void enqueue(Runnable task) {
    }

    public void ensureInitialized() {
    }

    public void fetchAppInstanceId(AtomicReference<String> result) {
    }

    public void flushPending() {
    }

    public boolean isConnected() {
        return false;
    }

    public Logger logger() {
        return null;
    }

    public void onConnected() {
    }

    public void register() {
    }

    public void verifyThread() {
    }
}
