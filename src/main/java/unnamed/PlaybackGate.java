/*
 * Extends PlaybackTarget with three flags defaulting to false, false and true, plus a required
 * sink setter.
 */
package unnamed;

public interface PlaybackGate extends PlaybackTarget {

   default boolean skipsInitialSeek() {
      return false;
   }

   default boolean isLowLatency() {
      return false;
   }

   default boolean isEnabled() {
      return true;
   }

   void setSink(GateSink sink);
}
