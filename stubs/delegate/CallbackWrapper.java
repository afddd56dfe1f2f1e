package delegate;

import android.view.Window;

/** Stand-in for AppCompat's WindowCallbackWrapper: the wrapped window callback. */
public class CallbackWrapper {
    public Window.Callback callback;
}
