package lazy;

/** Stand-in for Dagger's Factory marker interface. */
public interface LazyFactory {
}
