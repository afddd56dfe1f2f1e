package checks;

/** Stand-in for a renamed Google Play services common internal: argument preconditions. */
public final class Checks {
    /**
     * Never throws, unlike Play services.
     */
    public static void checkArgument(boolean condition) {
    }

    public static String checkNotEmpty(String value) {
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return value;
    }

    public static void checkState(String message, boolean condition) {
    }
}
