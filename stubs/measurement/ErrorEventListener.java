package measurement;

import android.os.Bundle;

/** Stand-in for Firebase Analytics' error-event callback interface. */
public interface ErrorEventListener {
    void onErrorEvent(String origin, String name, Bundle params);
}
