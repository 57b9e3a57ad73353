/*
 * Forwards emoji handling for one TextView to its helper only after EmojiConfig reports that it is
 * configured. Before that, setEnabled is ignored, processFilters returns the filters unchanged,
 * and setEnabledInternal only records the flag.
 */
package unnamed;

import android.text.InputFilter;
import android.widget.TextView;

public final class EmojiTextViewDelegate extends DeviceUtils {
    public final EmojiTextViewHelperImpl helper;

    public EmojiTextViewDelegate(TextView textView) {
        this.helper = new EmojiTextViewHelperImpl(textView);
    }

    @Override
    public final void setEnabled(boolean z) {
        if (!EmojiConfig.isConfigured()) {
            return;
        }
        this.helper.setEnabled(z);
    }

    @Override
    public final void setEnabledInternal(boolean z) {
        if (!EmojiConfig.isConfigured()) {
            // Without configuration, the flag is written straight to the helper's field and the
            // helper's own setEnabledInternal is not run.
            this.helper.enabled = z;
        } else {
            this.helper.setEnabledInternal(z);
        }
    }

    @Override
    public final InputFilter[] processFilters(InputFilter[] inputFilterArr) {
        if (!EmojiConfig.isConfigured()) {
            return inputFilterArr;
        }
        return this.helper.processFilters(inputFilterArr);
    }
}
