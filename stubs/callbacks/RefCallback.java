package callbacks;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a renamed AndroidX core internal: a listener that reads a callback reference. */
public class RefCallback implements Runnable {
    public Object value;

    public RefCallback(AtomicReference ref, int kind) {
    }

    @Override
    public void run() {
    }
}
