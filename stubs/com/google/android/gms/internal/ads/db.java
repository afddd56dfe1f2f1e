package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** Stand-in for a renamed Google Mobile Ads internal: the remote mediation ad listener (closed, opened). */
public class db {
    public void d() throws RemoteException {
    }

    public void m() throws RemoteException {
    }
}
