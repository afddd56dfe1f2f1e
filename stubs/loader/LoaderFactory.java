package loader;

/** Stand-in for Glide's ModelLoaderFactory (build only). */
public interface LoaderFactory {
    SourceLoader build(LoaderRegistry registry);
}
