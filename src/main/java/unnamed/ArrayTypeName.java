/*
 * Describes an array type whose name is the element type's name plus "Array", fixed at
 * construction; an element named Int gives IntArray.
 */
package unnamed;

public final class ArrayTypeName extends ListLikeDescriptor {
   public final String arrayName;

   public ArrayTypeName(ElementDescriptor elementType) {
      super(elementType);
      elementType.getClass();
      this.arrayName = elementType.getTypeName() + "Array";
   }

   @Override
   public final String getTypeName() {
      return this.arrayName;
   }
}
