package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for a renamed Firebase Analytics (app measurement) internal: the bundle receiver callback. */
public class T_2 {
    public void U(Bundle bundle) throws RemoteException {
    }
}
