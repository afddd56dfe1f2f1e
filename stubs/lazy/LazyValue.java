package lazy;

/** Stand-in for Firebase components' lazy Provider. */
public class LazyValue {
    public Object get() {
        // Always null here; the real provider computes and caches its value.
        return null;
    }
}
