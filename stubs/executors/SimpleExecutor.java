package executors;

import java.util.concurrent.Executor;

/** Stand-in for a renamed AndroidX core internal: a small executor. */
public class SimpleExecutor implements Executor {
    public SimpleExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
    }
}
