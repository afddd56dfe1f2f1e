package app.measurement.internal;

import com.google.android.gms.internal.measurement.Z;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: host init parameters. */
public class InitParams {
    public Z initData;
    public long initTimestamp;
}
