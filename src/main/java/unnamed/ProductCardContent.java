/*
 * Lays out one product card as a full-width tappable Row that holds the icon, a 16 wide spacer and
 * a Column of two texts. invoke uses only the composer it is given and the fields set in the
 * constructor. The nested Row and Column lambdas each draw with the composer passed to them.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A product card's content: the product's icon, its name and its price in the accent color; a
 * tap on the row calls onSelect.
 */
public final class ProductCardContent implements Function3<Object, Composer, Integer, Unit> {
    public final boolean selected;
    public final long accentColor;
    public final Function0 onSelect;
    public final ImageVector icon;
    public final ProductDetails productDetails;
    public final String productType;
    public final String formattedPrice;

    public ProductCardContent(boolean selected, long accentColor, Function0 onSelect, ImageVector icon, ProductDetails productDetails,
                              String productType, String formattedPrice) {
        this.selected = selected;
        this.accentColor = accentColor;
        this.onSelect = onSelect;
        this.icon = icon;
        this.productDetails = productDetails;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
    }

    @Override
    public Unit invoke(Object column, Composer composer, Integer changed) {
        // The modifiers are built in the order fillMaxWidth, clickable, padding. Because clickable
        // comes before padding, the 20 of padding lies inside the tappable area, so a tap anywhere
        // on the card runs onSelect.
        Modifier clickable = (Modifier) ComposeContent.call(ClickableKt.class, null, "clickable", SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, null, onSelect);
        Modifier modifier = (Modifier) ComposeContent.call(PaddingKt.class, null, "padding", clickable, 20.0f);
        Function3<Object, Composer, Integer, Unit> row = (rowScope, c, flags) -> {
            ComposeContent.icon(icon, null, c);
            SpacerKt.Spacer((Modifier) ComposeContent.call(SizeKt.class, null, "width", Modifier.Companion, 16.0f), c, 0);
            Function3<Object, Composer, Integer, Unit> texts = (columnScope, c2, flags2) -> {
                // The name comes from the billing ProductDetails, while the price text is whatever
                // the caller already formatted.
                ComposeContent.text(productDetails.getName(), null, 0L, MaterialTheme.INSTANCE.getTypography(c2, 6).getTitleMedium(), c2);
                ComposeContent.text(formattedPrice, null, accentColor, MaterialTheme.INSTANCE.getTypography(c2, 6).getBodyMedium(), c2);
                return Unit.INSTANCE;
            };
            // The texts stack from the top and are start-aligned. Each wrapped lambda gets its own
            // fixed key: this one and the Row's differ by one.
            ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) ComposeContent.lambda(2130955634, texts, c), c, 0, 0);
            return Unit.INSTANCE;
        };
        // The Row places its children from the start and centers them vertically, so the icon
        // lines up with the middle of the two-line text column.
        RowKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3) ComposeContent.lambda(2130955635, row, composer), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
