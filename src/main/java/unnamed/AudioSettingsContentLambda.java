/*
 * Calls UiHelpers.toggle again with arguments captured at creation, taking a Composer and an int.
 * It recomposes one toggle with the same checked state, title, modifier, enabled flag and colors.
 */
package unnamed;

public final class AudioSettingsContentLambda implements TwoArgFunction {

    public final boolean isChecked;
    public final Callback title;
    public final ElementModifier state;
    public final boolean isEnabled;
    public final ToggleColors colors;
    public final int changed;
    public final int defaultFlags;

    public AudioSettingsContentLambda(boolean isChecked, Callback title, ElementModifier state,
                                      boolean isEnabled, ToggleColors colors,
                                      int changed, int defaultFlags) {
        this.isChecked = isChecked;
        this.title = title;
        this.state = state;
        this.isEnabled = isEnabled;
        this.colors = colors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer composerObj = (Composer) composer;
        ((Integer) unused).intValue();
        // Sets bit 0 of the captured changed flags before FlagUtils.updateChangedFlags adjusts
        // them. The incoming int is only unboxed and then ignored.
        int changedFlag = FlagUtils.updateChangedFlags(this.changed | 1);
        UiHelpers.toggle(this.isChecked, this.title, this.state,
                this.isEnabled, this.colors, composerObj, changedFlag, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
