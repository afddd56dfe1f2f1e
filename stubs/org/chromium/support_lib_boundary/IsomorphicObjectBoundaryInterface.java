package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

/** Stand-in for AndroidX WebKit's support-library boundary interface of the same name. */
public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
