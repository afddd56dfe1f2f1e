package analytics;

import java.io.IOException;
import java.util.Map;

/** Stand-in for Firebase Analytics' network fetch callback (zzgt). */
public interface FetchCallback {
    void onFetchComplete(String url, int code, IOException error, byte[] body, Map headers);
}
