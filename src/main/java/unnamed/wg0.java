/*
 * Describes a 64-character encoding alphabet with a reverse lookup table and padding rules, and
 * turns 24-bit groups into output characters. The main constructor validates the alphabet and
 * builds the tables; the copy constructor clones another instance's tables under the name
 * MIME-NO-LINEFEEDS with '=' padding and no line limit. Equality skips the tables, and hashing
 * uses the name alone, consistent with it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class wg0 implements Serializable {
    /**
     * Transient, like the two arrays below, so the lookup tables are left out of serialized form.
     */
    public final transient int[] decodeTable;
    public final transient char[] alphabet;
    public final transient byte[] alphabetBytes;
    public final String name;
    public final boolean usesPadding;
    public final char paddingChar;
    public final int maxLineLength;
    public final int lastBlockBytes;

    public wg0(wg0 base) {
        this.decodeTable = new int[128];
        this.alphabet = new char[64];
        this.alphabetBytes = new byte[64];
        this.name = "MIME-NO-LINEFEEDS";
        byte[] sourceBytes = base.alphabetBytes;
        System.arraycopy(sourceBytes, 0, this.alphabetBytes, 0, sourceBytes.length);
        char[] sourceChars = base.alphabet;
        System.arraycopy(sourceChars, 0, this.alphabet, 0, sourceChars.length);
        int[] sourceTable = base.decodeTable;
        System.arraycopy(sourceTable, 0, this.decodeTable, 0, sourceTable.length);
        this.usesPadding = true;
        this.paddingChar = '=';
        this.maxLineLength = Integer.MAX_VALUE;
        this.lastBlockBytes = base.lastBlockBytes;
    }

    public wg0(String name, String alphabetChars, boolean usesPadding, char paddingChar, int maxLineLength) {
        this.decodeTable = new int[128];
        this.alphabet = new char[64];
        this.alphabetBytes = new byte[64];
        this.name = name;
        this.usesPadding = usesPadding;
        this.paddingChar = paddingChar;
        this.maxLineLength = maxLineLength;
        int length = alphabetChars.length();
        // Any alphabet that is not exactly 64 characters is rejected before the tables are filled.
        if (length != 64) {
            Logger2.fail(HashUtils.formatWithNumber(length, "Base64Alphabet length must be exactly 64 (was ", ")"));
            throw null;
        }
        alphabetChars.getChars(0, length, this.alphabet, 0);
        Arrays.fill(this.decodeTable, -1);
        for (int index = 0; index < length; index++) {
            char ch = this.alphabet[index];
            this.alphabetBytes[index] = (byte) ch;
            // Every unused entry stays -1; if a character repeats, its later index overwrites the
            // earlier one.
            this.decodeTable[ch] = index;
        }
        if (usesPadding) {
            // -2 lets decoding tell the padding character apart from an invalid one at -1.
            this.decodeTable[paddingChar] = -2;
        }
        this.lastBlockBytes = usesPadding ? 2 : 1;
    }

    public final int encodeFullBlock(char[] buffer, int bits, int outputIndex) {
        char[] chars = this.alphabet;
        // Splits 24 bits into four 6-bit indices, high first: 0x4D616E gives 19, 22, 5 and 46;
        // returns the index after the fourth character.
        buffer[outputIndex] = chars[(bits >> 18) & 63];
        int next = outputIndex + 1;
        buffer[next] = chars[(bits >> 12) & 63];
        int third = next + 1;
        buffer[third] = chars[(bits >> 6) & 63];
        int fourth = third + 1;
        buffer[fourth] = chars[bits & 63];
        return fourth + 1;
    }

    /**
     * Encodes a final one- or two-byte group held in the top bits; padded output is always four
     * characters, otherwise three for two bytes and two for one. One byte 0x4D, passed as
     * 0x4D0000, gives indices 19 and 16.
     */
    public final int encodeBlock(int bits, int outputBytes, char[] buffer, int outputIndex) {
        char[] chars = this.alphabet;
        buffer[outputIndex] = chars[(bits >> 18) & 63];
        int third = outputIndex + 2;
        buffer[outputIndex + 1] = chars[(bits >> 12) & 63];
        if (this.usesPadding) {
            char padding = this.paddingChar;
            buffer[third] = outputBytes == 2 ? chars[(bits >> 6) & 63] : padding;
            buffer[outputIndex + 3] = padding;
            return outputIndex + 4;
        }
        if (outputBytes == 2) {
            buffer[third] = chars[(bits >> 6) & 63];
            return outputIndex + 3;
        }
        return third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return obj != null && obj.getClass() == wg0.class && ((wg0) obj).paddingChar == this.paddingChar && ((wg0) obj).maxLineLength == this.maxLineLength && ((wg0) obj).usesPadding == this.usesPadding && ((wg0) obj).lastBlockBytes == this.lastBlockBytes && ((wg0) obj).name.equals(this.name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
