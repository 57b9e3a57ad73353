/*
 * Reads the payload of an HTTP/2 header block that may span CONTINUATION frames and presents it as
 * one stream. read passes through the bytes left in the current frame. When those run out, it
 * skips padding, stops at the end-of-headers flag, or reads the next 9-byte frame header and
 * checks that it is a CONTINUATION frame on the same stream. The public fields hold the current
 * frame's state between calls.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2ContinuationSource implements ReadableSource {
   public int flags;
   public int lastStreamId;
   public int remaining;
   public int padding;
   public final BufferedInput source;

   public Http2ContinuationSource(BufferedInput source) {
      super();
      this.source = source;
   }

   @Override
   public final void close() {
   }

   @Override
   public final long read(SegmentBuffer sink, long byteCount) {
      try {
         int previousStreamId;
         int streamId;
         do {
            int remaining = this.remaining;
            BufferedInput source = this.source;
            if(remaining != 0) {
               // Asks for at most the bytes left in the frame, so a read never runs into the next
               // frame header; with 10 left and 8192 requested, only 10 are asked for.
               long read = source.read(sink, Math.min(byteCount, remaining));
               if(read != -1L) {
                  this.remaining -= (int)read;
                  return read;
               }
               return -1L;
            }
            // Padding is skipped only after the payload is used up, then reset so it is not
            // skipped twice.
            source.skip(this.padding);
            this.padding = 0;
            // flag 4 marks the end of the header block
            if((this.flags & 4) != 0) {
               return -1L;
            }
            previousStreamId = this.lastStreamId;
            // The 24-bit payload length becomes the new remaining count.
            int length = this.remaining = BufferUtils.readMedium(source);
            int type = source.readByte() & 0xff;
            this.flags = source.readByte() & 0xff;
            Logger logger = Http2FrameReader.LOGGER;
            if(logger.isLoggable(Level.FINE)) {
               ByteSequence preface = Http2Frames.PREFACE;
               logger.fine(Http2Frames.formatFrame(this.lastStreamId, length, type, this.flags, true));
            }
            // The mask drops the reserved high bit of the stream id.
            streamId = this.lastStreamId = source.readInt() & 0x7fffffff;
            // Type 9 is CONTINUATION in HTTP/2; any other frame inside a header block is an error.
            if(type != 9) {
               throw new IOException(type + " != TYPE_CONTINUATION");
            }
         } while(streamId == previousStreamId);
         IoErrors.fail("TYPE_CONTINUATION streamId changed");
         return 0L;
      } catch (Throwable thrown) {
         // read declares no checked exceptions, so any IOException is rethrown unchanged through
         // the unchecked cast.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final TimeoutPolicy timeout() {
      // The timeout comes from the upstream of the buffered source.
      return this.source.upstream.timeout();
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
