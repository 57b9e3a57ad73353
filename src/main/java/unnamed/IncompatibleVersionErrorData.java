/*
 * Immutable record of six values, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final Object languageVersion;
    public final dj5 expectedVersion;
    public final String filePath;
    public final k31 classId;

    /**
     * Arguments are stored by position in field order, whatever the parameter names say: the
     * second argument becomes compilerVersion and the fifth becomes filePath.
     */
    public IncompatibleVersionErrorData(Object obj, Object actualVersion, dj5 compilerVersion, dj5 languageVersion, String expectedVersion, k31 classId2) {
        this.actualVersion = obj;
        this.compilerVersion = actualVersion;
        this.languageVersion = compilerVersion;
        this.expectedVersion = languageVersion;
        this.filePath = expectedVersion;
        this.classId = classId2;
    }

    public boolean equals(Object compatibilityVersion) {
        if (this == compatibilityVersion) {
            return true;
        }
        if (compatibilityVersion instanceof IncompatibleVersionErrorData) {
            IncompatibleVersionErrorData inVar = (IncompatibleVersionErrorData) compatibilityVersion;
            // actualVersion, expectedVersion, filePath and classId are called directly, so they
            // must be non-null; the two Object version fields are compared through xz3.n instead.
            return this.actualVersion.equals(inVar.actualVersion) && xz3.n(this.compilerVersion, inVar.compilerVersion) && xz3.n(this.languageVersion, inVar.languageVersion) && this.expectedVersion.equals(inVar.expectedVersion) && this.filePath.equals(inVar.filePath) && this.classId.equals(inVar.classId);
        }
        return false;
    }

    public int hashCode() {
        // Each step multiplies by 31. A null compilerVersion or languageVersion adds 0, so a null
        // field and a value whose hash is 0 hash alike.
        int i = this.actualVersion.hashCode() * 31;
        Object obj = this.compilerVersion;
        int i2 = 0;
        int i3 = (i + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.languageVersion;
        if (obj2 != null) {
            i2 = obj2.hashCode();
        }
        return this.classId.hashCode() + yx5.f((this.expectedVersion.hashCode() + ((i3 + i2) * 31)) * 31, 31, this.filePath);
    }

    public String toString() {
        return "IncompatibleVersionErrorData(actualVersion=" + this.actualVersion + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
    }
}
