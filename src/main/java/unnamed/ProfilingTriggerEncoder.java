/*
 * Encodes a ManagerInfo's profiling trigger into the encoder context under the "profilingTrigger"
 * key, through one shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class ProfilingTriggerEncoder implements ValueEncoder {
    public static final ProfilingTriggerEncoder INSTANCE = new ProfilingTriggerEncoder();

    public static final FieldKey PROFILING_TRIGGER_KEY = FieldKey.of("profilingTrigger");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ManagerInfo info = (ManagerInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        // A ManagerInfo that is not a ProfilingManagerInfo throws ClassCastException here.
        ProfilingTrigger profilingTrigger = ((ProfilingManagerInfo) info).profilingTrigger;
        context.add(PROFILING_TRIGGER_KEY, profilingTrigger);
    }
}
