package transport;

/** Stand-in for Firebase datatransport's Priority. */
public enum EventPriority {
    /**
     * Only DEFAULT here; the real enum also has VERY_LOW and HIGHEST.
     */
    DEFAULT
}
