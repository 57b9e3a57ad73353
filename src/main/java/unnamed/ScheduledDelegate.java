/*
 * Adapter that exposes a FrameScheduler as a FrameEndScheduler and carries a kind tag. Every
 * method switches on the tag, but both branches run the same code. schedule forwards the callback
 * to the target's scheduleFrameEndCallback. getFunctionDelegate returns a bound method reference
 * to that same method on the target. equals and hashCode are both built from that delegate, so
 * they depend on the target and not on kind or on object identity.
 */
package unnamed;

public final class ScheduledDelegate implements FrameEndScheduler, DelegatingFunction {
    public final int kind;
    public final FrameScheduler target;

    public ScheduledDelegate(FrameScheduler target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final CancelHandle schedule(FrameCallback callback) {
        int i = this.kind;
        FrameScheduler scheduler = this.target;
        switch(i){
            case 0:
                return scheduler.scheduleFrameEndCallback(callback);
            default:
                return scheduler.scheduleFrameEndCallback(callback);
        }
    }

    @Override
    public final CallableFunction getFunctionDelegate() {
        int i = this.kind;
        FrameScheduler scheduler = this.target;
        switch(i){
            case 0:
            default:
                // A new reference object is built on every call, carrying the receiver scheduler,
                // the owner type, the method name and its JVM descriptor.
                return new BoundMethodReference(1, 0, FrameScheduler.class, scheduler, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = this.kind;
        CallableFunction delegate;
        switch (i) {
            case 0:
                boolean result = false;
                // Only an object that is both a FrameEndScheduler and a DelegatingFunction can be
                // equal. Anything else, including null, gives false.
                if (obj instanceof FrameEndScheduler) {
                    result = false;
                    if (obj instanceof DelegatingFunction) {
                        delegate = this.getFunctionDelegate();
                        DelegatingFunction other = (DelegatingFunction)obj;
                        // The answer is whether this adapter's delegate equals the delegate the
                        // other object reports.
                        result = delegate.equals(other.getFunctionDelegate());
                    }
                }

                return result;
            default:
                result = false;
                if (obj instanceof FrameEndScheduler) {
                    result = false;
                    if (obj instanceof DelegatingFunction) {
                        delegate = this.getFunctionDelegate();
                        DelegatingFunction other = (DelegatingFunction)obj;
                        result = delegate.equals(other.getFunctionDelegate());
                    }
                }

                return result;
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same delegate that equals compares, which keeps equal adapters
        // hashing alike.
        switch (kind) {
            case 0:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }
}
