package app.bridge;

/** Stand-in for AndroidX WebKit's JavaScriptReplyProxyImpl. */
public class ReplyProxy {
}
