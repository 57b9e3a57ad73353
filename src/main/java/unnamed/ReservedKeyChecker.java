/*
 * Limits how many entries a map may hold, apart from keys in reservedKeys, an unmodifiable set of
 * up to two keys built at class load. canAddEntry refuses a key that is already present.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class ReservedKeyChecker {
    public static final Set reservedKeys;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        reservedKeys = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", "")})));
    }

    public static boolean canAddEntry(AbstractMap abstractMap, String str) {
        if (abstractMap.containsKey(str)) {
            return false;
        }
        int size = abstractMap.size();
        int i = 0;
        for (String key : (Set<String>) reservedKeys) {
            if (abstractMap.containsKey(key)) {
                i++;
            }
        }
        // The check passes while fewer than five entries are not reserved. Four ordinary keys plus
        // one reserved key give 5 < 1 + 5, which is true; five ordinary keys give 5 < 0 + 5, which
        // is false.
        return size < i + 5;
    }
}
