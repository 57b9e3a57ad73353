/*
 * Writes a vo1 thread value into a g16 context as name, importance and frames, read from fields a,
 * b and c after casting it to nc0; a value that is not an nc0 throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ThreadInfoEncoder implements f16 {
    public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();
    public static final ow2 NAME_KEY = ow2.a("name");
    public static final ow2 IMPORTANCE_KEY = ow2.a("importance");
    public static final ow2 FRAMES_KEY = ow2.a("frames");

    @Override
    public final void a(Object value, Object context) throws IOException {
        vo1 thread = (vo1) value;
        g16 encoderContext = (g16) context;
        encoderContext.a(NAME_KEY, ((nc0) thread).a);
        encoderContext.e(IMPORTANCE_KEY, ((nc0) thread).b);
        encoderContext.a(FRAMES_KEY, ((nc0) thread).c);
    }
}
