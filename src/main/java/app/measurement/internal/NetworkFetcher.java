/*
 * Component whose static helper reads an HTTP connection's whole response body into a byte array;
 * it reports caching as disabled.
 */
package app.measurement.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class NetworkFetcher extends ComponentBase {
    public NetworkFetcher(AppContext context) {
        super(context);
    }

    @Override
    public final boolean isCacheEnabled() {
        return false;
    }

    public static byte[] readConnectionBytes(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of stream; any count not above zero ends the loop and
                // returns the bytes gathered so far, empty if there were none.
                if (read > 0) {
                    result.write(buffer, 0, read);
                } else {
                    return result.toByteArray();
                }
            }
        } finally {
            // inputStream stays null if getInputStream throws, so close is skipped and the
            // exception propagates.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
