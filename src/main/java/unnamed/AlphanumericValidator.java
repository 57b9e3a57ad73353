/*
 * Holds a mutable list of entries; its static block compiles a pattern of letters, digits and
 * spaces without keeping it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class AlphanumericValidator {
   public final ArrayList entries = new ArrayList<>();

   static {
      Pattern.compile("^[a-zA-Z0-9 ]+$");
   }
}
