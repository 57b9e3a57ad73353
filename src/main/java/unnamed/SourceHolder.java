/*
 * ComposeHelpers subclass holding one SourceItem, set once at construction.
 */
package unnamed;

public final class SourceHolder extends ComposeHelpers {
   public final SourceItem source;

   public SourceHolder(SourceItem source) {
      this.source = source;
   }
}
