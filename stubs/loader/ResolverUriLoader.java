package loader;

/** Stand-in for Glide's UriLoader. */
public class ResolverUriLoader extends SourceLoader {
    public ResolverUriLoader(UriFetcherFactory factory) {
    }
}
