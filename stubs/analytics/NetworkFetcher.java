package analytics;

import java.io.IOException;
import java.util.Map;

/** Stand-in for a Firebase Analytics component that takes fetch results. */
public class NetworkFetcher {
    public void onFetchResult(String url, int code, IOException error, byte[] body, Map headers) {
    }
}
