package app.sync;

import kotlinx.coroutines.internal.Symbol;
import internal.SystemProps;

/**
 * Collects the tunables and marker symbols shared by the semaphore code.
 */
public abstract class SemaphoreConstants {
    /**
     * Both sizes are read once, at class load, through SystemProps from the named system
     * properties.
     */
    public static final int MAX_SPIN_CYCLES = SystemProps.getIntProperty(100, "kotlinx.coroutines.semaphore.maxSpinCycles", 12);
    public static final Symbol PERMIT = new Symbol("PERMIT");
    public static final Symbol TAKEN = new Symbol("TAKEN");
    public static final Symbol BROKEN = new Symbol("BROKEN");
    /**
     * SemaphoreSegment writes this marker into a slot on cancellation.
     */
    public static final Symbol CANCELLED = new Symbol("CANCELLED");
    /**
     * Sets the slot array length of every SemaphoreSegment.
     */
    public static final int SEGMENT_SIZE = SystemProps.getIntProperty(16, "kotlinx.coroutines.semaphore.segmentSize", 12);
}
