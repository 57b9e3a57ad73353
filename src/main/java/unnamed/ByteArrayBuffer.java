/*
 * Growable byte array that tracks a write position and turns its contents into a ByteArrayValue on
 * build.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayBuffer extends ArrayBuilderBase {
   public byte[] buffer;
   public int position;

   public ByteArrayBuffer(byte[] buffer, int position) {
      this.buffer = buffer;
      this.position = position;
   }

   @Override
   public final Object build() {
      // Copies only the first position bytes, so spare capacity is left out and later writes to
      // the buffer do not change the built value.
      byte[] copy = Arrays.copyOf(this.buffer, this.position);
      return new ByteArrayValue(copy);
   }

   @Override
   public final void ensureCapacity(int minCapacity) {
      byte[] newBuffer = this.buffer;
      int inc = newBuffer.length;
      // Grows to the larger of double the current length and minCapacity: length 10 with
      // minCapacity 15 becomes 20, and with minCapacity 25 becomes 25.
      if (inc < minCapacity) {
         int targetCount = inc * 2;
         if (minCapacity >= targetCount) {
            inc = minCapacity;
         } else {
            inc = targetCount;
         }

         // Only the array grows here; position stays the same.
         this.buffer = Arrays.copyOf(newBuffer, inc);
      }
   }

   @Override
   public final int getPosition() {
      return this.position;
   }
}
