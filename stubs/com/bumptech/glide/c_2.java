package com.bumptech.glide;

import java.util.List;

/**
 * Stand-in for Firebase Realtime Database utility statics that R8 merged under this name:
 * x = ConnectionUtils.pathToString, v = Utilities.hardAssert.
 */
public final class c_2 {
    public static String x(List<String> path) {
        return path.isEmpty() ? "/" : String.join("/", path);
    }

    public static void v(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
