package measurement;

/** Stand-in for Firebase Analytics' component that owns a logger. */
public class LogSource {
    public LogChannels log() {
        return null;
    }
}
