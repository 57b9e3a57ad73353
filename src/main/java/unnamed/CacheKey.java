/*
 * Acts as a key with no identity of its own: any two CacheKey instances are equal and share one
 * hash.
 */
package unnamed;

public final class CacheKey {
   public final ScopedState state;

   public CacheKey() {
      int initial = ScopedStateDefaults.initial;
      this.state = new ScopedState(4);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof CacheKey) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A hash fixed by the class keeps the hashes of equal keys equal.
      return CacheKey.class.hashCode();
   }
}
