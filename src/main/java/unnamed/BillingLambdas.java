package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The paywall's composable lambdas that hold no state (compiler singletons). */
public final class BillingLambdas {
    /** The upgrade banner's content: icon, title and description. */
    public static final Function3 bannerContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1682316407, true, new PremiumLambda(26));

    /** The restore button's action: ask the store for the user's purchases. */
    public static final Function0<Unit> restoreAction = () -> {
        PurchaseManager.restore();
        return Unit.INSTANCE;
    };

    /** The paywall sheet's content: the purchase flow for the activity that hosts the overlay. */
    public static final Function3 sheetContent = (Function3) ComposableLambdaKt.composableLambdaInstance(-1682316408, true,
            (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                while (!(context instanceof FragmentActivity)) {
                    context = ((ContextWrapper) context).getBaseContext();
                }
                BillingScreens.PurchaseFlow((FragmentActivity) context, composer, 0);
                return Unit.INSTANCE;
            });
}
