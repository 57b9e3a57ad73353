/*
 * Pairs a BoundsProvider with a Continuation2 and adds only a readable toString for the two.
 */
package unnamed;

public final class ContinuationRequest {

    public final BoundsProvider currentBounds;

    public final Continuation2 continuation;

    public ContinuationRequest(BoundsProvider boundsProvider, Continuation2 continuation2) {
        this.currentBounds = boundsProvider;
        this.continuation = continuation2;
    }

    @Override
    public final String toString() {
        Continuation2 continuation2 = this.continuation;
        ContextElement contextElement = (ContextElement) continuation2.context.get(ContextElement.KEY);
        String str = contextElement != null ? contextElement.name : null;
        // hashCode is not overridden, so this is Object's identity hash, written in hex. When the
        // continuation's context holds a ContextElement, its name is added through
        // TextUtil.concat, and currentBounds is invoked afresh on every call.
        int hashCode = hashCode();
        RadixUtil.check(16);
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();
        return "Request@" + hex + (str != null ? TextUtil.concat("[", str, "](") : "(") + "currentBounds()="
                + this.currentBounds.invoke() + ", continuation=" + continuation2 + ")";
    }
}
