package di;

/** Stand-in for the UMP SDK's internal null checks (zzct). */
public final class Checks {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
