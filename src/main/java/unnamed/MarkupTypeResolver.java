/*
 * Maps the first resolver argument to an AdUnit markup type by comparing it with three decoded
 * constant strings. A hash check picks the candidate and equals confirms it. Any other string
 * resolves to null.
 */
package unnamed;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class MarkupTypeResolver implements ArgumentResolver {
    @Override
    public final Object resolve(ArrayList arrayList, ExecutionContext executionContext) {
        // The list must hold a String at index 0; an empty list throws IndexOutOfBoundsException.
        String str = (String) arrayList.get(0);
        int hashCode = str.hashCode();
        int i = -1;
        // Hash codes only narrow the choice; the equals call guards against a different string
        // that shares a hash.
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                if (hashCode == 1382961856 && str.equals(StringFog.decrypt("", ""))) {
                    i = 2;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                i = 1;
            }
        } else if (str.equals(StringFog.decrypt("", ""))) {
            i = 0;
        }
        if (i == 0) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
        }
        if (i == 1) {
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        if (i != 2) {
            return null;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
    }
}
