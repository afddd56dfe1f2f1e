package metrics;

/** Stand-in for a Google Mobile Ads internal request-timing listener. */
public interface TimingListener {
    void onLoaded(int requestType, long startTime);

    void onLoadFailed(int requestType, long startTime, String error);
}
