package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The player settings section's change callbacks, chosen by id: the two switches flip their
 * setting (ignoring the new state they are given, like CallbackImpl's), the pickers save the value
 * picked. Each goes through AppSettings and the settings store.
 */
public final class IdLambda implements Function1<Object, Unit> {
   public final int id;

   public IdLambda(int id) {
      this.id = id;
   }

   @Override
   public final Unit invoke(Object arg) {
      switch (this.id) {
         case 16:
            AppSettings.toggleSetting("addictedBlock");
            break;
         case 17:
            AppSettings.toggleSetting("mainVideoPlay");
            break;
         case 18: {
            // The play speed is a Float setting, which saveStringSetting does not take.
            Float speed = ((Number) arg).floatValue();
            AppSettings.playbackSpeed.setValue(speed);
            Preferences.settings().put("playbackSpeed", speed);
            break;
         }
         case 19:
            AppSettings.saveStringSetting("quality", (String) arg);
            break;
         default:
            throw new IllegalArgumentException("id " + this.id);
      }
      return Unit.INSTANCE;
   }
}
