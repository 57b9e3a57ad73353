/*
 * Both setters call copyOnWrite before passing the value to the wrapped SettingsRecord, and any
 * new setter should keep that order.
 */
package unnamed;

public final class SettingsRecordBuilder extends RequestBuilder implements RecordOrBuilder {
    public final void setOffset(int i) {
       copyOnWrite();
        ((SettingsRecord) this.instance).setOffset(i);
    }

    public final void setLength(int i) {
        copyOnWrite();
        ((SettingsRecord) this.instance).setLength(i);
    }

    public SettingsRecordBuilder(RecordMessage message) {
        super(message);
    }

}
