/*
 * Task that sends a window update for one stream through the connection's writer. If writing
 * throws IOException, the connection is closed with PROTOCOL_ERROR as both codes and the exception
 * as the cause. It returns it8.a whether or not the write succeeded.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionWriteAction implements Task2 {
   public final MultiplexedConnection connection;
   public final int streamId;
   public final long amount;

   public ConnectionWriteAction(MultiplexedConnection connection, int streamId, long amount) {
      this.connection = connection;
      this.streamId = streamId;
      this.amount = amount;
   }

   @Override
   public final Object invoke() {
      MultiplexedConnection target = this.connection;
      int id = this.streamId;
      long delta = this.amount;

      try {
         target.writer.windowUpdate(id, delta);
      } catch (IOException e) {
         StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
         target.close(code, code, e);
      }

      return it8.a;
   }
}
