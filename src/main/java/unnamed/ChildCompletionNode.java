/*
 * Runs when one child job finishes and moves on to the parent's remaining children. For each next
 * child it tries to register a fresh node of this same kind, and it stops at the first
 * registration that does not return NoOpHandle.INSTANCE, because that child's completion will run
 * the same walk again. Only when no child is left does it complete the parent, using the result
 * prepared from the shared continuation and proposed value.
 */
package unnamed;

public final class ChildCompletionNode extends CompletionNode {

    public final JobBase parent;
    public final FinishingState continuation;
    public final ChildJobNode child;
    public final Object proposedValue;

    public ChildCompletionNode(JobBase parent, FinishingState continuation, ChildJobNode child, Object proposedValue) {
        this.parent = parent;
        this.continuation = continuation;
        this.child = child;
        this.proposedValue = proposedValue;
    }

    @Override // unnamed.CompletionNode
    public final void handle(Throwable cause) {
        ChildJobNode nextChild = JobBase.nextChild(this.child);
        JobBase parent = this.parent;
        FinishingState continuation = this.continuation;
        Object proposedValue = this.proposedValue;
        if (nextChild != null) {
            do {
                if (AppUtils.registerHandler(nextChild.childJob, new ChildCompletionNode(parent, continuation, nextChild, proposedValue), 1) != NoOpHandle.INSTANCE) {
                    return;
                }
                nextChild = JobBase.nextChild(nextChild);
            } while (nextChild != null);
        }
        parent.completeSuspend(parent.prepareResult(continuation, proposedValue));
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable, so a non-null value of any other type throws
        // ClassCastException; handle itself never reads the cause.
        handle((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
