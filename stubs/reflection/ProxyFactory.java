package reflection;

import java.lang.reflect.InvocationHandler;

/** Stand-in for AndroidX WebKit's BoundaryInterfaceReflectionUtil. */
public final class ProxyFactory {
    /**
     * Always null here; the real helper returns a proxy for the handler.
     */
    public static <T> T cast(Class<T> type, InvocationHandler handler) {
        return null;
    }
}
