/*
 * Read-only set view over a multiset, with the view type chosen by kind. Kind 0 behaves as a set
 * of count entries and any other kind as the set of distinct elements. Each method branches on
 * kind. Iteration and array copying go through the list made by createAsList, so the order comes
 * from SetAsList.
 */
package unnamed;

public final class CollectionViewWrapper extends BaseImmutableSet {
   /**
    * 0 selects the entry-view behaviour in every method and any other value the element-view
    * behaviour.
    */
   public final int kind;
   public final BaseImmutableMultiset source;

   public CollectionViewWrapper(BaseImmutableMultiset source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final boolean contains(Object object) {
      int kind_ = this.kind;
      BaseImmutableMultiset multiset = this.source;
      switch (kind_) {
         case 0:
            // An entry counts as present only if its count is positive and equals the stored count
            // for its element. Entry ("a", 2) matches when the multiset holds "a" twice, but not
            // when it holds "a" three times.
            if (object instanceof MultisetEntry) {
               MultisetEntry possibleEntry = (MultisetEntry)object;
               if (possibleEntry.getCount() > 0) {
                  Object element = possibleEntry.element;
                  // Both this branch and the default branch cast source to ArrayBackedMultiset, so
                  // contains needs that concrete type.
                  if (((ArrayBackedMultiset) multiset).contents.get(element) == possibleEntry.getCount()) {
                     return true;
                  }
               }
            }
            return false;
         default:
            return ((ArrayBackedMultiset) multiset).contains(object);
      }
   }

   @Override
   public final int copyIntoArray(int off, Object[] into) {
      return this.asList().copyIntoArray(off, into);
   }

   @Override
   public final BaseImmutableList createAsList() {
      return new SetAsList(this);
   }

   /**
    * The entry view is reported as complete; any other kind is reported as a partial view.
    */
   @Override
   public final boolean isPartialView() {
      switch (this.kind) {
         case 0:
            return false;
         default:
            return true;
      }
   }

   @Override
   public int hashCode() {
      int result;
      switch (this.kind) {
         case 0:
            // The entry view takes its hash from the whole multiset; the other view uses the set
            // hash from the superclass.
            result = this.source.hashCode();
            return result;
         default:
            return super.hashCode();
      }
   }

   @Override
   public final int size() {
      int k = this.kind;
      BaseImmutableMultiset multiset = this.source;
      switch (k) {
         case 0:
            // The entry view has one entry per distinct element, so its size equals the element
            // set's size.
            return multiset.elementSet().size();
         default:
            return ((ArrayBackedMultiset) multiset).contents.size;
      }
   }

   @Override
   public final ReadOnlyIterator readOnlyIterator() {
      return this.asList().listIterator(0);
   }
}
