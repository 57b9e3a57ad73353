package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

/**
 * Sets a ComposeView's content from a lowered composable (Composer, changed flags) -> Unit. The
 * build has no Compose compiler plugin, so the call goes through the lowered signature here.
 */
public final class ComposeContent {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(ComposeView view, int key, Function2 content) {
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(key, true, content));
    }
}
