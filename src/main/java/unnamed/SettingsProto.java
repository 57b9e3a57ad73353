/*
 * Protobuf-style settings message. Each setter stores one field and sets that field's bit in zzb.
 * The list fields are replaced through u29.n before adding when their flag is false. s(int)
 * answers the base class's numbered requests for instances, builders and the shared default, and
 * newBuilder starts from that default.
 */
package unnamed;

public final class SettingsProto extends y2a {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    /**
     * Presence bits: 1 name, 2 kind, 4 source, 8 enabled, 16 timestamp.
     */
    private int zzb;
    private boolean zzi;
    private i3a zzg = z3a.e;
    private long zzj;
    private i3a zzh;
    private e2a zze;
    private String zzf;
    private String zzd;

    static {
        // Registers the default instance with the base class when the class loads.
        y2a.o(SettingsProto.class, DEFAULT_INSTANCE);
    }

    public SettingsProto() {
        i3a protobufList = z3a.e;
        this.zzd = "";
        this.zze = e2a.b;
        this.zzf = "";
        this.zzh = protobufList;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.j();
    }

    public final void setName(String value) {
        // getClass() throws NullPointerException on null, so a null value is rejected before any
        // bit or field changes.
        value.getClass();
        this.zzb |= 1;
        this.zzd = value;
    }

    public final void setKind(d2a value) {
        value.getClass();
        this.zzb |= 2;
        this.zze = value;
    }

    public final void setSource(String value) {
        value.getClass();
        this.zzb |= 4;
        this.zzf = value;
    }

    public final void addItem(SettingsItem value) {
        i3a items = this.zzg;
        // When the list's a flag is false, the list from u29.n replaces it in the field before the
        // add.
        if (!((y1a) items).a) {
            items = u29.n(items);
            this.zzg = items;
        }
        items.add(value);
    }

    public final void addTag(String value) {
        value.getClass();
        i3a tags = this.zzh;
        if (!((y1a) tags).a) {
            tags = u29.n(tags);
            this.zzh = tags;
        }
        tags.add(value);
    }

    public final void setEnabled(boolean value) {
        this.zzb |= 8;
        this.zzi = value;
    }

    public final void setTimestamp(long value) {
        this.zzb |= 16;
        this.zzj = value;
    }

    @Override
    public final Object s(int i) {
        // Switches on i - 1: 4 gives a new message, 3 an a4a over the default, 5 a builder, 6 the
        // default instance, 7 the result of y2a.m, and any other value gives null.
        switch (i - 1) {
            case 3:
                return new SettingsProto();
            case 2:
                return new a4a(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", SettingsItem.class, "", "", ""});
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return y2a.m(SettingsProto.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.zzd;
    }

    public final boolean hasKind() {
        // Only kind has a presence check; the other getters return stored values, which stay at
        // their constructor defaults until set.
        return (this.zzb & 2) != 0;
    }

    public final e2a getKind() {
        return this.zze;
    }

    public final String getSource() {
        return this.zzf;
    }

    public final i3a getItemsList() {
        return this.zzg;
    }

    public final long getTimestamp() {
        return this.zzj;
    }
}
