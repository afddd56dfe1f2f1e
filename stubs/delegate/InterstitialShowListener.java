package delegate;

/** Stand-in for AppCompat's ToolbarActionBar menu callback holder: the window callback wrapper. */
public class InterstitialShowListener {
    public CallbackWrapper callbackWrapper;
}
