package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.measurement.internal.MeasurementHost;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the TRIGGERS_AVAILABLE receiver. */
public class TriggerReceiver extends BroadcastReceiver {
    public TriggerReceiver(MeasurementHost host) {
    }

    /**
     * Does nothing here; the real receiver acts on the broadcast.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
