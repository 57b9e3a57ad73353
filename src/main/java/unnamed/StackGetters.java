/*
 * Picks a stack getter once, during class initialisation. It tries the two listed class names in
 * order and keeps the first that loads, is an n1a subtype and builds through its no-argument
 * constructor. If none qualifies, it falls back to a plain n1a.
 */
package unnamed;

public abstract class StackGetters {
   public static final String[] stackGetterNames = new String[]{"com.google.common.flogger.util.StackWalkerStackGetter", "com.google.common.flogger.util.JavaLangAccessStackGetter"};
   public static final n1a stackGetter = getBestStackGetter();

   private static n1a getBestStackGetter() {
      String[] names = stackGetterNames;
      int count = 2;

      for(int i = 0; i < count; ++i) {
         String name = names[i];

         n1a getter;
         try {
            getter = Class.forName(name).asSubclass(n1a.class).getDeclaredConstructor().newInstance();
         } catch (Throwable e) {
            getter = null;
         }

         if(getter != null) {
            return getter;
         }
      }

      return new n1a();
   }
}
