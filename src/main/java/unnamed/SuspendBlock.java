/*
 * Runs the suspend block picked by caseId; only 17 exists, and any other id throws
 * IllegalStateException. Kind 17 reads L$0 as a map of legacy settings and L$1 as the repository.
 * It copies each entry whose value is a String, Integer, Boolean, Float, Long or Set, and skips
 * other types silently. The continuation, whether passed to the constructor or to invoke, is never
 * used.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks selected by caseId (moved out of SuspendBlockContinuation). Kind 17 copies the
 * legacy settings into the settings repository; it never suspends.
 */
public final class SuspendBlock implements Function2<Object, Continuation<? super Unit>, Object> {
    public final int caseId;
    public final Object L$0;
    public final Object L$1;

    /**
     * The continuation argument is not stored; only the two objects and caseId are kept.
     */
    public SuspendBlock(Object first, Object second, Continuation<?> continuation, int caseId) {
        this.caseId = caseId;
        this.L$0 = first;
        this.L$1 = second;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        switch (this.caseId) {
            case 17: {
                final Map map = (Map) this.L$0;
                // A null map returns null rather than Unit.
                if (map != null) {
                    final SettingsRepository preferences = (SettingsRepository) this.L$1;
                    // Entries are written one put at a time, in the map's iteration order.
                    // Example: {"theme": "dark", "volume": 0.5d} writes only "theme", since 0.5d
                    // is a Double.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        final String key = (String) entry.getKey();
                        final Object value = entry.getValue();
                        if (value instanceof String) {
                            preferences.put(key, value);
                        }
                        else if (value instanceof Integer) {
                            preferences.put(key, value);
                        }
                        else if (value instanceof Boolean) {
                            preferences.put(key, value);
                        }
                        else if (value instanceof Float) {
                            preferences.put(key, value);
                        }
                        else if (value instanceof Long) {
                            preferences.put(key, value);
                        }
                        else {
                            // Values of any other type, null included, are skipped rather than
                            // stopping the copy.
                            if (!(value instanceof Set)) {
                                continue;
                            }
                            preferences.put(key, (Set) value);
                        }
                    }
                    return Unit.INSTANCE;
                }
                return null;
            }
        }
        throw new IllegalStateException("no suspend block of kind " + this.caseId);
    }
}
