/*
 * Serializes a value to JSON with a Gson type adapter, then wraps the UTF-8 bytes as a request
 * body with an application/json media type. The writer chain streams into an in-memory buffer.
 * Once the JSON writer is closed, the buffer's full contents are read back as one byte string.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public final class GsonRequestBodyConverter implements yl1 {
    public static final vj5 JSON_MEDIA_TYPE;
    public final Gson gson;
    public final qr8 adapter;

    static {
        p37 type=vj5.e;
        JSON_MEDIA_TYPE=ft7.p("application/json; charset=UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson,qr8 adapter) {
        this.gson=gson;
        this.adapter=adapter;
    }

    @Override
    public final Object j(Object value) {
        try {
            yp0 buffer=new yp0();
            OutputStreamWriter writer=new OutputStreamWriter(new xp0(buffer),StandardCharsets.UTF_8);
            JsonWriter jsonWriter=gson.newJsonWriter(writer);
            adapter.c(jsonWriter,value);
            // Closing flushes the OutputStreamWriter into the buffer; reading any earlier could
            // miss characters still held in the writer.
            jsonWriter.close();
            et0 byteString=buffer.k0(buffer.b_3);
            return q67.create(JSON_MEDIA_TYPE,byteString);
        } catch (Throwable th) {
            // Checked exceptions such as IOException pass up unchanged without being declared,
            // through the generic cast in rethrow$.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
