package http;

import java.io.IOException;
import java.util.HashMap;

/** Stand-in for Firebase Crashlytics' HttpGetRequest. */
public class HttpCall {
    public final HashMap headers = new HashMap();

    public HttpCall(HashMap queryParams, String url) {
    }

    /**
     * Makes no request and returns null, unlike Crashlytics, which sends the GET and returns its
     * response.
     */
    public Object execute() throws IOException {
        return null;
    }
}
