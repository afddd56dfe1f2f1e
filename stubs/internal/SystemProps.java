package internal;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Stand-in for kotlinx-coroutines' internal systemProp(name, default) helper as the decompiled
 * code calls it (default first, then the name and the defaults mask).
 */
public final class SystemProps {
    public static int getIntProperty(int defaultValue, String name, int mask) {
        return SystemPropsKt.systemProp(name, defaultValue, 1, Integer.MAX_VALUE);
    }
}
