package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.wellatia.blocktube.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The root content of MainActivity's Compose overlay (lowered: Composer and changed flags). It
 * holds the overlay's box; the menu and screens come into it with the overlay's own work.
 */
public final class MainContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final int kind;

    public MainContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        BoxKt.Box(Modifier.Companion, composer, 0);
        return Unit.INSTANCE;
    }
}
