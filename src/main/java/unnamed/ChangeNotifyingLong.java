/*
 * Passes a new packed size to the callback only when it differs from the last stored value, then
 * stores it; equal sizes do nothing.
 */
package unnamed;

public final class ChangeNotifyingLong extends ModifierNode implements RemeasureListener {
    public ValueCallback callback;
    public long value;

    @Override
    public final boolean shouldNotify() {
        return true;
    }

    @Override
    public final void onRemeasured(long size) {
        if (PackedSize.areEqual(this.value, size)) {
            return;
        }
        this.callback.invoke(new PackedSize(size));
        this.value = size;
    }
}
