package auth;

import android.os.Handler;

import appupdate.ipc.BinderStubBase;

/** Stand-in for Google Sign-In's internal ISignInCallbacks binder: the handler it posts responses to. */
public class SignInCallbacks extends BinderStubBase {
    public Handler handler;

    public SignInCallbacks() {
        super(2);
    }
}
