package adloader;

import android.content.Context;

/** Stand-in for a renamed Google Mobile Ads internal: the AdLoader's context and loader binder. */
public class AdLoaderHandle {
    public Context context;
    public Loader loader;

    /** Stand-in for the SDK's ad-loader binder. */
    public interface Loader {
        void loadAd(Object request);
    }
}
