package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Writes the gzip header on construction and raw-deflates what is written. close appends the CRC32
 * and the input size.
 */
public final class GzipSink implements DataSink {


    public final CRC32 crc;

    public final Deflater deflater;

    public final DeflatingSink deflaterSink;
    public boolean finished;

    public final BufferingSink buffer;

    public GzipSink( SegmentBuffer sink) {
        this.buffer = new BufferingSink(sink);
        // -1 is Deflater.DEFAULT_COMPRESSION, and true selects raw deflate without a zlib wrapper,
        // because gzip supplies its own header and trailer.
        deflater = new Deflater(-1, true);
        deflaterSink = new DeflatingSink(buffer, deflater);
        crc = new CRC32();
        // gzip header: magic number, deflate method, no flags, no mtime, extra flags, OS
        SegmentBuffer buffer = this.buffer.buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }



    /**
     * 전달된 데이터(source)를 GZIP 포맷으로 압축한 후 최종 출력 스트림에 기록
     * */
    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        // 비어있는 데이터를 전달하면 즉시 종료
        source.getClass();
        // A negative count is reported as an illegal argument and nothing is written.
        if (byteCount >= 0) {
            if (byteCount == 0) {
                return;
            }
            /**
             * Segment: Okio가 데이터를 메모리에 저장할 때 사용하는 기본 단위 ("덩어리")
             * source 버퍼에서 첫 번째 "덩어리(Segment)"를 가져옵니다.
             * 이 덩어리부터 데이터를 처리하기 시작합니다.
             * */
            Segment gf7 = source.head;
            gf7.getClass();
            /**
             * 우리가 압축해야 할 총 데이터 바이트 수를 의미
             * */
            long j = byteCount;

            /**
             * 이 루프는 j (남은 바이트 수)가 0보다 클 동안 계속 실행
             * 즉, source 버퍼에 처리할 데이터가 남아있는 동안 계속
             * */
            while (j > 0) {
                // 현재 덩어리에서 실제로 읽어야 할 바이트 수를 계산
                int intValue = (int) Math.min(j, gf7.limit - gf7.pos);
                CRC32 crc2 = crc;
                byte[] bArr = gf7.data;
                int i = gf7.pos;
                /**
                 * [CRC32 계산]
                 * */
                crc2.update(bArr, i, intValue);
                // The segments are walked without being consumed. With byteCount 100 and a head
                // segment holding 60 readable bytes, 60 are checksummed there and 40 from the next
                // segment.
                j -= intValue;
                gf7 = gf7.next;
                gf7.getClass();
            }
            /**
             * [압축기로 데이터 전송]
             * .write() 메서드는 source 버퍼의 내용을 byteCount만큼
             * deflaterSink (압축기)에게 전달하고, 전달된 데이터는 source에서 소비(제거)
             * */
            DeflatingSink y12Var = deflaterSink;
            y12Var.getClass();
            // The CRC loop must come first, because this write consumes byteCount bytes from
            // source, after which they cannot be read for the checksum.
            y12Var.write(source, byteCount);
            return;
        }
        Logger2.reportIllegalArgument(ComposeUpdater.withPrefix(byteCount, "byteCount < 0: "));
    }

    /**
     * Runs the trailer only once, and a second close does nothing.
     */
    @Override
    public final void close() {
            Deflater deflater2 = deflater;
            BufferingSink buffer2 = buffer;

            SegmentBuffer buffer = buffer2.buffer;
            if (!finished) {
                Throwable th = null;
                try {
                    DeflatingSink y12Var = deflaterSink;
                    ((Deflater) y12Var.deflater).finish();
                    y12Var.deflate(false);
                    int value = (int) crc.getValue();
                    if (buffer2.closed) {
                        throw new IllegalStateException("closed");
                    }
                    // gzip stores both trailer fields little-endian, hence reverseBytes before
                    // writeInt.
                    buffer.writeInt(CoroutineUtils.reverseBytes(value));
                    buffer2.emitCompleteSegments();
                    // getBytesRead counts uncompressed input. The int cast keeps the low 32 bits,
                    // as the gzip size field expects: 4,294,967,396 bytes are written as 100.
                    int bytesRead = (int) deflater2.getBytesRead();
                    if (buffer2.closed) {
                        throw new IllegalStateException("closed");
                    }
                    buffer.writeInt(CoroutineUtils.reverseBytes(bytesRead));
                    buffer2.emitCompleteSegments();
                } catch (Throwable th2) {
                    th = th2;
                }
                // The deflater and buffer are released even after a trailer failure. Only the
                // first throwable is kept and is rethrown after finished is set.
                try {
                    deflater2.end();
                } catch (Throwable th3) {
                    if (th == null) {
                        th = th3;
                    }
                }
                try {
                    buffer2.close();
                } catch (Throwable th4) {
                    if (th == null) {
                        th = th4;
                    }
                }
                finished = true;
                if (th != null) {
                    throw rethrow(th);
                }
            }

    }

    @Override
    public final void flush() {
        deflaterSink.flush();
    }

    @Override
    public final SinkTimeout timeout() {
        return buffer.sink.timeout();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
