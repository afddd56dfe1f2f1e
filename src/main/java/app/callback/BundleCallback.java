/*
 * Single-method callback that hands a Bundle to its receiver.
 */
package app.callback;

import android.os.Bundle;

public interface BundleCallback {
    void onBundle(Bundle bundle);
}
