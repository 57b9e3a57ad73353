/*
 * Groups prefix entries by type and parses names made of a prefix followed by a decimal number.
 * The constructor buckets the list by each entry's a field in a LinkedHashMap, keeping first-seen
 * type order and list order within a bucket; findMatch scans only the requested type's bucket.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefixRegistry {
    public static final PrefixRegistry DEFAULT = new PrefixRegistry(vxa.C(new db3[]{za3.c, cb3.c, ab3.c, bb3.c}));
    public final List prefixes;
    public final LinkedHashMap prefixesByType;

    public PrefixRegistry(List list) {
        this.prefixes = list;
        Iterable<db3> iterable = list;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (db3 prefix : iterable) {
            Object bucket = linkedHashMap.get(prefix.a);
            if (bucket == null) {
                bucket = new ArrayList();
                linkedHashMap.put(prefix.a, bucket);
            }
            ((List) bucket).add(prefix);
        }
        this.prefixesByType = linkedHashMap;
    }

    /**
     * Returns the first entry in the bucket whose b string z68.Z accepts for name and whose text
     * after b's length is all ASCII digits, paired with that number; b "ab" and name "ab42" give
     * 42. An empty remainder, a sign or any other character skips to the next entry, and a null
     * type or name throws NullPointerException.
     */
    public final eb3 findMatch(e73 type, String name) {
        type.getClass();
        name.getClass();
        List<db3> list = (List) this.prefixesByType.get(type);
        if (list == null) {
            return null;
        }
        for (db3 prefix : list) {
            if (z68.Z(name, prefix.b, false)) {
                String suffix = name.substring(prefix.b.length());
                Integer number = null;
                if (suffix.length() != 0) {
                    int length = suffix.length();
                    int value = 0;
                    int position = 0;
                    while (true) {
                        if (position >= length) {
                            number = value;
                            break;
                        }
                        int digit = suffix.charAt(position) - '0';
                        if (!(digit >= 0 && digit < 10)) {
                            break;
                        }
                        // A digit run too long for an int wraps around silently, as int arithmetic
                        // does.
                        value = (value * 10) + digit;
                        position++;
                    }
                }
                if (number != null) {
                    return new eb3(prefix, number.intValue());
                }
            }
        }
        return null;
    }
}
