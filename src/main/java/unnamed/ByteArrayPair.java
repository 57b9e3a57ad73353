/*
 * Pairs two byte arrays as one value whose equality and hash depend on the array contents, not on
 * array identity.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

public final class ByteArrayPair {
    public final byte[] bytes1;
    public final byte[] bytes2;

    /**
     * The arrays are stored as given, so later changes to their bytes change what equals and
     * hashCode report.
     */
    public ByteArrayPair(byte[] bytes1, byte[] bytes2) {
        this.bytes1 = bytes1;
        this.bytes2 = bytes2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ByteArrayPair) {
                ByteArrayPair other = (ByteArrayPair) obj;
                if (Arrays.equals(this.bytes1, other.bytes1) && Arrays.equals(this.bytes2, other.bytes2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two content hashes as 31 * hash(bytes1) + hash(bytes2), over the same
        // fields equals compares; a null array hashes to 0.
        return Arrays.hashCode(this.bytes2) + (Arrays.hashCode(this.bytes1) * 31);
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + Arrays.toString(this.bytes1) + StringFog.decrypt("", "") + Arrays.toString(this.bytes2) + "}";
    }
}
