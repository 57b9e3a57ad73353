/*
 * Each member is a composable content lambda that draws one icon or one text through
 * ComposeContent. The icon fields are built once, when the class initialises, by the private icon
 * factory, and every caller shares them. addLabel and label build a new lambda on each call. The
 * three-argument lambdas ignore their scope and flag arguments; removeContent takes no scope at
 * all.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.RemoveKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.wellatia.blocktube.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The replay sheet's button contents (composable lambdas): icons for count down/up, remove, clear
 * and update, the current-time text (moved from SwitchLambda kind 17), the confirm text, and a
 * step or add label.
 */
public final class ReplayContentParts {
    private ReplayContentParts() {
    }

    public static final Function3<Object, Composer, Integer, Unit> decreaseContent = icon(RemoveKt.getRemove(Icons.Filled.INSTANCE));
    public static final Function3<Object, Composer, Integer, Unit> increaseContent = icon(AddKt.getAdd(Icons.Filled.INSTANCE));
    public static final Function3<Object, Composer, Integer, Unit> clearContent = icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
    public static final Function3<Object, Composer, Integer, Unit> updateContent = icon(EditKt.getEdit(Icons.Filled.INSTANCE));
    /**
     * Unlike the other icon contents, this is a two-argument lambda, so it is invoked without a
     * scope argument.
     */
    public static final Function2<Composer, Integer, Unit> removeContent = (c, f) -> {
        ComposeContent.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, c);
        return Unit.INSTANCE;
    };
    public static final Function3<Object, Composer, Integer, Unit> previewContent = (scope, c, f) -> {
        // The string is resolved from resources on each composition, so it follows the current
        // configuration.
        ComposeContent.text(StringResources_androidKt.stringResource(R.string.btn_replay_current_time, c, 0), null, 0L, null, c);
        return Unit.INSTANCE;
    };

    /** AddLabelLambda(selectedIndex, 0): the add button's icon, or the update icon while a section is selected. */
    public static Function3<Object, Composer, Integer, Unit> addLabel(androidx.compose.runtime.MutableState selectedIndex) {
        return (scope, c, f) -> {
            // selectedIndex is read during composition, so the icon changes when the state
            // changes: null gives the add icon, and any index gives the edit icon.
            ComposeContent.icon(selectedIndex.getValue() == null ? AddKt.getAdd(Icons.Filled.INSTANCE) : EditKt.getEdit(Icons.Filled.INSTANCE), null, c);
            return Unit.INSTANCE;
        };
    }

    /** The confirm button's text. */
    public static final Function3<Object, Composer, Integer, Unit> confirmContent = (scope, c, f) -> {
        ComposeContent.text(StringResources_androidKt.stringResource(R.string.common_btn_confirm, c, 0), null, 0L, null, c);
        return Unit.INSTANCE;
    };

    /** LabelLambda(label, 3): a step button's text. */
    public static Function3<Object, Composer, Integer, Unit> label(String label) {
        return (scope, c, f) -> {
            // The label text is shown exactly as passed; nothing here resolves or formats it.
            ComposeContent.text(label, null, 0L, null, c);
            return Unit.INSTANCE;
        };
    }

    /**
     * Captures the vector once; each invocation draws it with null as the second argument.
     */
    private static Function3<Object, Composer, Integer, Unit> icon(ImageVector vector) {
        return (scope, c, f) -> {
            ComposeContent.icon(vector, null, c);
            return Unit.INSTANCE;
        };
    }
}
