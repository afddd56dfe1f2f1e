package asserts;

/** Stand-in for the Firebase Realtime Database SDK's internal assertion helper. */
public final class Assertions {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) throw new AssertionError("hardAssert failed: " + message);
    }
}
