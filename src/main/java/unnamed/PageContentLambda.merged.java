/*
 * Holds a four-argument UI body chosen by kind; kind 0 draws one page of an image pager from two
 * lists of resource ids. For page index p1 it emits a full-width column, centered horizontally,
 * holding the image from first, an 8-unit gap and a label from second styled from the theme. The
 * image is clipped to rounded corners and weighted to take the column's spare height. The composer
 * in p2 and the change bits in the fourth argument decide whether the page is drawn again or
 * skipped.
 */
package unnamed;

import com.wellatia.blocktube.database.entity.TimeEntity;

import java.util.List;

public final class PageContentLambda implements QuadFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    public PageContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object receiver, Object p1, Object p2, Object index) {
        int i = this.kind;
        Object obj = this.second;
        // first holds the image resource ids and second the text ids. Each must have an entry for
        // every page index the pager asks for, or get throws IndexOutOfBoundsException.
        Object obj2 = this.first;
        UnitValue unit = UnitValue.INSTANCE;
        // kind 0 draws one pager page. Any other kind draws one time-list row (moved to
        // PageContentLambda.java).
        switch (i) {
            case 0: {
                List<Integer> images = (List) obj2;
                List<Integer> text = (List) obj;
                PageItemScope r = (PageItemScope) receiver;
                int index2 = (Integer) p1;
                UiComposer composer = (UiComposer) p2;
                int changed = (Integer) index;
                // Throws NullPointerException when the receiver is null.
                r.getClass();
                // If the caller set neither bit of 0x30, the composer is asked whether index2
                // changed, and 32 (changed) or 16 (same) is or-ed in. For example, changed 0 with
                // an unchanged index becomes 16.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changedInt(index2) ? 32 : 16;
                }
                // (changed & 0x91) != 144 is false only when bits 0x80 and 0x10 are set and bit 1
                // is clear, as with changed 144. Then shouldRun may allow a skip, and skipGroup
                // keeps what was drawn before.
                if (composer.shouldRun(changed & 1, (changed & 0x91) != 144)) {
                    FillModifier fillWidth = SizeModifiers.fillWidth;
                    HorizontalAlignment alignment = UiConstants.centerHorizontally;
                    ColumnMeasurePolicy policy = ColumnPolicies.measurePolicy(Arrangements.top, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.keyHash);
                    LocalsMap locals = composer.localsMap();
                    UiModifier modifier = ModifierFactory.materialize(composer, fillWidth);
                    NodeFactory.DEFAULT.getClass();
                    // The node is created on first composition and reused later. The four setters
                    // that follow must come after it so they apply to this node, and endNode
                    // closes it after the image, spacer and text are emitted.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(UiConstants.setMeasurePolicy, composer, policy);
                    ComposeHelpers.set(UiConstants.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposeHelpers.set(UiConstants.setKeyHash, composer, keyHashValue);
                    ComposeHelpers.updateKeyHash(composer);
                    ComposeHelpers.set(UiConstants.setModifier, composer, modifier);
                    ImagePainter painter = ComposeHelpers.painterResource(((Number) images.get(index2)).intValue(), composer);
                    String description = StringJoins.surround(index2, "Page ", " Image");
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    // The weight lets the image take whatever height the column has left after the
                    // spacer and text.
                    ImageComposables.image(painter, description,
                            ModifierOps.clip(SizeModifiers.fillMaxWidth(base, 1.0F).then(new WeightModifier(1.0F, true)), RoundedShapes.rounded(8.0F)),
                            null, ContentScales.imageScale, 0.0F, composer, 24584, 104);
                    Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
                    String label = ResourceLookup.string(((Number) text.get(index2)).intValue(), composer);
                    LocalKey themeKey = ThemeLocals.theme;
                    TextStyling style = ((AppTheme) composer.consume(themeKey)).typography.body;
                    long color = ((AppTheme) composer.consume(themeKey)).colors.textColor;
                    TextComposables.text(label, SizeModifiers.fillMaxWidth(base, 1.0F), color, 0L, null, null, 0L, new TextAlignment(1), 0L, 0, false, 0, 0, style, composer, 48, 0,
                            130040);
                    composer.endNode(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
        return unit;
    }
}
