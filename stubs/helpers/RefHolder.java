package helpers;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a renamed AndroidX core internal: a holder of a callback reference. */
public class RefHolder {
    public AtomicReference ref;
}
