package unnamed;

import android.widget.Toast;

/** The last toast shown, so the next one can replace it. */
public final class ToastHolder {
    public static Toast toast;
}
