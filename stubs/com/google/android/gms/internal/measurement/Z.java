package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the initialization params. */
public class Z {
    public String w;
    public Bundle y;
}
