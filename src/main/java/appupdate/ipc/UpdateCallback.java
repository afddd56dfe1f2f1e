/*
 * Callbacks receiving an optional Bundle of update info or an update-flow result.
 */
package appupdate.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface UpdateCallback extends IInterface
{
    void onInfo(final Bundle bundle);
    
    void onResult(final Bundle bundle);
}
