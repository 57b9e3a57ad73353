/*
 * A setting item with a mutable checked flag, which it writes into a receiver as a boolean
 * property.
 */
package unnamed;

public final class BooleanSettingItem extends l51 {
    public boolean checked;

    public BooleanSettingItem(ds5 source, xv3 style, boolean forceFullscreen, boolean autoFullscreen, String title, cb7 kind, n93 enabledProvider) {
        super(source, style, forceFullscreen, autoFullscreen, title, kind, enabledProvider);
    }

    @Override
    public final void V0(ok7 receiver) {
        // Only kk7.L and the boxed checked value reach the receiver. The lk7.a lookups do not feed
        // into the call.
        boolean z = this.checked;
        pi4[] entry = lk7.a;
        nk7 value = kk7.L;
        pi4 property = lk7.a[25];
        Boolean valueOf = Boolean.valueOf(z);
        receiver.b(value, valueOf);
    }
}
