package appupdate;

import android.os.Bundle;

import appupdate.ipc.BinderStubBase;
import appupdate.ipc.UpdateCallback;

/** Stand-in for Play Core's in-app update callback binder (IAppUpdateServiceCallback stub). */
public class CallbackBinder extends BinderStubBase implements UpdateCallback {
    public CallbackBinder() {
        super(0);
    }

    @Override
    public void onInfo(Bundle bundle) {
    }

    @Override
    public void onResult(Bundle bundle) {
    }
}
