/*
 * Implements the one-argument callback that a resume hands along, which lets go of the owning
 * continuation when it runs. One kind simply finishes the owner; the other first clears the
 * owner's state slot through the shared stateUpdater, then finishes it. The argument passed in is
 * not read.
 */
package app.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReleaseOnCancel extends Lambda implements Function1 {
    // 0 only releases the owner; any other value clears its state first
    public final int kind;
    public final CancellableContinuation owner;
    public final ResumeDelegate continuation;

    public ReleaseOnCancel(CancellableContinuation cancellableContinuation, ResumeDelegate resumeDelegate, int i) {
        // Passing 1 declares this lambda's arity to match Function1.
        super(1);
        this.kind = i;
        this.owner = cancellableContinuation;
        this.continuation = resumeDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CancellableContinuation cancellableContinuation = this.owner;
                cancellableContinuation.finish(null);
                return Unit.INSTANCE;
            default:
                // Clearing the state slot before finish means the owner no longer holds the value
                // set during the resume attempt.
                CancellableContinuation.stateUpdater.set(this.owner, null);
                this.owner.finish(null);
                return Unit.INSTANCE;
        }
    }
}
