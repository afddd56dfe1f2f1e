package di;

import library.version.TypedHolder;

/** Stand-in for a UMP SDK internal DI module built from a provider and the background executor. */
public class ExecutorComponent {
    public ExecutorComponent(TypedHolder provider, BackgroundExecutor executor) {
    }
}
