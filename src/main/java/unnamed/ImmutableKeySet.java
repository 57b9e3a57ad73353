/*
 * Read-only set view whose membership tests go to a lookup map, while iteration and array copying
 * go to a value list; its size is the map's count.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableCollectionBase {
   public final transient LookupMap lookup;
   public final transient ValueList values;

   public ImmutableKeySet(LookupMap lookup, ValueList values) {
      super(2);
      this.lookup = lookup;
      this.values = values;
   }

   @Override
   public final int copyInto(Object[] target) {
      return this.values.copyInto(target);
   }

   @Override
   public final boolean contains(Object element) {
      // An element counts as present only when lookup returns a non-null value for it.
      return this.lookup.get(element) != null;
   }

   @Override
   public final Iterator iterator() {
      return this.values.listIterator(0);
   }

   @Override
   public final int size() {
      return this.lookup.count;
   }
}
