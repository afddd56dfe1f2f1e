package com.unity3d.services.core.webview;

import android.net.Uri;
import android.webkit.WebView;

import app.bridge.ReplyProxy;
import message.PortMessage;

/** Stand-in for a renamed Unity Ads internal: the WebView message listener bridge. */
public class a_2 {
    public int a;
    public Handler b;

    public interface Handler {
        void onHandleInvocation(WebView view, PortMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);

        void onHandleCallback(WebView view, PortMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
    }
}
