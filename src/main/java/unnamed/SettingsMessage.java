/*
 * A protobuf-lite message holding a number, a name, a label, a byte payload and a map from string
 * keys to message values. GeneratedMessageLite drives parsing and building by calling
 * dynamicMethod for schema info, new instances, builders, the default instance and the parser.
 * Fields start at empty defaults and are exposed only through read-only getters.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SettingsMessage extends GeneratedMessageLite {

    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int bitField0;
    private long number;
    private MapFieldLite items = MapFieldLite.EMPTY;
    private String name = "";
    private ByteString payload = ByteString.EMPTY;
    private String label = "";

    static {
        // Registered at class load so GeneratedMessageLite can find the default instance by class,
        // which the getParser call in dynamicMethod relies on.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        GeneratedMessageLite messageLite = GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        // Throws if the parsed message is not fully initialized, so a partial result never reaches
        // the caller.
        GeneratedMessageLite.checkMessageInitialized(messageLite);
        return (SettingsMessage) messageLite;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is offset by one: method 4 reaches case 3 and returns a fresh instance, and
        // any unlisted value returns null.
        switch (method - 1) {
            case 2:
                FieldType fieldType = FieldType.STRING;
                FieldType fieldType2 = FieldType.MESSAGE;
                MessageSchema a3 = MessageSchema.getDefaultInstance();
                MapEntryLite mapEntryLite = new MapEntryLite(fieldType, fieldType2, a3);
                Object[] objArr = new Object[]{"", "", "", "", "", "", mapEntryLite};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new GeneratedMessageLiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParser(SettingsMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getNumber() {
        return this.number;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final Map getItems() {
        // Returns a read-only view of the stored map, so callers cannot change the message's
        // entries through it.
        return Collections.unmodifiableMap(this.items);
    }
}
