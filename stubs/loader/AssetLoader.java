package loader;

import android.content.res.AssetManager;

/** Stand-in for Glide's AssetUriLoader. */
public class AssetLoader extends SourceLoader {
    public AssetLoader(AssetManager manager, int kind, AssetStreamFactory factory) {
    }
}
