package appupdate.ipc;

/** Stand-in for Play Core's internal logger: logs nothing. */
public class UpdateLogger {
    public void log(String format, Object... args) {
    }
}
