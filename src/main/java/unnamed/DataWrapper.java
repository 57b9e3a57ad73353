package unnamed;

import com.wellatia.blocktube.MainActivity;

/**
 * The kind of the merged DataWrapper that the app reaches (the rest stays in
 * DataWrapper.merged.java, out of the build): kind 5 is MainActivity's brightness manager, whose
 * activity FlagTask kind 3 dims.
 */
public class DataWrapper {
   public final int kind;
   public Object value;
   public final MainActivity activity;

   public DataWrapper(int kind, Object value) {
      this.kind = kind;
      this.value = value;
      this.activity = kind == 5 ? (MainActivity) value : null;
   }
}
