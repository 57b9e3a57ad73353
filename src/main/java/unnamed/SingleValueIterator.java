/*
 * Iterator over exactly one value. The first call to next returns it and sets consumed. After
 * that, hasNext is false and next calls ff7.r before returning null.
 */
package unnamed;

public final class SingleValueIterator extends BaseIterator {
   public boolean consumed;
   public final Object value;

   public SingleValueIterator(Object value) {
      super(4);
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      boolean hasMore;
      if (!this.consumed) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }

   @Override
   public final Object next() {
      if (this.consumed) {
         ff7.r();
         return null;
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
