/*
 * Fills a LazyColumn with products.size() items, one per product, each drawn by
 * BillingScreens.ProductCard. Each item reads its product by index, asks PurchaseManager whether
 * that product id is owned, and hands the card a purchase callback. All flags are captured when
 * the instance is built, so a change in them needs a new instance.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The paywall's product list (a LazyColumn's content): one card per product, marked when the
 * user owns it; tapping a card starts the store's purchase of it unless a call is under way.
 */
public final class ProductListContent implements Function1<LazyListScope, Unit> {
    public final boolean busy;
    public final List products;
    public final boolean premium;
    public final boolean loading;
    public final boolean purchasing;
    public final boolean restoring;
    public final FragmentActivity activity;
    public final MutableState expanded;

    public ProductListContent(boolean busy, List products, boolean premium, boolean loading, boolean purchasing, boolean restoring,
                              FragmentActivity activity, MutableState expanded) {
        this.busy = busy;
        this.products = products;
        this.premium = premium;
        this.loading = loading;
        this.purchasing = purchasing;
        this.restoring = restoring;
        this.activity = activity;
        this.expanded = expanded;
    }

    @Override
    public Unit invoke(LazyListScope scope) {
        Function4<Object, Integer, Composer, Integer, Unit> item = (itemScope, index, composer, changed) -> {
            // Every entry must be a ProductDetails, or this cast throws when the item is drawn.
            ProductDetails product = (ProductDetails) products.get(index);
            Function0<Unit> purchase = () -> {
                // busy holds its value from construction, so while it is true a tap does nothing.
                // Otherwise the purchase flow starts for this product.
                if (!busy) {
                    PurchaseManager.purchase(activity, product);
                }
                return Unit.INSTANCE;
            };
            BillingScreens.ProductCard(product, PurchaseManager.owns(product.getProductId()), purchase, index, composer, 0);
            return Unit.INSTANCE;
        };
        // Each index gets no key and a null content type, and an empty list yields no items.
        scope.items(products.size(), null, index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1105221011, true, item));
        return Unit.INSTANCE;
    }
}
