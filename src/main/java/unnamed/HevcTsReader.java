/*
 * Reads an H.265 stream carried in MPEG-TS. consume writes every byte to the track output and
 * splits the data at start codes. For each NAL unit found it calls finishAccessUnit to close the
 * previous unit and then updatePayloadState to open the next, while appendPayload copies unit
 * bodies into five PayloadBuffers. When VPS, SPS and PPS are complete they become a Format written
 * once, and SEI payloads go to the extractor's sample queue. createTracks must run before consume
 * or flush.
 */
package unnamed;

import java.util.Collections;

public final class HevcTsReader implements TsPayloadReader {

    public final PayloadBuffer vpsReader;
    /**
     * Passed to findNalStart on each call and cleared in reset, so a start code split across
     * consume calls is still found.
     */
    public final boolean[] nalPrefixState;
    /**
     * Scratch reader refilled with each completed SEI unit before it goes to the sample queue.
     */
    public final ByteScanner seiBuffer;
    public final PayloadBuffer ppsReader;
    public final PayloadBuffer psReader;
    public final PayloadBuffer ssReader;
    public final PayloadBuffer spsReader;

    public String trackId;
    public TrackOutput trackOutput;

    public PlaybackTrackState payloadState;
    /**
     * Count of all bytes given to consume; subtracting the bytes after a start code gives that
     * start code's stream position.
     */
    public long bytesSeen;
    /**
     * Once true, the VPS, SPS and PPS buffers stop being fed.
     */
    public boolean formatWritten;
    public long timeUs;
    public final TsExtractor extractor;

    public HevcTsReader(TsExtractor extractor) {
        this.extractor      = extractor;

        nalPrefixState      = new boolean[3];
        // The buffers collect H.265 NAL types 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI and 40 suffix
        // SEI.
        vpsReader           = new PayloadBuffer(32);
        spsReader           = new PayloadBuffer(33);
        ppsReader           = new PayloadBuffer(34);
        psReader            = new PayloadBuffer(39);
        ssReader            = new PayloadBuffer(40);

        // One above Long.MIN_VALUE; reset restores it and seek replaces it.
        timeUs = -9223372036854775807L;
        seiBuffer = new ByteScanner();
    }

    @Override
    public final void createTracks(ExtractorOutput output, TrackIdGenerator generator) {
        generator.generateNewId();
        generator.checkInitialized();
        trackId = generator.formatId;
        TrackOutput track = trackOutput = output.track(generator.trackId, 2);
        payloadState = new PlaybackTrackState(track);
        extractor.init(output, generator);
    }

    @Override
    public final void reset() {
        bytesSeen = 0L;
        timeUs = -9223372036854775807L;
        NalUnitUtil.clear(nalPrefixState);
        vpsReader.reset();
        spsReader.reset();
        ppsReader.reset();
        psReader.reset();
        ssReader.reset();
        extractor.sampleQueue.discardUntil(0);
        PlaybackTrackState state = payloadState;
        // payloadState stays null until createTracks runs.
        if (state != null) {
            state.isSeekPending = false;
            state.isBuffering = false;
            state.isPaused = false;
            state.isMuted = false;
            state.isEnded = false;
        }
    }

    @Override
    public final void flush() {
        // Throws a NullPointerException if createTracks has not run.
        trackOutput.getClass();
        String tag = Tags.value;
        extractor.sampleQueue.discardUntil(0);
        finishAccessUnit(0, 0, bytesSeen, timeUs);
        // Type 48 is above 32 and not 40, so a muted state not yet ended is flushed (once the
        // format is written) and unmuted, and isKeyFrame and isSeekPending end false.
        updatePayloadState(0, 48, bytesSeen, timeUs);
    }

    @Override
    public final void seek(int seekFlags, long currentPosition) {
        // Only the time changes; buffers and flags are kept.
        this.timeUs = currentPosition;
    }

    @Override
    public final void consume(ByteScanner bytesData) {
        trackOutput.getClass();
        String tag = Tags.value;
        while (bytesData.remaining() > 0) {
            int startOffset = bytesData.position;
            int limit = bytesData.limit;
            byte[] byteArray = bytesData.data;
            // The whole chunk is counted and written first, so bytesSeen already covers the bytes
            // after each start code found below.
            bytesSeen += (long) bytesData.remaining();
            trackOutput.sampleData(bytesData.remaining(), bytesData);
            int nalOffset;
            int startCodeLength;
            for (; startOffset < limit; startOffset = nalOffset + startCodeLength) {
                // absolute position of the next NAL unit start code
                nalOffset = NalUnitUtil.findNalStart(byteArray, startOffset, limit, nalPrefixState);
                if (nalOffset == limit) {
                    // no more NAL units: append the rest of the data and stop
                    appendPayload(startOffset, limit, byteArray);
                    return;
                }
                // Six type bits follow the forbidden bit of the first header byte past the
                // three-byte start code; header byte 0x40 gives (0x40 & 0x7E) >> 1 = 32, a VPS.
                int nalType = (byteArray[nalOffset + 3] & 0x7E) >> 1;
                // a zero byte before the start code makes it a four-byte start code
                if (nalOffset > 0 && byteArray[nalOffset - 1] == 0) {
                    nalOffset--;
                    startCodeLength = 4;
                } else {
                    startCodeLength = 3;
                }
                // Negative when the start code begins before startOffset, either split across
                // calls or widened to four bytes; its size is how many start code bytes the
                // buffers already hold.
                int availableBytes = nalOffset - startOffset;
                if (availableBytes > 0) {
                    appendPayload(startOffset, nalOffset, byteArray);
                }
                // For bytesSeen 1000, limit 200 and nalOffset 150, overshoot is 50 and the start
                // code sits at stream position 950.
                int overshoot = limit - nalOffset;
                long position = bytesSeen - overshoot;
                // Finishing must come before updatePayloadState resets the flags for the new type.
                finishAccessUnit(overshoot, (availableBytes < 0) ? -availableBytes : 0, position, timeUs);
                updatePayloadState(overshoot, nalType, position, timeUs);
            }
        }
    }


    // -------------------------------------------------------------------------
    // Payload code
    // -------------------------------------------------------------------------
    public final void updatePayloadState(int offset, int nalType, long decodeTimeUs, long sampleRateHz) {
        PlaybackTrackState state = this.payloadState;
        boolean formatWritten = this.formatWritten;

        state.isBuffering = false;
        state.isPaused = false;

        // sampleRateHz carries timeUs and decodeTimeUs carries the start code's stream position;
        // eventCount restarts the header byte count used by appendPayload.
        state.startTimeUnset = sampleRateHz;
        state.eventCount = 0;
        state.currentPosition = decodeTimeUs;

        // Non-VCL units other than suffix SEI close a muted state that has not ended.
        if (nalType >= 32 && nalType != 40) {
            if (state.isMuted && !state.isEnded) {
                if (formatWritten) {
                    state.flushEvent(offset);
                }
                state.isMuted = false;
            }
            // Types 32 to 35 and 39 (parameter sets, delimiter, prefix SEI) set isEnded, and they
            // set isPaused only when isEnded was not already set.
            if (32 <= nalType && nalType <= 35 || nalType == 39) {
                state.isPaused = !state.isEnded;
                state.isEnded = true;
            }
        }
        boolean isKeyFrame = nalType >= 16 && nalType <= 21; // Intra Random Access Point
        state.isKeyFrame = isKeyFrame;
        // Slice types, those up to 9 or IRAP, leave a header byte for appendPayload to read.
        state.isSeekPending = isKeyFrame || nalType <= 9;

        if (!this.formatWritten) {
            vpsReader.startNal(nalType);
            spsReader.startNal(nalType);
            ppsReader.startNal(nalType);
        }
        psReader.startNal(nalType);
        ssReader.startNal(nalType);
    }

    public final void appendPayload(int nalDataStart, int nalDataEnd, byte[] nalData) {
        PlaybackTrackState state = payloadState;
        // The byte after the two-byte NAL header gives isBuffering from its top bit. eventCount
        // counts header bytes seen in earlier calls: for start 10, end 11 and eventCount 0, the
        // offset 12 is out of range, so eventCount becomes 1, and a next call with start 0 reads
        // byte 1.
        if (state.isSeekPending) {
            int eventCount = state.eventCount;
            int seekByteOffset = nalDataStart + 2 - eventCount;
            if (seekByteOffset < nalDataEnd) {
                state.isBuffering = (nalData[seekByteOffset] & 0x80) != 0;
                state.isSeekPending = false;
            } else {
                state.eventCount = nalDataEnd - nalDataStart + eventCount;
            }
        }

        if (!formatWritten) {
            vpsReader.appendBytes(nalDataStart, nalDataEnd, nalData);
            spsReader.appendBytes(nalDataStart, nalDataEnd, nalData);
            ppsReader.appendBytes(nalDataStart, nalDataEnd, nalData);
        }
        psReader.appendBytes(nalDataStart, nalDataEnd, nalData);
        ssReader.appendBytes(nalDataStart, nalDataEnd, nalData);
    }

    // -------------------------------------------------------------------------
    // Format state code
    // -------------------------------------------------------------------------
    public final void finishAccessUnit(int intraBit, int bytesInLastPacket, long sampleIndex, long timeToPositionUs) {
        SampleQueue queue = extractor.sampleQueue;
        PlaybackTrackState state = payloadState;
        boolean formatWritten = this.formatWritten;

        // A run of types 32 to 35 or 39 followed by a first slice (isBuffering) only copies the
        // key-frame flag and clears isEnded, keeping the earlier recorded start.
        if (state.isEnded && state.isBuffering) {
            state.hasPendingEvent = state.isKeyFrame;
            state.isEnded = false;
        } else if (state.isPaused || state.isBuffering) {
            if (formatWritten && state.isMuted) {
                state.flushEvent(intraBit + (int) (sampleIndex - state.currentPosition));
            }
            state.lastEventPosition = state.currentPosition;
            state.lastEventTime = state.startTimeUnset;
            state.hasPendingEvent = state.isKeyFrame;
            state.isMuted = true;
        }

        if (!this.formatWritten) {
            PayloadBuffer vpsReader = this.vpsReader;
            // Each buffer's advance gets the count of start code bytes that consume found already
            // appended.
            vpsReader.advance(bytesInLastPacket);
            PayloadBuffer spsReader = this.spsReader;
            spsReader.advance(bytesInLastPacket);
            PayloadBuffer ppsReader = this.ppsReader;
            ppsReader.advance(bytesInLastPacket);
            // All three must be complete in the same call.
            if (vpsReader.complete && spsReader.complete && ppsReader.complete) {
                String formatId = this.trackId;
                int vpsLength = vpsReader.length;
                // csd holds VPS, SPS and PPS back to back; lengths 24, 40 and 8 give 72 bytes,
                // with SPS at offset 24 and PPS at 64.
                byte[] csd = new byte[spsReader.length + vpsLength + ppsReader.length];
                System.arraycopy((byte[]) vpsReader.data, 0, csd, 0, vpsLength);
                System.arraycopy((byte[]) spsReader.data, 0, csd, vpsReader.length, spsReader.length);
                System.arraycopy((byte[]) ppsReader.data, 0, csd, vpsReader.length + spsReader.length, ppsReader.length);
                // Offset 3 skips the three-byte start code at the front of the buffer.
                SpsInfo spsInfo = NalUnitUtil.parseSps((byte[]) spsReader.data, 3, spsReader.length, null);
                ProfileTierLevel pt = spsInfo.profileTierLevel;
                // codecs stays null when the SPS gives no profile-tier-level data.
                String codecs = pt != null ? CodecUtils.buildCodecString(pt.profileSpace, pt.tierFlag, pt.profileIdc, pt.compatibilityFlags, pt.constraintFlags, pt.levelIdc) : null;
                FormatBuilder fb = new FormatBuilder();
                fb.id = formatId;
                fb.containerMimeType = MimeTypes.of("video/mp2t");
                fb.sampleMimeType = MimeTypes.of("video/hevc");
                fb.codecs = codecs;
                fb.width = spsInfo.width;
                fb.height = spsInfo.height;
                fb.pixelWidthHeightRatio = spsInfo.pixelAspectRatio;
                fb.rotationDegrees = spsInfo.rotation;
                int colorSpace = spsInfo.colorSpace;
                int colorRange = spsInfo.colorRange;
                int colorTransfer = spsInfo.colorTransfer;
                int lumaBitdepth = spsInfo.lumaBitDepthMinus8 + 8;
                int chromaBitdepth = spsInfo.chromaBitDepthMinus8 + 8;
                fb.colorInfo = new ColorInfo(colorSpace, colorRange, colorTransfer, null, lumaBitdepth, chromaBitdepth);
                fb.frameRate = spsInfo.frameRate;
                fb.maxInputSize = spsInfo.maxNumReorderFrames;
                fb.levelIndex = spsInfo.maxSubLayers + 1;
                fb.initializationData = Collections.singletonList(csd);
                androidx.media3.common.Format format = new androidx.media3.common.Format(fb);
                this.trackOutput.format(format);
                int formatId2 = format.r;
                // The format's r must not be -1 before the queue takes it.
                Logger2.checkArgument(formatId2 != -1);
                queue.setTrackId(formatId2);
                this.formatWritten = true;
            }
        }

        PayloadBuffer psReader = this.psReader;
        boolean prefixSeiComplete = psReader.advance(bytesInLastPacket);
        ByteScanner seiBuffer = this.seiBuffer;
        // Only when advance returns true is the buffer unescaped, header-skipped and queued at
        // timeToPositionUs.
        if (prefixSeiComplete) {
            byte[] seiData = (byte[]) psReader.data;
            seiBuffer.reset(NalUnitUtil.unescape(psReader.length, seiData), (byte[]) psReader.data);
            // skip the start code and the NAL unit header
            seiBuffer.skipBytes(5);
            queue.add(timeToPositionUs, seiBuffer);
        }
        PayloadBuffer ssReader = this.ssReader;
        // Suffix SEI reuses seiBuffer after the prefix payload has been queued.
        if (ssReader.advance(bytesInLastPacket)) {
            byte[] seiData = (byte[]) ssReader.data;
            seiBuffer.reset(NalUnitUtil.unescape(ssReader.length, seiData), (byte[]) ssReader.data);
            seiBuffer.skipBytes(5);
            queue.add(timeToPositionUs, seiBuffer);
        }
    }

}
