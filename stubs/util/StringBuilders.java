package util;

/** Stand-in for an R8-outlined string helper of the Firebase SDKs: appends two strings and builds. */
public final class StringBuilders {
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
