/*
 * Wraps a ResumeTarget so that a CancellableContinuation's state is cleared whenever a resume
 * through it goes ahead, and attaches a ReleaseOnCancel so the owner is finished if that resumed
 * work is cancelled. Dispatch, context, resumeWith and finish pass straight to the delegate.
 */
package app.sync;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import continuations.ResumeApi;
import continuations.ResumeTarget;
import kotlin.jvm.functions.Function1;
import internal.Segment;
import kotlinx.coroutines.internal.Symbol;

public final class ResumeDelegate implements ResumeApi, Continuation {
    public final CancellableContinuation owner;
    public final ResumeTarget delegate;

    public ResumeDelegate(CancellableContinuation cancellableContinuation, ResumeTarget resumeTarget) {
        this.owner = cancellableContinuation;
        this.delegate = resumeTarget;
    }

    @Override
    public final void completeWith(Object obj, Function1 function1) {
        CancellableContinuation.stateUpdater.set(this.owner, null);
        this.delegate.completeWith(Unit.INSTANCE, new ReleaseOnCancel(this.owner, this, 0));
    }

    @Override
    public final void dispatch(Segment segment, int i) {
        this.delegate.dispatch(segment, i);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final void finish(Object obj) {
        this.delegate.finish(obj);
    }

    @Override
    public final Symbol tryResume(Object obj, Function1 function1) {
        ReleaseOnCancel releaseOnCancel = new ReleaseOnCancel(this.owner, this, 1);
        // The cast needs obj to be Unit, or it throws ClassCastException. A null token means the
        // resume did not happen.
        Symbol token = this.delegate.tryResume((Unit) obj, releaseOnCancel);
        if (token != null) {
            // State is cleared only when the delegate accepted the resume, so a failed attempt
            // leaves the owner unchanged.
            CancellableContinuation.stateUpdater.set(this.owner, null);
        }
        return token;
    }
}
