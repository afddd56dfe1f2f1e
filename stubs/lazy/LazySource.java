package lazy;

/** Stand-in for Dagger's Lazy marker interface. */
public interface LazySource {
}
