/*
 * Builds a map adapter for Gson when the requested raw type is a Map. It resolves the key and
 * value types and gets a Gson adapter for each. Each adapter is wrapped with the Gson instance and
 * its type, and both are combined with an object factory for creating the map.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class MapAdapterFactory implements AdapterFactory {
   public final zi1 objectFactoryProvider;
   public final boolean option;

   public MapAdapterFactory(zi1 objectFactoryProvider, boolean option) {
      this.objectFactoryProvider = objectFactoryProvider;
      this.option = option;
   }

   @Override
   public ElementAdapter create(Gson gson, qq8 token) {
      Type type = token.b;
      Class<Map> mapClass = Map.class;
      Class rawType = token.a;
      // Returns null for any raw type that is not a Map.
      if(!mapClass.isAssignableFrom(rawType)) {
         return null;
      }

      Type[] typeArguments;
      // Properties is always treated as a String-to-String map.
      if(Properties.class.isAssignableFrom(rawType)) {
         typeArguments = new Type[]{String.class, String.class};
      } else {
         // A wildcard such as ? extends Map<K, V> is reduced to its first upper bound before
         // resolving.
         if(type instanceof WildcardType) {
            type = ((WildcardType)type).getUpperBounds()[0];
         }
         CheckHelpers.checkArgument(Map.class.isAssignableFrom(rawType));
         Type mapType = SharedHelpers.resolve(type, rawType, SharedHelpers.getSupertype(type, rawType, Map.class), new HashMap<>());
         if(mapType instanceof ParameterizedType) {
            typeArguments = ((ParameterizedType)mapType).getActualTypeArguments();
         } else {
            typeArguments = new Type[]{Object.class, Object.class};
         }
      }

      Type keyType = typeArguments[0];
      Type valueType = typeArguments[1];
      // Boolean keys, primitive or boxed, use xo8.c instead of an adapter looked up from Gson.
      ElementAdapter keyAdapter = keyType != boolean.class && keyType != Boolean.class ? gson.getAdapter(new qq8(keyType)) : xo8.c;
      AdapterWrapper keyWrapper = new AdapterWrapper(gson, keyAdapter, keyType);
      ElementAdapter valueAdapter = gson.getAdapter(new qq8(valueType));
      AdapterWrapper valueWrapper = new AdapterWrapper(gson, valueAdapter, valueType);
      ObjectFactory factory = this.objectFactoryProvider.b(token, false);
      return new MapAdapter(this, keyWrapper, valueWrapper, factory);
   }
}
