/*
 * Two requests to the app update service, each sending a name and a Bundle together with a
 * callback binder through which the answer comes back.
 */
package appupdate.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import appupdate.UpdateFlowCallback;
import appupdate.UpdateInfoCallback;

public interface UpdateService extends IInterface
{
    void requestUpdateFlow(final String name, final Bundle bundle, final UpdateFlowCallback callback) throws RemoteException;
    
    void requestUpdateInfo(final String name, final Bundle bundle, final UpdateInfoCallback callback) throws RemoteException;
}
