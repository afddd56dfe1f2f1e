package loader;

/** Stand-in for Glide's MultiModelLoaderFactory. */
public class LoaderRegistry {
}
