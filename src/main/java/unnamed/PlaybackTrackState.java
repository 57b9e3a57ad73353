/*
 * Mutable per-track playback bookkeeping. On request it writes one sample's metadata to a
 * SampleSink, built from the stored start time, the key-frame flag and the distance the position
 * has moved.
 */
package unnamed;

public final class PlaybackTrackState {
    public final SampleSink sink;
    public boolean isPaused;
    public boolean isMuted;
    public boolean isSeekPending;
    public boolean isBuffering;
    public long startTimeUnset;
    public long currentPosition;
    public long previousPosition;
    public boolean hasPendingEvent;
    public boolean isEnded;
    public long lastEventTime;
    public boolean isKeyFrame;
    public int eventCount;

    public PlaybackTrackState(SampleSink sink) {
        this.sink = sink;
    }

    public final void flushEvent(int flags) {
        long delta;
        // Nothing is written while startTimeUnset equals Long.MIN_VALUE + 1, or while
        // currentPosition equals previousPosition.
        if (this.startTimeUnset != -9223372036854775807L && this.currentPosition != this.previousPosition) {
            delta = this.currentPosition - this.previousPosition;
        } else {
            return;
        }
        SampleSink sink = this.sink;
        long startTime = this.startTimeUnset;
        boolean state = this.isKeyFrame;
        // The delta is narrowed to int. Positions 5000 and 3000 give a size of 2000, but a delta
        // above Integer.MAX_VALUE would wrap.
        int iDelta = (int) delta;
        // The key-frame state goes out as 1 or 0, the caller's flags are passed through unchanged,
        // and the last argument is null.
        sink.writeSampleMetadata(startTime, state ? 1 : 0, iDelta, flags, null);
    }
}
