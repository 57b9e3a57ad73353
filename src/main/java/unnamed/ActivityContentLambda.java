/*
 * Packs several Compose content lambdas into one two-argument function, chosen by kind and run
 * with the stored activity and host. Each call takes a Composer and an int of change flags and
 * returns Unit. Kinds 1 to 3 test the flags and then either draw a screen with flags 0 or skip.
 * Kinds 0, 4 and 5, and any other value, ignore the flags and draw one screen directly with
 * updateFlags(1).
 */
package unnamed;

import android.app.Activity;

public final class ActivityContentLambda implements SuspendFunction {
    /**
     * Selects the branch in invoke; any value outside 0 to 5 reaches the default branch, which
     * draws the display-mode screen.
     */
    public final int kind;
    public final Activity activity;
    public final Task2 host;

    public ActivityContentLambda(Activity activity, Task2 task2, int i) {
        this.kind = i;
        this.activity = activity;
        this.host = task2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument is unboxed but not used, so a non-Number still fails with
                // ClassCastException before drawing.
                SpacerLayout.descriptionContent(this.activity, this.host, composer, ComposeFlags.updateFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Passes the low bit, and whether the low two bits differ from 2, to shouldRun;
                // flags 2 give (0, false) and flags 3 give (1, true); when it declines, skip() is
                // called and nothing is drawn here.
                if (composer2.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    DisplayModeScreen.displayModeContent(this.activity, this.host, composer2, 0);
                } else {
                    composer2.skip();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer3.shouldRun(intValue2 & 1, (intValue2 & 3) != 2)) {
                    SpacerLayout.descriptionContent(this.activity, this.host, composer3, 0);
                } else {
                    composer3.skip();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer4.shouldRun(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The setting is read on every run, so a change switches between tips and
                    // default content; each branch opens a group under its own key, and the single
                    // endGroup closes whichever one was opened.
                    if (((Boolean) AppSettings.showTips.getValue()).booleanValue()) {
                        composer4.startGroup(-799141601);
                        TipsScreen.tipsContent(this.activity, this.host, composer4, 0);
                    } else {
                        composer4.startGroup(-799140405);
                        TipsScreen.defaultContent(this.activity, this.host, composer4, 0);
                    }
                    composer4.endGroup(false);
                } else {
                    composer4.skip();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                TipsScreen.defaultContent(this.activity, this.host, composer5, ComposeFlags.updateFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                TipsScreen.tipsContent(this.activity, this.host, composer6, ComposeFlags.updateFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                DisplayModeScreen.displayModeContent(this.activity, this.host, composer7, ComposeFlags.updateFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ActivityContentLambda(int i, int i2, Task2 task2, Activity activity) {
        this.kind = i2;
        this.activity = activity;
        this.host = task2;
    }
}
