/*
 * Base64 codec over a 64-character alphabet with '=' padding, built on StandardEncoding. decodeTo
 * strips trailing padding, checks the remaining length, then turns each group of up to four
 * characters into up to three bytes. encodeTo packs whole three-byte groups into four characters
 * each and hands any one- or two-byte tail to encodeChunkTo.
 */
package unnamed;

import java.io.IOException;

public final class StandardBase64Codec extends StandardEncoding {
    public StandardBase64Codec(String name, String characterAlphabeth) {
        super(new EncodingAlphabet(name, characterAlphabeth.toCharArray()), '=');
        // The alphabet must have exactly 64 characters, one per 6-bit value; this check runs after
        // the base class has been built.
        Checks.checkArgument(characterAlphabeth.length() == 64);
    }

    @Override
    public final int decodeTo(byte[] target, CharSequence input) throws DecodingFailure {
        CharSequence chars = this.trimTrailingPadding(input);
        EncodingAlphabet alphabet = this.alphabet;
        // validPadding lists which remainders are allowed once padding is trimmed. For example,
        // with charsPerChunk of 4, a 6-character input checks entry 2.
        if (!alphabet.validPadding[chars.length() % alphabet.charsPerChunk]) {
            throw new DecodingFailure("Invalid input length " + chars.length());
        }

        int charIndex = 0;
        int bytesWritten = 0;
        // Each group of four characters yields up to three bytes.
        while (charIndex < chars.length()) {
            // Each character adds 6 bits. Decoded values 19 and 22 give 19<<18 | 22<<12 =
            // 0x4D6000, and chunk>>>16 makes the first byte 0x4D.
            int chunk = alphabet.decode(chars.charAt(charIndex)) << 18;
            chunk = alphabet.decode(chars.charAt(charIndex + 1)) << 12 | chunk;
            // target must have room for every decoded byte; writing past its end throws
            // ArrayIndexOutOfBoundsException.
            target[bytesWritten++] = (byte)(chunk >>> 16);
            // A two-character tail yields one byte, three characters yield two bytes, and a full
            // group of four yields three.
            if (charIndex + 2 < chars.length()) {
                chunk = chunk | alphabet.decode(chars.charAt(charIndex + 2)) << 6;
                // The mask keeps bits 15..8 and drops the first byte's bits, which are still in
                // the chunk.
                target[bytesWritten++] = (byte)(chunk >>> 8 & 255);
                if (charIndex + 3 < chars.length()) {
                    chunk = chunk | alphabet.decode(chars.charAt(charIndex + 3));
                    target[bytesWritten++] = (byte)(chunk & 255);
                    charIndex += 4;
                } else {
                    charIndex += 3;
                }
            } else {
                charIndex += 2;
            }
        }

        return bytesWritten;
    }

    @Override
    public final void encodeTo(StringBuilder target, byte[] bytes, int length) throws IOException {
        int available = bytes.length;
        int index = 0;
        // A length outside 0..bytes.length is rejected before any byte is read.
        Checks.checkPositionIndexes(0, length, available);

        // With length 5, one full group is built from bytes 0..2, leaving index 3 for a two-byte
        // tail.
        for(int remaining = length; remaining >= 3; remaining -= 3) {
            // Masking with 255 undoes sign extension, so each byte, negative ones included,
            // contributes exactly 8 bits.
            int chunk = (bytes[index] & 255) << 16 | (bytes[index + 1] & 255) << 8 | bytes[index + 2] & 255;
            index += 3;
            char[] chars = this.alphabet.chars;
            // The chunk holds only 24 bits, so chunk>>>18 is already below 64 and needs no mask.
            target.append(chars[chunk >>> 18]);
            target.append(chars[chunk >>> 12 & 63]);
            target.append(chars[chunk >>> 6 & 63]);
            target.append(chars[chunk & 63]);
        }

        if (index < length) {
            this.encodeChunkTo(target, bytes, index, length - index);
        }

    }
}
