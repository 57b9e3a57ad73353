/*
 * Builds the paywall screens as Compose functions written against an explicit Composer: an
 * animated sheet, animated product cards, a bordered banner card, a lazy product list, the
 * purchase flow and a restore button. Each function opens a replace group, keeps its state and
 * lambdas in the composer's remembered slots, and closes the group before returning. Slots are
 * read back in call order, so every composition must make the same sequence of rememberedValue
 * calls. PaywallSheet and ProductCard share one reveal pattern: a remembered flag starts false, a
 * launched effect sets it true, and AnimatedVisibility slides and fades the content in.
 * PurchaseFlow turns PurchaseManager's flows into Compose state and hands them to the themed
 * purchase content.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The pro/paywall composables that the paywall reaches (lowered: Composer and changed flags):
 * the upgrade banner, the sheet that slides in, the purchase flow over the billing state, its
 * product list, one product's card and the restore button. The rest of the first file is BillingScreens.merged.java.
 */
public abstract class BillingScreens {
    /**
     * Renders BillingLambdas.sheetContent hidden on the first frame, then animated in once the
     * launched effect flips the remembered flag.
     */
    public static final void PaywallSheet(int i, Composer composer) {
        // Paired with endReplaceGroup at the end of the method; a return between the two would
        // leave the composer's groups unbalanced.
        composer.startReplaceGroup(-1232980800);
        Object state = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The composer returns the Empty sentinel only for a slot that was never written, so the
        // flag is created once; recreating it on every composition would reset it to false and
        // replay the entrance.
        if (state == empty) {
            state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        MutableState visible = (MutableState) state;
        Object effect = composer.rememberedValue();
        if (effect == empty) {
            effect = shown(visible);
            composer.updateRememberedValue(effect);
        }
        // Keyed on Unit.INSTANCE, the effect starts when the sheet enters composition and is not
        // restarted by later recompositions.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 6);
        boolean booleanValue = (Boolean) visible.getValue();
        // Reading the flag subscribes this composition to it, so the change from false to true
        // recomposes and starts the slideUp entrance.
        AnimatedVisibilityKt.AnimatedVisibility(booleanValue, null, slideUp(composer), null, null, BillingLambdas.sheetContent, composer, 196608, 26);
        composer.endReplaceGroup();
    }

    /**
     * Uses the same reveal as PaywallSheet for a card whose body ProductOfferView builds from the
     * product details, its product id, z and the onSelect callback.
     */
    public static final void ProductCard(ProductDetails productDetails, boolean z, Function0 onSelect, int i, Composer composer, int i2) {
        composer.startReplaceGroup(-1405671941);
        String productId = productDetails.getProductId();
        Object state = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (state == empty) {
            state = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        MutableState visible = (MutableState) state;
        // The effect lambda is rebuilt when i changes, but the remembered visibility flag is kept,
        // so a card that has already been shown stays visible.
        boolean indexChanged = composer.changed(i);
        Object effect = composer.rememberedValue();
        if (indexChanged || effect == empty) {
            effect = shown(visible);
            composer.updateRememberedValue(effect);
        }
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 6);
        boolean booleanValue = (Boolean) visible.getValue();
        AnimatedVisibilityKt.AnimatedVisibility(booleanValue, null, slideUp(composer), null, null,
                (Function3) ComposeContent.lambda(1063999011, new ProductOfferView(productDetails, productId, z, onSelect), composer), composer, 196608, 26);
        composer.endReplaceGroup();
    }

    /**
     * Shows a full-width clickable card with 16-unit rounded corners and a 1-unit border in the
     * theme's primary color; a click invokes onClick and the body is BillingLambdas.bannerContent.
     */
    public static final void ProBanner(Function0 onClick, Composer composer, int i) {
        composer.startReplaceGroup(1880765864);
        Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        // The primary color is read from the current MaterialTheme color scheme and comes back as
        // a long value, which is handed on to the border stroke.
        long accent = (long) ComposeContent.call(ColorScheme.class, MaterialTheme.INSTANCE.getColorScheme(composer, 6), "getPrimary");
        Object border = ComposeContent.call(BorderStrokeKt.class, null, "BorderStroke", 1.0F, accent);
        CardKt.Card(onClick, modifier, false, (Shape) ComposeContent.call(RoundedCornerShapeKt.class, null, "RoundedCornerShape", 16.0F), null, null,
                (androidx.compose.foundation.BorderStroke) border, null, BillingLambdas.bannerContent, composer, 0, 180);
        composer.endReplaceGroup();
    }

    /**
     * Lays out the products in a LazyColumn with 20-unit padding and 16-unit spacing between
     * items; the item content comes from a remembered ProductListContent.
     */
    public static final void ProductList(FragmentActivity fragmentActivity, List list, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, Composer composer, int i) {
        composer.startReplaceGroup(1616475009);
        Object state = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (state == empty) {
            // Unlike the reveal flags, this state starts true; it is created once and passed into
            // every rebuilt content lambda, so its value outlives changes to the list or the
            // flags.
            state = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
        }
        MutableState expanded = (MutableState) state;
        Object insets = ComposeContent.call(PaddingKt.class, null, "PaddingValues", 20.0F);
        Object arrangement = ComposeContent.call(Arrangement.class, Arrangement.INSTANCE, "spacedBy", 16.0F);
        // Uses | rather than || so that every changed call runs on each composition, which keeps
        // the composer's stored comparison values in step.
        boolean changed = composer.changed(z) | composer.changed(z5) | composer.changed(list) | composer.changed(z2)
                | composer.changed(z3) | composer.changed(z4) | composer.changedInstance(fragmentActivity);
        Object content = composer.rememberedValue();
        // The content lambda is rebuilt only when an input differs from the last composition;
        // otherwise the remembered instance is reused.
        if (changed || content == empty) {
            ProductListContent listContent = new ProductListContent(z, list, z5, z2, z3, z4, fragmentActivity, expanded);
            composer.updateRememberedValue(listContent);
            content = listContent;
        }
        LazyDslKt.LazyColumn(null, null, (androidx.compose.foundation.layout.PaddingValues) insets, false, (Arrangement.Vertical) arrangement, null, null, false, null,
                (Function1) content, composer, 0, 0x1f3);
        composer.endReplaceGroup();
    }

    /**
     * Collects six PurchaseManager flows and themes the purchase content with MaterialTheme.
     */
    public static final void PurchaseFlow(FragmentActivity fragmentActivity, Composer composer, int i) {
        composer.startReplaceGroup(-297504061);
        // Each collectAsState call turns a flow into State, and a new emission recomposes this
        // function.
        State a = SnapshotStateKt.collectAsState(PurchaseManager.productsFlow, null, composer, 0, 1);
        State a2 = SnapshotStateKt.collectAsState(PurchaseManager.loadingFlow, null, composer, 0, 1);
        State a3 = SnapshotStateKt.collectAsState(PurchaseManager.purchasingFlow, null, composer, 0, 1);
        State a4 = SnapshotStateKt.collectAsState(PurchaseManager.restoringFlow, null, composer, 0, 1);
        State a5 = SnapshotStateKt.collectAsState(PurchaseManager.premiumFlow, null, composer, 0, 1);
        State a6 = SnapshotStateKt.collectAsState(PurchaseManager.errorFlow, null, composer, 0, 1);
        // The busy flag is true if any of loading, purchasing or restoring is true; for example
        // false, true, false gives true. The Boolean casts unbox, so these three flows must hold
        // non-null values.
        boolean z = (Boolean) a2.getValue() || (Boolean) a3.getValue() || (Boolean) a4.getValue();
        // The collected State objects are passed on, not their current values, so
        // PurchaseFlowContent reads the latest values when it composes.
        MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposeContent.lambda(2089981496, new PurchaseFlowContent(z, fragmentActivity, a, a6, a2, a3, a4, a5), composer), composer, 3072, 7);
        composer.endReplaceGroup();
    }

    /**
     * A text button whose click runs BillingLambdas.restoreAction; RestoreLabel builds its label
     * from z.
     */
    public static final void RestoreButton(boolean z, Composer composer, int i) {
        composer.startReplaceGroup(-1984083201);
        ButtonKt.TextButton(BillingLambdas.restoreAction, null, false, null, null, null, null, null, null,
                (Function3) ComposeContent.lambda(1000442224, new RestoreLabel(z), composer), composer, 0, 0x1fe);
        composer.endReplaceGroup();
    }

    /** The effect that shows a remembered visibility once it is first composed. */
    private static Function2 shown(MutableState visible) {
        // Sets the flag and returns at once without suspending, so the effect's coroutine finishes
        // after that single write.
        return (scope, continuation) -> {
            visible.setValue(true);
            return Unit.INSTANCE;
        };
    }

    /** A 600 ms slide up from below with a fade in. */
    private static EnterTransition slideUp(Composer composer) {
        // Occupies a remembered slot in the caller's group, so callers must reach slideUp at the
        // same point on every composition.
        Object offset = composer.rememberedValue();
        if (offset == Composer.Companion.getEmpty()) {
            // The initial offset is the content's full height, so the content starts one full
            // height below its resting place and slides up.
            offset = (Function1<Integer, Integer>) height -> height;
            composer.updateRememberedValue(offset);
        }
        // Slide and fade both run for 600 ms with no delay and FastOutSlowIn easing; the fade
        // starts from alpha 0.
        return EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), (Function1) offset)
                .plus(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
    }
}
