package tracking;

/** Stand-in for a Google Mobile Ads internal timing recorder. */
public class RequestRecorder {
    public void recordSuccess(int requestType, long elapsed) {
    }

    public void recordFailure(int requestType, long elapsed, Object a, Object b, String error) {
    }
}
