/*
 * Serves incoming Binder transactions in one of several protocols, chosen by the mode fixed at
 * construction. Mode 0 decodes update callbacks carrying an optional Bundle and hands them to the
 * subclass's onInfo or onResult. Mode 1 passes the raw parcel to handleTransaction for a subclass
 * to decode. Any other mode decodes sign-in result parcels, replies with no exception and posts
 * sign-in responses to the subclass's handler. Every mode first lets Binder answer system
 * transaction codes and checks the interface token on all other codes, and asBinder returns this
 * object in every mode.
 */
package appupdate.ipc;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import appupdate.CallbackBinder;

import auth.SignInCallbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Nv;

import parcelutil.ParcelReader;

import signin.AuthResultData;
import signin.ConsentResultData;
import signin.SignInResponseData;

import tasks.DispatchRunnable;

public abstract class BinderStubBase extends Binder implements IInterface {
    /**
     * Fixed at construction; it selects the protocol in onTransact and so the type this object is
     * cast to (CallbackBinder in mode 0, SignInCallbacks for code 8 in other modes).
     */
    public final int mode;

    /**
     * No descriptor is attached here, so enforceInterface in onTransact compares against whatever
     * getInterfaceDescriptor returns for the subclass.
     */
    public BinderStubBase(int mode) {
        this.mode = mode;
    }


    /**
     * Attaching the descriptor makes queryLocalInterface with it return this object in-process;
     * mode 1 routes calls to handleTransaction.
     */
    public BinderStubBase(String interfaceDescriptor) {
        this.mode = 1;
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        switch (this.mode) {
            default:
                return this;
            case 1:
                return this;
            case 0:
                return this;
        }
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        final int mode = this.mode;
        boolean handled = true;
        switch (mode) {
            case 0: {
                // Codes above 16777215 (Binder.LAST_CALL_TRANSACTION) are system transactions and
                // go to Binder first; if Binder declines, the code matches no case below and false
                // is returned. Lower codes must start with the matching interface token or
                // enforceInterface throws.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // Mode 0 requires the subclass to be a CallbackBinder; any other subclass fails
                // here with ClassCastException.
                final UpdateCallback update = (CallbackBinder) this;
                final Parcelable parcelable = null;
                switch (code) {
                    case 3: {
                        // touches ParcelCodec so its static state is initialized
                        final int codecInit = ParcelCodec.INIT;
                        // A leading nonzero int marks a Bundle that follows; zero yields a null
                        // Bundle, so onInfo and onResult must accept null.
                        final Bundle bundle = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
                        final int dataAvail = data.dataAvail();
                        // Leftover bytes mean the sender wrote more than this layout, so the call
                        // is rejected before the callback runs; this mode never writes a reply.
                        if (dataAvail > 0) {
                            throw new BadParcelableException(Nv.i(dataAvail, "Parcel data not fully consumed, unread size: "));
                        }
                        update.onInfo(bundle);
                        break;
                    }
                    case 2: {
                        // touches ParcelCodec so its static state is initialized
                        final int codecInit = ParcelCodec.INIT;
                        final Bundle bundle2 = (Bundle)((data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : parcelable);
                        final int dataAvail2 = data.dataAvail();
                        if (dataAvail2 > 0) {
                            throw new BadParcelableException(Nv.i(dataAvail2, "Parcel data not fully consumed, unread size: "));
                        }
                        update.onResult(bundle2);
                        break;
                    }
                    default: {
                        // Unknown codes return false so Binder reports the transaction as
                        // unhandled.
                        return false;
                    }
                }
                return handled;
            }
            case 1: {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // The base handleTransaction returns false, so without an override every mode 1
                // call is unhandled.
                return this.handleTransaction(code, data, reply);
            }
            default: {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                // Each code reads its typed arguments in a fixed order and requires the parcel to
                // be fully consumed before writeNoException, so a failure while reading leaves no
                // reply written.
                switch (code) {
                    default: {
                        return false;
                    }
                    case 9: {
                        final ConsentResultData consentResult = (ConsentResultData) ParcelReader.readTyped(data, ConsentResultData.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        reply.writeNoException();
                        break;
                    }
                    case 7: {
                        final Status status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        final GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelReader.readTyped(data, GoogleSignInAccount.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        reply.writeNoException();
                        break;
                    }
                    case 8: {
                        final SignInResponseData response = (SignInResponseData) ParcelReader.readTyped(data, SignInResponseData.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        // Only code 8 acts on its data: this must be a SignInCallbacks, and the
                        // response is posted to its handler so the dispatch runs on that handler's
                        // thread instead of the binder thread.
                        final SignInCallbacks callbacks = (SignInCallbacks) this;
                        callbacks.handler.post(new DispatchRunnable(6, callbacks, response, false));
                        reply.writeNoException();
                        break;
                    }
                    case 6: {
                        final Status status2 = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        reply.writeNoException();
                        break;
                    }
                    case 4: {
                        final Status status3 = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        reply.writeNoException();
                        break;
                    }
                    case 3: {
                        final ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readTyped(data, ConnectionResult.CREATOR);
                        final AuthResultData authResult = (AuthResultData) ParcelReader.readTyped(data, AuthResultData.CREATOR);
                        ParcelReader.enforceNoDataAvail(data);
                        reply.writeNoException();
                        break;
                    }
                }
                return handled;
            }
        }
    }

    /**
     * Override point for mode 1; returning false marks the code as unhandled.
     */
    public boolean handleTransaction(final int code, final Parcel data, final Parcel reply) {
        return false;
    }
}
