package com.google.android.gms.measurement.internal;

import app.measurement.internal.MeasurementHost;

/** Stand-in for Firebase Analytics' AppMeasurementDynamiteService (the measurement host it holds). */
public class AppMeasurementDynamiteService {
    public MeasurementHost s;
}
