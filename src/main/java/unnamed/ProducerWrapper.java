/*
 * Hands the given source straight to the Producer constructor and adds no behaviour.
 */
package unnamed;

public final class ProducerWrapper extends Producer {
    public ProducerWrapper(ProducerSource emitInfo) {
        super(emitInfo);
    }
}
