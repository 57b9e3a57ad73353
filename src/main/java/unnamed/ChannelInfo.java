/*
 * Immutable value holding a packed offset, a time in milliseconds and an apply-immediately flag,
 * with merging, equality and a debug string built on PackedOffset helpers.
 */
package unnamed;

public final class ChannelInfo {
   public final long timeMillis;
   public final boolean shouldApplyImmediately;
   public final long value;

   public ChannelInfo(long value, long timeMillis, boolean shouldApplyImmediately) {
      this.value = value;
      this.timeMillis = timeMillis;
      this.shouldApplyImmediately = shouldApplyImmediately;
   }

   public final ChannelInfo merge(ChannelInfo other) {
      // Offsets are summed through PackedOffset.add and the later time wins, so times 100 and 250
      // give 250. The flag comes from this object only, so merge is not symmetric.
      return new ChannelInfo(PackedOffset.add(this.value, other.value), Math.max(this.timeMillis, other.timeMillis), this.shouldApplyImmediately);
   }

   @Override
   public final boolean equals(Object obj) {
      boolean same = true;
      if (this != obj) {
         if (obj instanceof ChannelInfo) {
            ChannelInfo other = (ChannelInfo)obj;
            // The value field is compared with PackedOffset.areEqual rather than with ==.
            if (PackedOffset.areEqual(this.value, other.value) && this.timeMillis == other.timeMillis && this.shouldApplyImmediately == other.shouldApplyImmediately) {
               return same;
            }
         }

         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // The hash mixes value, then time, then adds the flag's hash. Keep it in step with the
      // fields that equals compares.
      int hash = HashUtils.combine(Long.hashCode(this.value) * 31, 31, this.timeMillis);
      return Boolean.hashCode(this.shouldApplyImmediately) + hash;
   }

   @Override
   public final String toString() {
      return "MouseWheelScrollDelta(value=" + PackedOffset.format(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ")";
   }
}
