/*
 * Every check returns false, triggerApiVersion returns 0, and logger returns null. The send and
 * verifyThread methods do nothing.
 */
package app.measurement.internal;

import android.content.Context;

import com.google.android.gms.internal.measurement.T_2;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the measurement utils. */
public class MeasurementUtils {
    public MeasurementHost host;
    public boolean initialized;
    public AtomicLong randomSeed = new AtomicLong();

    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return false;
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public boolean hasPermission(String permission) {
        return false;
    }

    public boolean isDebugApp(String appId, String debugApp) {
        return false;
    }

    public boolean isValidName(String kind, String name) {
        return false;
    }

    public Logger logger() {
        return null;
    }

    public void sendBoolean(T_2 receiver, boolean value) {
    }

    public void sendLong(T_2 receiver, Long value) {
    }

    public long triggerApiVersion() {
        return 0L;
    }

    public void verifyThread() {
    }
}
