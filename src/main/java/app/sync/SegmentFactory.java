/*
 * Holds a second shared reference identical in behaviour to SegmentCreator: given an id and a
 * previous segment, it returns a fresh SemaphoreSegment.
 */
package app.sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * Single shared instance, described by the same owner class, name and signature as creatorRef.
     */
    public static final SegmentFactory factoryRef = new SegmentFactory(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int i = SemaphoreConstants.MAX_SPIN_CYCLES;
        // Creates the segment chained after the given one, with 0 as its last constructor
        // argument.
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
