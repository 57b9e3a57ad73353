/*
 * Gson adapter that converts enum constants to and from JSON strings. The constructor reflects
 * once over the enum's constant fields and fills three maps: serialized name to constant, which
 * also covers JsonFieldName alternates, toString text to constant, and constant to serialized
 * name. read tries the serialized name first and falls back to the toString text. write emits the
 * serialized name, or JSON null.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

public final class EnumTypeAdapter extends TypeAdapterBase {
   public static final EnumAdapterFactory factory = new EnumAdapterFactory();
   /**
    * Keys are the JsonFieldName value when present, otherwise name(), plus every alternate; a
    * later put under the same key replaces the earlier constant.
    */
   public final HashMap<String, Enum> nameToConstant = new HashMap<>();
   public final HashMap<String, Enum> toStringToConstant = new HashMap<>();
   public final HashMap<Enum, String> constantToName = new HashMap<>();

   public EnumTypeAdapter(Class enumClass) {
      super();

      try {
         Field[] declaredFields = enumClass.getDeclaredFields();
         int length = declaredFields.length;
         int count = 0;
         // compact the enum constant fields to the front of the array
         for(int i = 0; i < length; i++) {
            Field field = declaredFields[i];
            if(field.isEnumConstant()) {
               declaredFields[count] = field;
               count++;
            }
         }

         // With fields A, B and one non-constant field, the loop moves A and B to slots 0 and 1,
         // count ends at 2, and this copy keeps just those two.
         Field[] constantFields = Arrays.copyOf(declaredFields, count);
         // Constants may be non-public, so access checks are turned off before field.get.
         AccessibleObject.setAccessible(constantFields, true);

         for(Field field : constantFields) {
            // Static fields are read with a null receiver.
            Enum constant = (Enum)field.get(null);
            String name = constant.name();
            String toStringValue = constant.toString();
            JsonFieldName annotation = field.getAnnotation(JsonFieldName.class);
            if(annotation != null) {
               // The annotation value replaces name() as the written name, while toString text is
               // still indexed under its own value.
               name = annotation.value();
               String[] alternates = annotation.alternate();
               int alternateCount = alternates.length;

               for(int i = 0; i < alternateCount; i++) {
                  // Alternates only affect reading, because constantToName stores only the primary
                  // name.
                  this.nameToConstant.put(alternates[i], constant);
               }
            }

            this.nameToConstant.put(name, constant);
            this.toStringToConstant.put(toStringValue, constant);
            this.constantToName.put(constant, name);
         }
      } catch (IllegalAccessException e) {
         Logger2.propagate(e);
         throw null;
      }
   }

   @Override
   public final Object read(JsonReader reader) throws IOException {
      // JSON null maps to Java null without reading a string.
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      }
      String value = reader.nextString();
      Enum constant = this.nameToConstant.get(value);
      if(constant == null) {
         // The fallback lets values written as toString text still be read; an unknown string
         // gives null instead of an exception.
         return this.toStringToConstant.get(value);
      }
      return constant;
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Enum constant = (Enum)value;
      if(constant == null) {
         // A null constant is written as JSON null.
         writer.value((String)null);
      } else {
         writer.value(this.constantToName.get(constant));
      }

   }
}
