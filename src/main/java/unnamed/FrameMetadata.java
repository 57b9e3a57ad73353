/*
 * Message type with one default instance, registered with GeneratedBase at class load;
 * dynamicMethod answers the base's numbered requests with field layout data, a new instance, a
 * factory or that default.
 */
package unnamed;

public final class FrameMetadata extends GeneratedBase {
    private static final FrameMetadata DEFAULT_INSTANCE;
    private int bitField0;
    private int fieldD;
    private int fieldE;
    private int fieldF;
    private long fieldG;
    private long fieldH;
    private int fieldI;
    private String fieldJ = "";

    static {
        FrameMetadata frameMetadata = new FrameMetadata();
        DEFAULT_INSTANCE = frameMetadata;
        GeneratedBase.registerDefaultInstance(FrameMetadata.class, frameMetadata);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedBase generatedBase) {
        // i is shifted down by one: i=3 yields layout data, 4 a new object, 5 a factory, 6 the
        // default, any other value null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    return i2 != 5 ? null : DEFAULT_INSTANCE;
                }
                return new InstanceFactory(DEFAULT_INSTANCE);
            }
            return new FrameMetadata();
        }
        return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldDVerifier.INSTANCE, "", FieldEVerifier.INSTANCE, "", FieldFVerifier.INSTANCE, "", "", "", ""});
    }
}
