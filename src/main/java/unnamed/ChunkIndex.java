/*
 * Seek index over media segments held in parallel arrays of sizes, byte offsets, durations and
 * start times. The constructor derives the total duration from the last segment. The e method maps
 * a time to a pair of seek points, each built from a segment's start time and offset. It pairs the
 * found segment with the next one when the time lies after that segment's start.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements ye7 {
   public final long[] durationsUs;
   public final int segmentCount;
   public final int[] sizes;
   public final long[] offsets;
   public final long totalDurationUs;
   public final long[] timesUs;

   /**
    * The arrays are stored without copying, and durationsUs and timesUs need at least sizes.length
    * entries. For example, timesUs {0, 1000, 2000} and durationsUs {1000, 1000, 500} give a total
    * of 2000 + 500 = 2500, and zero segments give 0.
    */
   public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
      this.sizes = sizes;
      this.offsets = offsets;
      this.durationsUs = durationsUs;
      this.timesUs = timesUs;
      int last = sizes.length;
      this.segmentCount = last;
      last = this.segmentCount;
      long duration = 0L;
      if(last > 0) {
         last += -1;
         duration = durationsUs[last] + timesUs[last];
      }

      this.totalDurationUs = duration;
   }

   /**
    * Returns true whatever the segment data is.
    */
   @Override
   public boolean c() {
      return true;
   }

   @Override
   public xe7 e(long timeUs) {
      long[] times = this.timesUs;
      int index = Util2.binarySearchFloor(times, timeUs, true);
      long firstTime = times[index];
      long firstOffset = this.offsets[index];
      af7 first = new af7(firstTime, firstOffset);
      if(firstTime < timeUs) {
         int lastIndex = this.segmentCount;
         // When the found segment starts exactly at timeUs, or is the last segment, both points of
         // the pair are that segment's.
         if(index != lastIndex + -1) {
            int next = index + 1;
            af7 second = new af7(times[next], this.offsets[next]);
            return new xe7(first, second);
         }
      }

      return new xe7(first, first);
   }

   @Override
   public long g() {
      return this.totalDurationUs;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ChunkIndex(length=");
      int count = this.segmentCount;
      StringBuilder result = builder.append(count);
      result = result.append(", sizes=");
      count = this.sizes.length;
      StringBuilder next = result.append(Arrays.toString(Arrays.copyOf(this.sizes, count)));
      result = next.append(", offsets=");
      count = this.offsets.length;
      result = result.append(Arrays.toString(Arrays.copyOf(this.offsets, count)));
      result = result.append(", timeUs=");
      count = this.timesUs.length;
      result = result.append(Arrays.toString(Arrays.copyOf(this.timesUs, count)));
      next = result.append(", durationsUs=");
      count = this.durationsUs.length;
      result = next.append(Arrays.toString(Arrays.copyOf(this.durationsUs, count)));
      result = result.append(")");
      return result.toString();
   }
}
