package measurement;

/** Stand-in for the R8 switch map over Firebase Analytics' log levels. */
public final class LogLevelMapping {
    public static int[] cases = new int[6];
}
