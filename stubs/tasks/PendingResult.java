package tasks;

/** Stand-in for a Firebase Analytics (measurement) internal: a finished network request and what issued it. */
public class PendingResult {
    public Object holder;
}
