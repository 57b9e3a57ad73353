/*
 * Callbacks that write typed values, array bounds, indices, names and counts, where each call is
 * passed the OutputGenerator it writes to.
 */
package unnamed;

public interface JsonStreamWriter {
    void writeShortValue(OutputGenerator generator, int value);
    void writeIntField(OutputGenerator generator, int value);
    void writeStartArray(OutputGenerator generator);
    void writeIndex(OutputGenerator generator, int index);
    void writeBoolean(OutputGenerator generator, boolean value);
    void writeNameValue(OutputGenerator generator, String name);
    void writeEndArray(OutputGenerator generator);
    void writeStringField(OutputGenerator generator, String field);
    void writeCount(OutputGenerator generator, int count);
}
