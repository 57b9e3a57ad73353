/*
 * Extracts tracks from an MPEG program stream ("video/mp2p"). a sniffs the opening bytes, and e
 * stores the output that b needs. b does one unit of work per call. When the input length is
 * known, it first finds clock values near the end and the start of the input to measure duration.
 * It then passes output a seeker or a duration-only object, once. After that it reads one packet
 * at a time and hands each packet to a payload reader chosen by stream id. All payload readers
 * share timestampAdjuster, which c resets on seek together with each reader's second-timestamp
 * state.
 */
package unnamed;

import android.util.SparseArray;

public final class ProgramStreamExtractor implements tr2 {
    /**
     * Input position of the most recently registered audio or video stream; once both kinds have
     * been seen, it sets the cutoff for registering new streams.
     */
    public long firstPesPosition;
    /**
     * Payload readers keyed by stream id, the low byte of the start code; packets whose id has no
     * entry are skipped.
     */
    public final SparseArray payloadReaders;
    public final cs6 durationReader;
    public boolean hasAudio;
    /**
     * Once true, no new streams are registered, and output.p() has already been called.
     */
    public boolean hasSeenAllStreams;
    public boolean hasVideo;
    public boolean seekerCreated;
    public vr2 output;
    public vx2 psSeeker;
    public final mh8 timestampAdjuster;
    /**
     * 4096-byte buffer reused for start codes, length fields and whole packets; it is reset to
     * each packet's length before that packet is read.
     */
    public final b96 scratch;

    public ProgramStreamExtractor() {
        mh8 timestampAdjuster2 = new mh8(0L);
        this.timestampAdjuster = timestampAdjuster2;
        this.scratch = new b96(4096);
        this.payloadReaders = new SparseArray();
        this.durationReader = new cs6(0);
    }

    @Override
    public boolean a(ur2 input) {
        // Peeks 14 bytes. A 32-bit big-endian value of 442 and fixed bit patterns in bytes 4, 6,
        // 8, 9 and 12 must all match. The low 3 bits of byte 13 then give a count to skip; for
        // example, 5 skips five bytes. The next three bytes must read 1 as a 24-bit value.
        byte[] scratch = new byte[14];
        rx1 peekInput = (rx1) input;
        peekInput.k(scratch, 0, 14, false);
        if (442 == (((scratch[0] & 255) << 24) | ((scratch[1] & 255) << 16) | ((scratch[2] & 255) << 8) | (scratch[3] & 255)) && (scratch[4] & 196) == 68 && (scratch[6] & 4) == 4 && (scratch[8] & 4) == 4 && (scratch[9] & 1) == 1 && (scratch[12] & 3) == 3) {
            peekInput.a(scratch[13] & 7, false);
            peekInput.k(scratch, 0, 3, false);
            if (1 == (((scratch[0] & 255) << 16) | ((scratch[1] & 255) << 8) | (scratch[2] & 255))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int b(ur2 input, nq seekPosition) throws f96 {
        cs6 durationReader = this.durationReader;
        mh8 adjuster = durationReader.b;
        this.output.getClass();
        long inputLength = input.getLength();
        // A length of -1 means unknown; the duration phase in the else branch is then skipped
        // entirely.
        boolean canReadDuration = inputLength != -1;
        if (!canReadDuration || durationReader.d) {
            // Runs once. A seeker is built only when a duration was found; otherwise output gets
            // an object built from the unset duration alone.
            if (!this.seekerCreated) {
                this.seekerCreated = true;
                long durationUs = durationReader.i;
                if (durationUs != -9223372036854775807L) {
                    vx2 newSeeker = new vx2(new m0b(3), new ct9(adjuster), durationUs, durationUs + 1, 0L, inputLength, 188L, 1000);
                    this.psSeeker = newSeeker;
                    this.output.w(newSeeker.a);
                } else {
                    this.output.w(new le0(durationUs));
                }
            }
            vx2 seeker = this.psSeeker;
            // While the seeker has a pending seek (c non-null), it drives the reading and its
            // result is returned.
            if (seeker != null && seeker.c != null) {
                return seeker.a(input, seekPosition);
            }
            input.o();
            // Bytes left to the end. Fewer than 4 means no start code fits, so b resets the
            // readers and returns -1. An unknown length gives -1 here and always tries the peek.
            long scratchPosition = canReadDuration ? inputLength - input.l() : -1L;
            if (scratchPosition == -1 || scratchPosition >= 4) {
                b96 byteScanner = this.scratch;
                // Peeks 4 bytes with end of input allowed; false means the input has ended, which
                // also returns -1 after resetting the readers.
                if (!input.k(byteScanner.a, 0, 4, true)) {
                    resetReaders();
                    return -1;
                }
                byteScanner.N(0);
                int state = byteScanner.m();
                if (state == 441) {
                    resetReaders();
                    return -1;
                }
                // Code 442: peek 10 bytes and skip 14 plus the low 3 bits of byte 9; for example,
                // 3 skips 17 bytes.
                if (state == 442) {
                    input.b(0, 10, byteScanner.a);
                    byteScanner.N(9);
                    input.r((byteScanner.A() & 7) + 14);
                    return 0;
                }
                // Code 443: skip the 16-bit value peeked next plus 6; for example, 12 skips 18
                // bytes.
                if (state == 443) {
                    input.b(0, 2, byteScanner.a);
                    byteScanner.N(0);
                    input.r(byteScanner.H() + 6);
                    return 0;
                }
                // Anything without the 24-bit prefix of 1 advances one byte and tries again, so
                // unknown bytes are passed over one at a time.
                if (((state & -256) >> 8) != 1) {
                    input.r(1);
                    return 0;
                }
                int id = state & 255;
                SparseArray localSparseArray = this.payloadReaders;
                ds6 payloadReader = (ds6) localSparseArray.get(id);
                if (!this.hasSeenAllStreams) {
                    if (payloadReader == null) {
                        zh2 payloadReader2 = null;
                        // Id 189 and the range 192-223 ((id & 224) == 192) set hasAudio, and
                        // 224-239 ((id & 240) == 224) sets hasVideo; for example, id 195 gets the
                        // reader built from qm5. All other ids get no reader.
                        if (id == 189) {
                            payloadReader2 = new e5("video/mp2p");
                            this.hasAudio = true;
                            this.firstPesPosition = input.getPosition();
                        } else if ((state & 224) == 192) {
                            payloadReader2 = new qm5(null, 0, "video/mp2p");
                            this.hasAudio = true;
                            this.firstPesPosition = input.getPosition();
                        } else if ((state & 240) == 224) {
                            payloadReader2 = new cg3(null, "video/mp2p");
                            this.hasVideo = true;
                            this.firstPesPosition = input.getPosition();
                        }
                        if (payloadReader2 != null) {
                            fn8 trackId = new fn8(id, 256);
                            payloadReader2.h(this.output, trackId);
                            payloadReader = new ds6(payloadReader2, this.timestampAdjuster);
                            localSparseArray.put(id, payloadReader);
                        }
                    }
                    // Registration stops after 1,048,576 bytes or, once audio and video have both
                    // been seen, 8,192 bytes past the latest new stream; for example, with that
                    // stream at position 100 the cutoff is 8,292.
                    long bytesBasedThreshold = 1048576;
                    if (this.hasAudio && this.hasVideo) {
                        bytesBasedThreshold = this.firstPesPosition + 8192;
                    }
                    if (input.getPosition() > bytesBasedThreshold) {
                        this.hasSeenAllStreams = true;
                        this.output.p();
                    }
                }
                input.b(0, 2, byteScanner.a);
                byteScanner.N(0);
                // Packet size is the 16-bit length field plus the 6 prefix bytes; for example,
                // 2,000 gives 2,006.
                int nextStartCodeOffset = byteScanner.H() + 6;
                if (payloadReader == null) {
                    input.r(nextStartCodeOffset);
                } else {
                    // Only packets that have a reader are read in full; the rest are skipped by
                    // the same size.
                    byteScanner.K(nextStartCodeOffset);
                    input.readFully(byteScanner.a, 0, nextStartCodeOffset);
                    byteScanner.N(6);
                    zh2 reader = payloadReader.a;
                    hz0 lowerBitsContainer = payloadReader.c;
                    // Three header bytes after the prefix are bit-read: skip 8 bits, store two
                    // single-bit flags in d and e, skip 6 bits, then read an 8-bit count of the
                    // header bytes that follow.
                    byteScanner.k(0, 3, lowerBitsContainer.b);
                    lowerBitsContainer.m(0);
                    lowerBitsContainer.o(8);
                    payloadReader.d = lowerBitsContainer.f();
                    payloadReader.e = lowerBitsContainer.f();
                    lowerBitsContainer.o(6);
                    int elementaryDataOffset = lowerBitsContainer.g(8);
                    byteScanner.k(0, elementaryDataOffset, lowerBitsContainer.b);
                    lowerBitsContainer.m(0);
                    mh8 pesTimestampAdjuster = payloadReader.b;
                    long elementaryStreamBasePts = 0;
                    // When d is set, a 33-bit value is assembled from 3, 15 and 15 bits, skipping
                    // one bit between the parts; for example, parts 1, 0 and 5 give 2^30 + 5 =
                    // 1,073,741,829.
                    if (payloadReader.d) {
                        lowerBitsContainer.o(4);
                        long pts = (long) lowerBitsContainer.g(3) << 30;
                        lowerBitsContainer.o(1);
                        pts |= lowerBitsContainer.g(15) << 15;
                        lowerBitsContainer.o(1);
                        pts |= lowerBitsContainer.g(15);
                        lowerBitsContainer.o(1);
                        // The second value is read only while f is clear and e is set, and it
                        // reaches the adjuster before the first. f then stays set until c clears
                        // it, so this runs once per reader between seeks.
                        if (!payloadReader.f && payloadReader.e) {
                            lowerBitsContainer.o(4);
                            long dts = (long) lowerBitsContainer.g(3) << 30;
                            lowerBitsContainer.o(1);
                            dts |= lowerBitsContainer.g(15) << 15;
                            lowerBitsContainer.o(1);
                            dts |= lowerBitsContainer.g(15);
                            lowerBitsContainer.o(1);
                            pesTimestampAdjuster.b(dts);
                            payloadReader.f = true;
                        }
                        elementaryStreamBasePts = pesTimestampAdjuster.b(pts);
                    }
                    reader.g(4, elementaryStreamBasePts);
                    reader.b(byteScanner);
                    reader.e();
                    byteScanner.M(byteScanner.a.length);
                }
                return 0;
            } else {
                resetReaders();
                return -1;
            }
        } else {
            // Duration phase, entered only while the length is known and durationReader.d is
            // clear. It reads the last window first, then the first, and returns 1 with
            // seekPosition set whenever the input must move.
            b96 scratch = durationReader.c;
            if (!durationReader.f) {
                long inputLength2 = input.getLength();
                // The window is at most 20,000 bytes; for example, a 50,000-byte input is read
                // from 30,000, and a 12,000-byte input from 0.
                int inputLengthInt = (int) Math.min(20000, inputLength2);
                long readStartPosition = inputLength2 - inputLengthInt;
                if (input.getPosition() != readStartPosition) {
                    seekPosition.a = readStartPosition;
                    return 1;
                }
                scratch.K(inputLengthInt);
                input.o();
                input.b(0, inputLengthInt, scratch.a);
                int offset = scratch.b;
                int bufferEndPosition = scratch.c;
                // The scan runs backwards, so the last 442 code with a readable clock value wins.
                // If none is found, the unset marker is stored, and the next call goes to
                // durationReader.a.
                for (int i = bufferEndPosition - 4; i >= offset; i--) {
                    if (cs6.b(i, scratch.a) == 442) {
                        scratch.N(i + 4);
                        long lastScrValue = cs6.c(scratch);
                        if (lastScrValue != -9223372036854775807L) {
                            durationReader.h = lastScrValue;
                            durationReader.f = true;
                            return 0;
                        }
                    }
                }
                durationReader.h = -9223372036854775807L;
                durationReader.f = true;
                return 0;
            } else if (durationReader.h == -9223372036854775807L) {
                durationReader.a(input);
                return 0;
            } else {
                // Next, the start of the input: seek to 0 if needed, then scan forward for the
                // first 442 code with a readable value.
                if (!durationReader.e) {
                    int inputLengthInt2 = (int) Math.min(20000, input.getLength());
                    long readStartPosition2 = input.getPosition();
                    long firstScr = -9223372036854775807L;
                    if (readStartPosition2 != 0) {
                        seekPosition.a = 0;
                        return 1;
                    }
                    scratch.K(inputLengthInt2);
                    input.o();
                    input.b(0, inputLengthInt2, scratch.a);
                    int offset2 = scratch.b;
                    int bufferEndPosition2 = scratch.c;
                    while (true) {
                        if (offset2 >= bufferEndPosition2 - 3) {
                            break;
                        }
                        if (cs6.b(offset2, scratch.a) == 442) {
                            scratch.N(offset2 + 4);
                            long firstScrValue = cs6.c(scratch);
                            if (firstScrValue != -9223372036854775807L) {
                                firstScr = firstScrValue;
                                break;
                            }
                        }
                        offset2++;
                    }
                    durationReader.g = firstScr;
                    durationReader.e = true;
                    return 0;
                } else if (durationReader.g == -9223372036854775807L) {
                    durationReader.a(input);
                    return 0;
                } else {
                    // Both stored values go through durationReader's adjuster, and their
                    // difference is stored in i as the duration.
                    long firstStamp = adjuster.b(durationReader.g);
                    long scrDurationUs = adjuster.c(durationReader.h) - firstStamp;
                    durationReader.i = scrDurationUs;
                    durationReader.a(input);
                    return 0;
                }
            }
        }
    }

    @Override
    public void c(long position, long timeUs) {
        // The shared adjuster is reset to timeUs when its b is unset, or when d() is set, non-zero
        // and different from timeUs; for example, d() returning 0 or exactly timeUs leaves it
        // alone.
        SparseArray localSparseArray = this.payloadReaders;
        mh8 adjuster = this.timestampAdjuster;
        boolean needsFallback;
        synchronized (adjuster) {
            needsFallback = adjuster.b == -9223372036854775807L;
        }
        if (!needsFallback) {
            long timeAtExternalStart = adjuster.d();
            needsFallback = (timeAtExternalStart != -9223372036854775807L && timeAtExternalStart != 0 && timeAtExternalStart != timeUs);
        }
        if (needsFallback) {
            adjuster.f(timeUs);
        }
        vx2 scrSeeker = this.psSeeker;
        if (scrSeeker != null) {
            scrSeeker.d(timeUs);
        }
        // Clearing f makes each reader take the second timestamp again on its next packet.
        for (int index = 0; index < localSparseArray.size(); index++) {
            ds6 payloadReader = (ds6) localSparseArray.valueAt(index);
            payloadReader.f = false;
            payloadReader.a.d();
        }
    }

    @Override
    public void e(vr2 extractorOutput) {
        // Must be called before b, which dereferences output first and throws a
        // NullPointerException otherwise.
        this.output = extractorOutput;
    }

    @Override
    public void release() {
    }

    /**
     * Calls f() on every payload reader's inner reader; b calls this before each -1 it returns
     * itself.
     */
    public final void resetReaders() {
        int j = 0;
        while (true) {
            SparseArray localSparseArray = this.payloadReaders;
            if (j < localSparseArray.size()) {
                ds6 payloadReader = (ds6) localSparseArray.valueAt(j);
                payloadReader.a.f();
                j++;
            } else {
                return;
            }
        }
    }
}
