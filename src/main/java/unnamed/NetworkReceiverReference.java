/*
 * A singleton that describes a two-argument constructor of ReceiverTarget as a Signature; equality
 * and hashing are based on that signature, which is rebuilt on every call.
 */
package unnamed;

public final class NetworkReceiverReference implements SignatureProvider {
    public static final NetworkReceiverReference INSTANCE = new NetworkReceiverReference();

    @Override
    public final Signature getSignature() {
        return new SignatureImpl(2, ReceiverTarget.class, "<init>", "<init>(Landroid/content/Context;Lcom/ironsource/environment/NetworkStateReceiverListener;)V", 0);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NetworkReceiverReference && getSignature().equals(((SignatureProvider) other).getSignature());
    }

    @Override
    public final int hashCode() {
        return getSignature().hashCode();
    }
}
