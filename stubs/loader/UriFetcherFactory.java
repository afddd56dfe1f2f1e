package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory (renamed method). */
public interface UriFetcherFactory {
    DataFetcher buildFetcher(Uri uri);
}
