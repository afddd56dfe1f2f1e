package tracking;

/** Stand-in for a Google Mobile Ads internal request tracker: its timing recorder. */
public class RequestTracker {
    public RequestRecorder recorder;
}
