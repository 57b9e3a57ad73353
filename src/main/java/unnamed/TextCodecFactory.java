/*
 * Creates TextCodec instances that share one decoder provider and buffer pool, but only for
 * encodings in the supported set given at construction.
 */
package unnamed;

import java.util.Set;

public final class TextCodecFactory implements TextCodecSource {
   public final DecoderProvider decoderFactory;
   public final Set supportedEncodings;
   public final CodecBufferPool bufferPool;

   public TextCodecFactory(Set supportedEncodings, DecoderProvider decoderFactory, CodecBufferPool bufferPool) {
      this.supportedEncodings = supportedEncodings;
      this.decoderFactory = decoderFactory;
      this.bufferPool = bufferPool;
   }

   public final TextCodec createCodec(String name, TextEncoding encoding, CodecConfig config) {
      if (this.supportedEncodings.contains(encoding)) {
         return new TextCodec(this.decoderFactory, name, encoding, config, this.bufferPool, 20);
      } else {
         // For an unsupported encoding, Checks.invalidArgument receives the encoding and the
         // supported set. If that call returns, this method returns null.
         Checks.invalidArgument("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings});
         return null;
      }
   }
}
