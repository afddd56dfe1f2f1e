/*
 * Represents one segment in a chain of segments, each holding a fixed number of atomic slots sized
 * by SEGMENT_SIZE.
 */
package app.sync;

import kotlin.coroutines.CoroutineContext;
import internal.Segment;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    /**
     * Each slot is read and written atomically, so concurrent threads see whole values.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int i, CoroutineContext coroutineContext) {
        // The cancelled slot gets the CANCELLED marker before cleanup runs, so cleanup already
        // sees it as cancelled.
        this.slots.set(i, SemaphoreConstants.CANCELLED);
        cleanup();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
