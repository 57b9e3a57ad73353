/*
 * Builds two flags once at class load from the shared config store: a string flag that defaults to
 * empty and a boolean flag that defaults to false.
 */
package unnamed;

public final class ExperimentFlags {
   public static final StringFlag primaryFlag;
   public static final BooleanFlag secondaryFlag;

   static {
      FlagFactory factory = PhenotypeFlags.configStore;
      FlagConfig config = (FlagConfig)factory.config;
      primaryFlag = new StringFlag("45831073", config, "");
      secondaryFlag = factory.booleanFlag("45831072", false);
   }
}
