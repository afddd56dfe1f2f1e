/*
 * Provides a shared function reference that builds a new SemaphoreSegment from a numeric id and
 * the segment before it.
 */
package app.sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {
    /**
     * One shared instance; the arguments describe the referenced createSegment function by owner
     * class, name and signature.
     */
    public static final SegmentCreator creatorRef = new SegmentCreator(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed and is unboxed through Number, so any numeric box works.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int i = SemaphoreConstants.MAX_SPIN_CYCLES;
        // The new segment links to the given previous segment and starts with 0 as its last
        // constructor argument.
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
