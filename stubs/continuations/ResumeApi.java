package continuations;

import internal.Segment;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.Symbol;

/**
 * Stand-in for kotlinx-coroutines' CancellableContinuation (with its Waiter part) under the
 * decompiled member names.
 */
public interface ResumeApi {
    void completeWith(Object value, Function1 onCancellation);

    void dispatch(Segment segment, int index);

    void finish(Object token);

    CoroutineContext getContext();

    void resumeWith(Object result);

    Symbol tryResume(Object value, Function1 onCancellation);
}
