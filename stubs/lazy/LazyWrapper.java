package lazy;

/** Stand-in for Dagger's ProviderOfLazy wrapper. */
public class LazyWrapper {
    public LazyWrapper(LazyHolder holder) {
    }
}
