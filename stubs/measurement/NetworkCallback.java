package measurement;

import java.io.IOException;
import java.util.Map;

/** Stand-in for Firebase Analytics' network response callback (zzgt). */
public interface NetworkCallback {
    void onResponse(String url, int code, IOException error, byte[] body, Map headers);
}
