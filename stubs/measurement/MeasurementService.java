package measurement;

import java.io.IOException;
import java.util.Map;

/** Stand-in for Firebase Analytics' measurement service component that takes network responses. */
public class MeasurementService {
    public void onNetworkResponse(String url, int code, IOException error, byte[] body, Map headers) {
    }
}
