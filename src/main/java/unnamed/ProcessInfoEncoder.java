/*
 * Writes a zp6 value into a g16 context as four named fields: a under processName, b and c under
 * pid and importance through e, and d under defaultProcess through d. The single shared INSTANCE
 * holds no state.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements f16 {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final ow2 PROCESS_NAME_KEY = ow2.a("processName");
    public static final ow2 PID_KEY = ow2.a("pid");
    public static final ow2 IMPORTANCE_KEY = ow2.a("importance");
    public static final ow2 DEFAULT_PROCESS_KEY = ow2.a("defaultProcess");

    @Override
    public final void a(Object value, Object context) throws IOException {
        zp6 process = (zp6) value;
        g16 encoderContext = (g16) context;
        encoderContext.a(PROCESS_NAME_KEY, process.a);
        encoderContext.e(PID_KEY, process.b);
        encoderContext.e(IMPORTANCE_KEY, process.c);
        encoderContext.d(DEFAULT_PROCESS_KEY, process.d);
    }
}
