/*
 * Draws a full-width column, arranged from the top and centred horizontally, with the product list
 * first and the restore button below it. The snapshot states are stored when the object is built
 * and read only inside the column's content lambda, so each composition of that content passes
 * their current values. The busy flag is fixed for each instance and goes to both the list and the
 * button.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The purchase flow's content: the store's products as the billing state lists them, over the restore button. */
public final class PurchaseFlowContent implements Function2<Composer, Integer, Unit> {
    public final boolean busy;
    public final FragmentActivity activity;
    public final State products;
    public final State error;
    public final State loading;
    public final State purchasing;
    public final State restoring;
    public final State premium;

    public PurchaseFlowContent(boolean busy, FragmentActivity activity, State products, State error, State loading, State purchasing,
                               State restoring, State premium) {
        this.busy = busy;
        this.activity = activity;
        this.products = products;
        this.error = error;
        this.loading = loading;
        this.purchasing = purchasing;
        this.restoring = restoring;
        this.premium = premium;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The casts assume products holds a List and the four flag states hold Booleans; any other
        // value throws ClassCastException when the content composes.
        Function3<Object, Composer, Integer, Unit> column = (scope, c, flags) -> {
            BillingScreens.ProductList(activity, (List) products.getValue(), busy, (Boolean) loading.getValue(), (Boolean) purchasing.getValue(),
                    (Boolean) restoring.getValue(), (Boolean) premium.getValue(), c, 0);
            BillingScreens.RestoreButton(busy, c, 0);
            return Unit.INSTANCE;
        };
        // ComposeContent.lambda wraps the content lambda with the composer before Column receives
        // it.
        ColumnKt.Column(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(),
                (Function3) ComposeContent.lambda(2089981497, column, composer), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
