package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

/** Stand-in for AndroidX WebKit's support-library boundary interface of the same name. */
public interface WebMessageBoundaryInterface {
    String getData();

    InvocationHandler getMessagePayload();

    InvocationHandler[] getPorts();
}
