package adloader;

import android.content.Context;
import android.webkit.WebView;

import adrequest.AdRequestData;

import com.google.android.gms.internal.ads.T2_2;

import java.util.concurrent.Future;

/** Stand-in for a renamed Google Mobile Ads internal: the search-ads loader state behind a WebView. */
public class AdLoaderHolder {
    public T2_2 adResponse;
    public Future responseFuture;
    public AdRequestData requestData;
    public Context context;
    public WebView webView;

    public String baseUrl() {
        return "";
    }
}
