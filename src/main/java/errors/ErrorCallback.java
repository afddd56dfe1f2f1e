/*
 * Logs a failed consent info update as a warning, with the form error's code and message, under
 * the tag MainActivity; the kind passed in does not change what it does.
 */
package errors;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Kind 2: a failed consent info update is only logged. */
public final class ErrorCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Log.w("MainActivity", error.getErrorCode() + ": " + error.getMessage());
    }
}
