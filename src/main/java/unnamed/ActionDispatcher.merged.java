/*
 * Runs one of several small functions picked by the opcode given at construction; the
 * constructor's extra argument is not kept. invoke casts its argument to the type each case
 * expects and returns a result, with UnitValue.INSTANCE for cases that act only by side effect.
 * Any throwable, checked ones such as getCanonicalFile's IOException included, leaves through
 * sneakyThrow without being wrapped. Opcodes with no case of their own, such as 5, fall to the
 * default, which tests a Character for '-'.
 */
package unnamed;

import android.util.Log;

import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ActionDispatcher implements UnaryFunction {
   public final int opcode;

   public ActionDispatcher(int opcode, Object extra) {
      this.opcode = opcode;
   }

   public ActionDispatcher(int opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         Object result;
         switch(this.opcode) {
            case 0: {
               // unpacks the two float bit patterns stored in one long
               PackedPoint point = (PackedPoint)arg;
               // The high 32 bits become x and the low 32 bits y: packed 0x3F800000_40000000 gives
               // x = 1.0f and y = 2.0f.
               result = new FloatVector2(Float.intBitsToFloat((int)(point.packed >> 32)),
                     Float.intBitsToFloat((int)(point.packed & 0xffffffffL)));
               break;
            }
            case 1: {
               FloatVector2 vector = (FloatVector2)arg;
               result = new PackedPoint(FloatPacking.pack(vector.x, vector.y));
               break;
            }
            case 2:
               result = new PackedLong(0L);
               break;
            case 3:
               result = DefaultValues.DEFAULT;
               break;
            case 4:
               TaskRunner.dispatch(TaskRunner.INSTANCE, (Runnable)arg);
               result = UnitValue.INSTANCE;
               break;
            case 6:
               // The canonical form resolves "." and ".." segments and symbolic links, which
               // touches the file system and can throw.
               result = new CanonicalPath(((File)arg).getCanonicalFile().getAbsolutePath());
               break;
            case 7:
               // Logs the corruption and returns the default configs in place of the unreadable
               // data.
               Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", (DataCorruptionException)arg);
               result = SessionConfigs.DEFAULT;
               break;
            case 8:
               result = UnitValue.INSTANCE;
               break;
            case 9:
               result = UnitValue.INSTANCE;
               break;
            case 10:
               result = UnitValue.INSTANCE;
               break;
            case 11:
               result = UnitValue.INSTANCE;
               break;
            case 13: {
               int displayFlag = FullScreenWebViewDisplay.k;
               result = UnitValue.INSTANCE;
               break;
            }
            case 20:
               // forwards the argument to every registered listener
               synchronized (ListenerRegistry.LOCK) {
                  List listeners = ListenerRegistry.listeners;
                  int size = listeners.size();
                  for (int i = 0; i < size; i++) {
                     ((UnaryFunction)listeners.get(i)).invoke(arg);
                  }
               }
               result = UnitValue.INSTANCE;
               break;
            case 21:
               result = UnitValue.INSTANCE;
               break;
            case 22:
               SpanSpec.applyDefaults((SpanSpec)arg, 0L, 0L, 0L, 0.0F, 126);
               result = UnitValue.INSTANCE;
               break;
            case 23:
               // The helper returns null, so this case always yields null.
               result = pruneDailyEntries((MutablePrefs)arg);
               break;
            case 26:
               result = Boolean.TRUE;
               break;
            case 27:
               result = UnitValue.INSTANCE;
               break;
            case 28:
               // Unboxes the argument, so a null argument throws NullPointerException.
               result = (Character)arg == '-';
               break;
            default:
               result = (Character)arg == '-';
         }

         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Keeps only set entries that contain today's stamp and stores how many remain.
   private static Object pruneDailyEntries(MutablePrefs prefs) {
      PrefKey countKey = DailyCounter.COUNT_KEY;
      Map snapshot = prefs.asMap();
      Map entries = prefs.entries;
      long count = 0L;
      for (Map.Entry entry : (Set<Map.Entry>)snapshot.entrySet()) {
         if (!(entry.getValue() instanceof Set)) {
            continue;
         }
         PrefKey key = (PrefKey)entry.getKey();
         Set value = (Set)entry.getValue();
         // The stamp is taken again for each entry, so a pass that runs across midnight can
         // compare entries against two different days.
         String today = DailyCounter.dayStamp(System.currentTimeMillis());
         if (!value.contains(today)) {
            prefs.checkMutable();
            entries.remove(key);
            continue;
         }
         Object[] elements = {today};
         HashSet set = new HashSet<>(1);
         Object element = elements[0];
         Objects.requireNonNull(element);
         if (!set.add(element)) {
            Logger2.illegalArgument(StringUtils.prefixed(element, "duplicate element: "));
            return null;
         }
         // A kept entry is narrowed to today's stamp alone: {"old", today} becomes {today}, and it
         // adds one to the count.
         prefs.set(key, Collections.unmodifiableSet(set));
         count += 1L;
      }
      // With no entries left, the count key is removed rather than stored as zero.
      if (count == 0L) {
         prefs.checkMutable();
         entries.remove(countKey);
      } else {
         prefs.set(countKey, count);
      }
      return null;
   }

   // Rethrows any throwable unchanged without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable is rethrown unchanged; the method never returns,
      // and its return type only lets callers write "throw".
      throw (T)thrown;
   }
}
