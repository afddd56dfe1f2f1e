package app.measurement.internal;

import android.app.Service;
import android.content.Intent;

/** Stand-in for Firebase Analytics' AppMeasurementService: the two calls its task makes. */
public abstract class WakefulService extends Service {
    public boolean shouldStop(int startId) {
        return false;
    }

    public void completeWakefulIntent(Intent intent) {
    }
}
