package app.sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx-coroutines' MutexImpl, which the decompiled semaphore code names
 * CancellableContinuation: its owner-field updater and unlock (finish).
 */
public class CancellableContinuation {
    public volatile Object owner;

    public static final AtomicReferenceFieldUpdater<CancellableContinuation, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuation.class, Object.class, "owner");

    /**
     * Empty; MutexImpl.unlock releases the lock.
     */
    public void finish(Object owner) {
    }
}
