package internal;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx-coroutines' internal Segment (a node of its ConcurrentLinkedList), in the
 * form the decompiled semaphore code uses: the real one's onCancellation also takes a Throwable.
 */
public abstract class Segment {
    public final long id;

    /**
     * Ignores prev and pointers, which the real segment keeps.
     */
    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
    }

    public abstract int getNumberOfSlots();

    public abstract void onCancellation(int index, CoroutineContext context);

    public final void cleanup() {
    }
}
