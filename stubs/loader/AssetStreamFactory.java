package loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/** Stand-in for Glide's AssetUriLoader.AssetFetcherFactory (renamed method). */
public interface AssetStreamFactory {
    DataFetcher buildAssetFetcher(AssetManager manager, String path);
}
