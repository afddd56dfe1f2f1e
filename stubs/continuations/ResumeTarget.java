package continuations;

import internal.Segment;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.Symbol;

/**
 * Stand-in for kotlinx-coroutines' CancellableContinuationImpl under the decompiled member names.
 */
public class ResumeTarget {
    public CoroutineContext context;

    public void completeWith(Object value, Function1 onCancellation) {
    }

    public void dispatch(Segment segment, int index) {
    }

    public void finish(Object token) {
    }

    public void resumeWith(Object result) {
    }

    /**
     * Always null here; the real tryResume gives a token while the continuation is still active.
     */
    public Symbol tryResume(Object value, Function1 onCancellation) {
        return null;
    }
}
