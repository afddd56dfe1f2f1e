package app.bridge;

/** Stand-in for AndroidX WebKit's WebViewFeatureInternal: the message payload feature. */
public final class WebFeatures {
    public static final Feature messagePayload = new Feature();

    public static class Feature {
        /**
         * Always false here, while AndroidX WebKit asks the installed WebView.
         */
        public boolean isSupported() {
            return false;
        }
    }
}
