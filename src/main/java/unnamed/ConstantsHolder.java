/*
 * Static init sets FLAG_NONE to zero, then runs Initializer.INSTANCE.init() once.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final int FLAG_NONE;

   static {
      int initial = 0;
      FLAG_NONE = initial;
      Initializer.INSTANCE.init();
   }
}
