/*
 * Runs one of three fixed SQL operations on a connection, chosen by the integer opcode given at
 * construction. Two of them read every row of a video table, newest registration date first, into
 * a list of entries, and the third deletes every history row. invoke is the only entry point. Each
 * helper prepares its own statement and closes it in a finally block, so the statement is released
 * even when a column lookup or step throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The database reads and writes of the merged ActionDispatcher, run on a connection by opcode:
 * 5 lists the favourites, 24 the history, 25 clears the history.
 */
public final class ActionDispatcher implements Function1<SQLiteConnection, Object> {
   /**
    * Picks the branch in invoke; any value other than 5, 24 or 25 makes invoke throw.
    */
   public final int opcode;

   public ActionDispatcher(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(SQLiteConnection arg) {
      switch(this.opcode) {
         case 5:
            return loadFavorites(arg);
         case 24:
            return loadHistory(arg);
         case 25:
            return clearHistory(arg);
         default:
            // An unknown opcode fails at once instead of returning null, so a bad opcode is never
            // mistaken for an empty result.
            throw new IllegalArgumentException("opcode " + this.opcode);
      }
   }

   private static Object loadFavorites(SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("SELECT * FROM TB_FAVORITE ORDER BY regDate DESC");
      ArrayList list;
      try {
         // Column indexes are looked up by name once before stepping, because SELECT * fixes no
         // column order; a missing column throws before any row is read.
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vidId");
         int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vidNm");
         int thumbnailColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbNm");
         int playTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTm");
         int regDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regDate");
         list = new ArrayList<>();
         // step returns false after the last row, so an empty table yields an empty list, not
         // null.
         while (statement.step()) {
            String id = statement.getText(idColumn);
            String name = statement.getText(nameColumn);
            String thumbnail = statement.getText(thumbnailColumn);
            long playTime = statement.getLong(playTimeColumn);
            long regDate = statement.getLong(regDateColumn);
            // The constructor takes play time and registration date first, then id, name and
            // thumbnail, which is not the order the columns are read in.
            list.add(new FavoriteEntry(playTime, regDate, id, name, thumbnail));
         }
      } finally {
         statement.close();
      }
      return list;
   }

   private static Object loadHistory(SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("SELECT * FROM TB_HISTORY ORDER BY regDate DESC");
      ArrayList list;
      try {
         // Same column mapping as loadFavorites, but each row becomes a HistoryEntry.
         int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vidId");
         int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vidNm");
         int thumbnailColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "thumbNm");
         int playTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playTm");
         int regDateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regDate");
         list = new ArrayList<>();
         while (statement.step()) {
            String id = statement.getText(idColumn);
            String name = statement.getText(nameColumn);
            String thumbnail = statement.getText(thumbnailColumn);
            long playTime = statement.getLong(playTimeColumn);
            long regDate = statement.getLong(regDateColumn);
            list.add(new HistoryEntry(playTime, regDate, id, name, thumbnail));
         }
      } finally {
         statement.close();
      }
      return list;
   }

   private static Object clearHistory(SQLiteConnection connection) {
      SQLiteStatement statement = connection.prepare("DELETE FROM TB_HISTORY");
      try {
         // One step runs the DELETE; it yields no rows, so its return value is ignored.
         statement.step();
      } finally {
         statement.close();
      }
      // Function1 must return an object, so Unit.INSTANCE is returned when there is no result.
      return Unit.INSTANCE;
   }
}
