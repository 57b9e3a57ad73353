/*
 * Holds a fixed key and value; calling getClass on each argument makes a null fail with
 * NullPointerException at construction.
 */
package unnamed;

public final class ConfigPair {
   public final ConfigKey first;
   public final ConfigValue second;

   public ConfigPair(ConfigKey first, ConfigValue second) {
      super();
      first.getClass();
      second.getClass();
      this.first = first;
      this.second = second;
   }
}
