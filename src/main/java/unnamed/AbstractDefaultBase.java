/*
 * Abstract base that passes 0 to the CodedBase constructor, the same value exposed as
 * DEFAULT_VALUE.
 */
package unnamed;

public abstract class AbstractDefaultBase extends CodedBase implements CodedContract {
    public static final int DEFAULT_VALUE;
   
   protected AbstractDefaultBase() {
      super(0);
   }

   static {
      DEFAULT_VALUE = 0;
   }
}
