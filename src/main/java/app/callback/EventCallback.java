/*
 * Single-method callback that receives a string together with a Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String string, Bundle bundle);
}
