package app.measurement.internal;

import android.os.Bundle;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: a service request. */
public class ServiceRequestTask implements Runnable {
    public ServiceRequestTask(ServiceClient client, AppRecord record, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
