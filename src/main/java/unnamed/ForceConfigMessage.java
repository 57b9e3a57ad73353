package unnamed;

public final class ForceConfigMessage extends BuiltMessage implements MessageView {
    private int bitField0_;
    private String forceCampaignId_;
    public static final int FORCE_CAMPAIGN_ID_FIELD_NUMBER = 1;
    private String forceCountry_;
    public static final int FORCE_COUNTRY_FIELD_NUMBER = 2;
    private String forceCountrySubdivision_;
    public static final int FORCE_COUNTRY_SUBDIVISION_FIELD_NUMBER = 3;
    private int forceExchangeTestMode_;
    public static final int FORCE_EXCHANGE_TEST_MODE_FIELD_NUMBER = 4;
    private String forceGeoKey_;
    public static final int FORCE_GEO_KEY_FIELD_NUMBER = 5;
    private static final ForceConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;

    static {
        DEFAULT_INSTANCE = new ForceConfigMessage();
        BuiltMessage.registerDefaultInstance(ForceConfigMessage.class, ForceConfigMessage.DEFAULT_INSTANCE);
    }

    public ForceConfigMessage() {
        super();
        this.forceCampaignId_ = "";
        this.forceCountry_ = "";
        this.forceCountrySubdivision_ = "";
        this.forceGeoKey_ = "";
    }

    public final boolean hasForceExchangeTestMode() {
        return (this.bitField0_ & 8) != 0;
    }

    public final void setForceExchangeTestMode(int value) {
        this.bitField0_ |= 8;
        this.forceExchangeTestMode_ = value;
    }

    public static ForceConfigBuilder newBuilder() {
        return (ForceConfigBuilder)ForceConfigMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodKind method, Object arg1, Object arg2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return BuiltMessage.newMessageInfo(ForceConfigMessage.DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1208\u0000\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u100b\u0003\u0005\u1208\u0004", new Object[]{"bitField0_", "forceCampaignId_", "forceCountry_", "forceCountrySubdivision_", "forceExchangeTestMode_", "forceGeoKey_"});
            }
            case 3: {
                return new ForceConfigMessage();
            }
            case 4: {
                return new ForceConfigBuilder(ForceConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ForceConfigMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser parser = ForceConfigMessage.PARSER;
                if(parser == null) {
                    synchronized(ForceConfigMessage.class) {
                        parser = ForceConfigMessage.PARSER;
                        if(parser == null) {
                            parser = new DefaultProtoParser();
                            ForceConfigMessage.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default: {
                Throwers.unsupported();
                return null;
            }
        }
    }
}
