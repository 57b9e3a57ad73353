/*
 * Base Runnable for tasks whose body may throw. run calls the subclass's execute and sends any
 * throwable to logError, which reports it and writes debug and error log entries. No failure, from
 * execute or from the logging itself, leaves run.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;

public abstract class ExceptionLoggingTask implements Runnable {
   /**
    * Computed once when the class loads and used as the tag for every report and log call below.
    */
   public static final String TAG = StringFog.decrypt("", "");

   /**
    * Subclass work; run calls it once per run.
    */
   public abstract void execute() throws JSONException;

   public void logError(Throwable error) {
      String tag = ExceptionLoggingTask.TAG;
      String message = StringFog.decrypt("", "") + this.getClass().getName();
      String details = StringHelper.concat(new StringBuilder().append(StringFog.decrypt("", ""))
            .append(this.getClass().getName()), "", "");
      try {
         // A failure inside the reporter is swallowed so that the two log calls below still run.
         ExceptionReporter.report(tag, message, details, error, null, null, false, false, false);
      } catch (Throwable ignored) {
      }
      SdkLogger.debug(tag, StringFog.decrypt("", "") + this.getClass().getName());
      SdkLogger.error(tag, tag, StringFog.decrypt("", ""), error, null, false);
   }

   /**
    * final, so subclasses cannot skip the catch-all wrapping.
    */
   @Override
   public final void run() {
      try {
         this.execute();
      } catch (Throwable exception) {
         try {
            // Swallows errors from logError too, for example from a subclass override, so the
            // executor thread never sees a throwable from this task.
            this.logError(exception);
         } catch (Throwable ignored) {
         }
      }
   }
}
