/*
 * Shared singleton of BaseConfig whose config field starts as null, created once when the class
 * loads.
 */
package unnamed;

public final class DefaultConfig extends BaseConfig {
   public static final DefaultConfig INSTANCE;
   public ConfigData config;

   static {
      DefaultConfig instance = new DefaultConfig();
      instance.config = null;
      INSTANCE = instance;
   }
}
