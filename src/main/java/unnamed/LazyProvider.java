/*
 * Calling invoke fetches from the source, unwraps the result and casts it by kind. Kind 0 yields
 * ChannelInfo and any other kind yields ItemInfo.
 */
package unnamed;

public final class LazyProvider implements Task2 {

    public final DataSource2 source;

    public LazyProvider(DataSource2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ChannelInfo) Unwrapper.unwrap(this.source.get());
            default:
                return (ItemInfo) Unwrapper.unwrap(this.source.get());
        }
    }
}
