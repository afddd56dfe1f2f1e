package measurement;

/** Stand-in for Firebase Analytics' log channel (zzfs): one log level. */
public class LogChannel {
    public void logArg(Object arg, String message) {
    }

    public void logTwoArgs(String message, Object a, Object b) {
    }

    public void logThreeArgs(String message, Object a, Object b, Object c) {
    }

    public void log(String message) {
    }
}
