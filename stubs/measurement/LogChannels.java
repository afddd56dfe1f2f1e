package measurement;

/** Stand-in for Firebase Analytics' logger (zzfr): its channels per level. */
public class LogChannels {
    public LogChannel verbose;
    public LogChannel serviceError;
    public LogChannel unmonitoredError;
    public LogChannel error;
    public LogChannel serviceWarning;
    public LogChannel unmonitoredWarning;
    public LogChannel warning;
    public LogChannel info;
    public LogChannel debug;
}
