/*
 * Message class in the protobuf-lite style holding name, title, url, an enabled flag and a kind
 * number, with the default instance passed to y2a.o when the class loads. Presence bits in
 * bitField0 back the has methods, while the getters return the raw fields. s maps operation codes
 * to a schema object, a new instance, a builder, the default instance or the y2a.m result.
 */
package unnamed;

public final class UserSettingsMessage extends y2a {
    /**
     * Single shared instance, with every field at its constructor value.
     */
    private static final UserSettingsMessage DEFAULT_INSTANCE;
    private String name;
    private String title;
    private String url;
    private boolean enabled;
    /**
     * Bits 1, 2, 4, 8 and 16 are tested by hasKind, hasEnabled, hasName, hasTitle and hasExtra in
     * that order.
     */
    private int bitField0;
    private int kind;

    static {
        UserSettingsMessage defaultInstance = new UserSettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        y2a.o(UserSettingsMessage.class, ((y2a)defaultInstance));
    }

    /**
     * The strings start as non-null constants, so getters on a fresh message never return null.
     */
    public UserSettingsMessage() {
        super();
        this.name = "";
        this.title = "";
        this.url = "";
    }

    public static UserSettingsMessage getDefaultInstance() {
        return UserSettingsMessage.DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean hasKind() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 16) != 0;
    }

    // Maps the stored kind to its enum number, falling back to 1 for unknown values.
    public final int getKindValue() {
        int value;
        // e.g. stored 2 maps to 3; stored 7 takes the default 0 and is then raised to 1, the same
        // as stored 0.
        switch(this.kind) {
            case 0: {
                value = 1;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 2: {
                value = 3;
                break;
            }
            case 3: {
                value = 4;
                break;
            }
            case 4: {
                value = 5;
                break;
            }
            default: {
                value = 0;
                break;
            }
        }

        if(value == 0) {
            value = 1;
        }

        return value;
    }

    @Override
    public final Object s(int method) {
        // Subtracting 1 shifts the code, so codes 3 to 7 reach cases 2 to 6 and any other code
        // returns null.
        switch(method - 1) {
            case 2: {
                // Builds an a4a from the default instance, a fixed object array that includes
                // FieldInfos.verifier, and a string.
                return new a4a(UserSettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", FieldInfos.verifier, "", "", "", ""});
            }
            case 3: {
                // Returns a new mutable instance on every call, unlike case 5, which returns the
                // shared one.
                return new UserSettingsMessage();
            }
            case 4: {
                return new GeneratedMessageLiteBuilder(UserSettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return UserSettingsMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return y2a.m(UserSettingsMessage.class);
            }
        }

        return null;
    }
}
