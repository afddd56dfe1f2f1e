package lazy;

/** Stand-in for Dagger's Lazy. */
public class Lazy {
    public Object get() {
        return null;
    }
}
