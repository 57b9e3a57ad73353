/*
 * DataWrapper built from text, with mutable name, description and enabled fields that are set
 * after construction.
 */
package unnamed;

public final class LabeledResult extends DataWrapper {
   public String description;
   public String name;
   public boolean enabled;

   public LabeledResult(String text) {
      super(text);
   }
}
