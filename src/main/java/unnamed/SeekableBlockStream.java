/*
 * Maps playback time to byte positions in audio data stored as evenly packed fixed-size blocks of
 * samplesPerBlock samples each. The constructor derives blockCount and the duration once, and
 * getSeekPoints converts a time to a block index and back again through blockToTimeUs.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekableBlockStream implements SeekIndex {
    public final long blockCount;
    public final PcmFormat format;
    public final long dataStartPosition;
    public final long durationUs;
    public final int samplesPerBlock;

    public SeekableBlockStream(PcmFormat format, int samplesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.format = format;
        this.samplesPerBlock = samplesPerBlock;
        this.dataStartPosition = dataStartPosition;
        // Trailing bytes that fall short of a whole block are dropped by the integer division.
        this.blockCount = (dataEndPosition - dataStartPosition) / format.blockSize;
        this.durationUs = blockToTimeUs(this.blockCount);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // With sampleRate 44100, samplesPerBlock 1024 and blockSize 2048, a target of 50000 us
        // gives 2205000000 / 1024000000 = block 2, clamped to the last block. Block 2 starts at
        // 46439 us, which is below the target, so block 3 at 69659 us is returned as the second
        // seek point.
        long blockIndex = MathUtils.constrainValue((this.format.sampleRate * timeUs) / (this.samplesPerBlock * 1000000L), 0L, this.blockCount - 1);
        long blockTimeUs = blockToTimeUs(blockIndex);
        SeekPosition seekPoint = new SeekPosition(blockTimeUs, this.dataStartPosition + (this.format.blockSize * blockIndex));
        if (blockTimeUs < timeUs && blockIndex != this.blockCount - 1) {
            long nextIndex = blockIndex + 1;
            return new SeekPointPair(seekPoint, new SeekPosition(blockToTimeUs(nextIndex), this.dataStartPosition + (this.format.blockSize * nextIndex)));
        }
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final long blockToTimeUs(long blockIndex) {
        return MathUtils.scaleLargeValue(blockIndex * this.samplesPerBlock, 1000000L, this.format.sampleRate, RoundingMode.DOWN);
    }
}
