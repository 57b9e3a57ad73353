/*
 * Renders one billing product as a Material 3 card in Compose. invoke resolves a price string from
 * the ProductDetails, picks an icon and two color-scheme roles from the product type id, and then
 * builds a shadowed card modifier. When selected, the card also gets a gradient border and a
 * tinted container. The inner layout is handed to ProductCardContent along with the resolved
 * price, icon and accent color.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CalendarMonthKt;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.ShoppingCartKt;
import androidx.compose.material.icons.filled.WorkspacePremiumKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.billingclient.api.ProductDetails;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A product card (kind 1 of the first file; kind 0 stays in ProductOfferView.merged.java): the
 * product's icon and tint by its id, its price, and a gradient border when selected.
 */
public final class ProductOfferView implements Function3<Object, Composer, Integer, Unit> {
    /**
     * Raises the elevation, adds the gradient border and switches the container from surface to
     * the tinted color.
     */
    public final boolean selected;
    /**
     * Passed on only to ProductCardContent; the Card itself receives no click handler here.
     */
    public final Function0 onClick;
    public final Object extra;
    public final Object source;

    /**
     * A product card. source must be ProductDetails and extra the product type string,
     * because invoke casts them to those types.
     */
    public ProductOfferView(ProductDetails productDetails, String productType, boolean selected, Function0 onClick) {
        this.source = productDetails;
        this.extra = productType;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Unit invoke(Object receiver, Composer composer, Integer changedObj) {
        // Price of a one-time product, else of the first phase of the first subscription offer.
        ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = ((ProductDetails) this.source).getOneTimePurchaseOfferDetails();
        String formattedPrice = oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.getFormattedPrice() : null;
        if (formattedPrice == null) {
            ProductDetails productDetails = (ProductDetails) this.source;
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails firstOffer = subscriptionOfferDetails != null ? (ProductDetails.SubscriptionOfferDetails) CollectionsKt.firstOrNull(subscriptionOfferDetails) : null;
            ProductDetails.PricingPhases pricingPhases = firstOffer != null ? firstOffer.getPricingPhases() : null;
            List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases != null ? pricingPhases.getPricingPhaseList() : null;
            ProductDetails.PricingPhase pricingPhase = pricingPhaseList != null ? (ProductDetails.PricingPhase) CollectionsKt.firstOrNull(pricingPhaseList) : null;
            formattedPrice = pricingPhase != null ? pricingPhase.getFormattedPrice() : null;
            // With neither a one-time price nor any subscription phase, a fixed label string is
            // shown instead of a price.
            if (formattedPrice == null) {
                formattedPrice = "\uad6c\ub9e4";
            }
        }
        String productType = (String) this.extra;
        ColorScheme scheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
        // Each product id has its icon, its container tint and its accent color.
        ImageVector icon;
        String tint;
        String accentName;
        // productType must be non-null, because equals is called on it directly.
        if (productType.equals("subs_item")) {
            icon = DateRangeKt.getDateRange(Icons.Filled.INSTANCE);
            tint = "getPrimaryContainer";
            accentName = "getPrimary";
        } else if (productType.equals("subs_year_item")) {
            icon = CalendarMonthKt.getCalendarMonth(Icons.Filled.INSTANCE);
            tint = "getSecondaryContainer";
            accentName = "getSecondary";
        } else if (productType.equals("purchases_item")) {
            icon = WorkspacePremiumKt.getWorkspacePremium(Icons.Filled.INSTANCE);
            tint = "getTertiaryContainer";
            accentName = "getTertiary";
        } else {
            icon = ShoppingCartKt.getShoppingCart(Icons.Filled.INSTANCE);
            tint = "getSurfaceVariant";
            accentName = "getOnSurfaceVariant";
        }
        // The role names chosen above pick both colors from the current scheme; accentColor also
        // drives the shadow, the border and the inner content.
        long backgroundColor = (long) ComposeContent.call(ColorScheme.class, scheme, tint);
        long accentColor = (long) ComposeContent.call(ColorScheme.class, scheme, accentName);
        Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        Shape shape = (Shape) ComposeContent.call(RoundedCornerShapeKt.class, null, "RoundedCornerShape", 24.0f);
        // A selected card rises from 4 to 8 so it stands out from its neighbours.
        float elevation = this.selected ? 8.0f : 4.0f;
        // Shadow colors are the accent at 0.1 alpha. Only a selected card adds a 2-wide gradient
        // border from the accent to the accent at 0.7 alpha.
        Modifier cardModifier = (Modifier) ComposeContent.call(ShadowKt.class, null, "shadow", fullWidth, elevation, shape, true, withAlpha(accentColor, 0.1f), withAlpha(accentColor, 0.1f));
        if (this.selected) {
            // A start of 0 and an end of positive infinity stretch the gradient across the card's
            // full width.
            Object gradient = ComposeContent.call(Brush.Companion.class, Brush.Companion, "horizontalGradient",
                    Arrays.asList(ComposeContent.call(Color.class, null, "box", accentColor), ComposeContent.call(Color.class, null, "box", withAlpha(accentColor, 0.7f))), 0.0f, Float.POSITIVE_INFINITY, 0);
            cardModifier = (Modifier) ComposeContent.call(BorderKt.class, null, "border", cardModifier, 2.0f, (Brush) gradient, shape);
        }
        // Selected uses the product tint at 0.2 alpha, otherwise the theme surface.
        long containerColor = this.selected ? withAlpha(backgroundColor, 0.2f) : (long) ComposeContent.call(ColorScheme.class, scheme, "getSurface");
        // Only the container color is chosen here; the remaining color arguments are passed as
        // fixed values.
        CardColors cardColors = (CardColors) ComposeContent.call(CardDefaults.class, CardDefaults.INSTANCE, "cardColors", containerColor, 0L, 0L, 0L, composer, 0, 14);
        CardKt.Card(cardModifier, shape, cardColors, null, null,
                (Function3) ComposeContent.lambda(2130955633, new ProductCardContent(this.selected, accentColor, this.onClick, icon, (ProductDetails) this.source, (String) this.extra, formattedPrice), composer), composer, 196608, 24);
        return Unit.INSTANCE;
    }

    /**
     * Replaces the alpha channel of a packed Compose color. The color is converted to an ARGB int,
     * the low 24 RGB bits are kept, round(alpha × 255) is placed in the top byte, and the result
     * is converted back. For example, 0.1 gives round(25.5) = 26 (0x1A) and 0.7 gives 179; callers
     * pass only 0.1, 0.2 and 0.7.
     */
    private static long withAlpha(long color, float alpha) {
        int argb = (int) ComposeContent.call(ColorKt.class, null, "toArgb", color);
        // An alpha byte of 128 or more makes the int negative after the shift, which is still the
        // intended ARGB bit pattern.
        return (long) ComposeContent.call(ColorKt.class, null, "Color", (argb & 0xffffff) | (Math.round(alpha * 255) << 24));
    }
}
