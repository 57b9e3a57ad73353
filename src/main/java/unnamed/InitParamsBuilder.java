/*
 * Passes the given MessageLite to RequestBuilder and adds nothing else.
 */
package unnamed;

public final class InitParamsBuilder extends RequestBuilder implements InitParamsOrBuilder {
    public InitParamsBuilder(MessageLite reg) {
        super(reg);
    }
}
