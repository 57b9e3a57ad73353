/*
 * invoke dispatches on the opcode fixed at construction. Opcodes 12 and 14 to 18 each toggle one
 * stored boolean through AppSettings.toggleSetting by its key, and opcode 19 stores the argument
 * as a string under gestureAction. Every other value, 13 included, throws
 * IllegalArgumentException, and all handled cases return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The settings screens' change callbacks, chosen by opcode (moved from ActionDispatcher, which
 * holds the other opcodes): each flips or saves one app setting. The argument is the new value
 * from the screen's switch or picker; the switches ignore it and toggle.
 */
public final class CallbackImpl implements Function1<Object, Unit> {
   public final int opcode;

   public CallbackImpl(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Unit invoke(Object arg) {
      Object result;
      switch(this.opcode) {
         case 12: {
            MutableStateFlow<Boolean> store = AppSettings.adBlock;
            // The toggle cases differ only in the key string, which alone decides which stored
            // setting flips.
            AppSettings.toggleSetting("autoConcentration");
            result = Unit.INSTANCE;
            break;
         }
         case 14: {
            MutableStateFlow<Boolean> store = AppSettings.adBlock;
            AppSettings.toggleSetting("disConnectBluetooth");
            result = Unit.INSTANCE;
            break;
         }
         case 15: {
            MutableStateFlow<Boolean> store = AppSettings.adBlock;
            AppSettings.toggleSetting("adBlock");
            result = Unit.INSTANCE;
            break;
         }
         case 16: {
            MutableStateFlow<Boolean> store = AppSettings.adBlock;
            AppSettings.toggleSetting("adMute");
            result = Unit.INSTANCE;
            break;
         }
         case 17: {
            MutableStateFlow<Boolean> store = AppSettings.adBlock;
            AppSettings.toggleSetting("useAudioRepeat");
            result = Unit.INSTANCE;
            break;
         }
         case 18: {
            MutableStateFlow<Boolean> store = AppSettings.adBlock;
            AppSettings.toggleSetting("useMediaController");
            result = Unit.INSTANCE;
            break;
         }
         case 19: {
            // Only this case reads arg. It must be a String or null; any other type fails the cast
            // with ClassCastException before anything is saved.
            String gestureAction = (String)arg;
            MutableStateFlow<Boolean> store = AppSettings.adBlock;
            AppSettings.saveStringSetting("gestureAction", gestureAction);
            result = Unit.INSTANCE;
            break;
         }
         default:
            // Reached for 13 and for any opcode outside 12 to 19; the message names the opcode.
            throw new IllegalArgumentException("opcode " + this.opcode);
      }
      return Unit.INSTANCE;
   }
}
