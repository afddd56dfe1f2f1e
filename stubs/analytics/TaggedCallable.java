package analytics;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;

/** Stand-in for AndroidX WebKit's peer factory callable (creates a reply proxy for a boundary object). */
public class TaggedCallable implements Callable {
    public TaggedCallable(IsomorphicObjectBoundaryInterface boundary, int kind) {
    }

    @Override
    public Object call() {
        return null;
    }
}
