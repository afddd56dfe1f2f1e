/*
 * Turns update requests into one-way Binder transactions on a remote IBinder. Each call writes the
 * interface token, the name, a presence marker of 1, the Bundle and then the callback as a strong
 * binder, in that order, which the receiving side must read back identically. Code 2 requests an
 * update flow and code 3 requests update info.
 */
package appupdate.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appupdate.UpdateFlowCallback;
import appupdate.UpdateInfoCallback;

public final class UpdateServiceProxy implements UpdateService, IInterface {
    public final IBinder remote;

    public UpdateServiceProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestUpdateFlow(final String name, Bundle bundle, final UpdateFlowCallback flowCallback) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(name);
        // touches ParcelCodec so its static state is initialized
        final int codecInit = ParcelCodec.INIT;
        obtain.writeInt(1);
        // The bundle must be non-null: the marker 1 always announces one, and writeToParcel
        // dereferences it.
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(flowCallback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY and the reply is null, so the call returns without
            // waiting and results arrive later through the callback.
            this.remote.transact(2, obtain, null, 1);
        }
        finally {
            // Recycled in finally so the pooled parcel is returned even when transact throws.
            obtain.recycle();
        }
    }

    @Override
    public final void requestUpdateInfo(final String name, Bundle bundle, final UpdateInfoCallback infoCallback) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(name);
        // touches ParcelCodec so its static state is initialized
        final int codecInit = ParcelCodec.INIT;
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(infoCallback);
        try {
            this.remote.transact(3, obtain, null, 1);
        }
        finally {
            obtain.recycle();
        }
    }
}
