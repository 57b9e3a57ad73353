/*
 * Encoding context that accepts exactly one value for currentField. The first add call passes the
 * value to the data encoder together with the skipNulls setting. Any later add call throws an
 * EncodingException. currentField must be set before the first add call.
 */
package unnamed;

import java.io.IOException;

public final class ValueEncoder implements ValueEncodingContext {
    /**
     * Set by the first add call and never cleared here, so each instance encodes at most one
     * value.
     */
    public boolean valueEncoded = false;
    public FieldReference currentField;
    public final FieldDataEncoder dataEncoder;
    public boolean skipNulls = false;

    public ValueEncoder(FieldDataEncoder dataEncoder) {
        this.dataEncoder = dataEncoder;
    }

    @Override
    public final ValueEncodingContext addString(String value) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        // Set before encoding, so the context counts as used even if the encoder then throws.
        this.valueEncoded = true;
        this.dataEncoder.encodeString(this.currentField, value, this.skipNulls);
        return this;
    }

    @Override
    public final ValueEncodingContext addBoolean(boolean value) throws IOException {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }

        this.valueEncoded = true;
        // Booleans are stored as the integer 1 for true and 0 for false.
        this.dataEncoder.encodeInt(this.currentField, value ? 1 : 0, this.skipNulls);
        return this;
    }

}
