/*
 * Measures the single-line width of styled text for a given paint and direction, caching each
 * intermediate result on the instance. measureWidth first asks getBoringMetrics for a quick width.
 * When that fails, it measures the text from getTextWithoutCharacterStyles with
 * Layout.getDesiredWidth and then adds slack for letter spacing. Each cache is filled on first use
 * and never cleared, so later changes to the paint are not seen by an instance that has already
 * measured.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextWidthMeasurer {
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    /**
     * A separate flag is needed because null is a valid cached result for boringMetrics, meaning
     * the text is not boring.
     */
    public boolean metricsComputed;
    public BoringLayout.Metrics boringMetrics;
    public float cachedDesiredWidth;
    public float cachedMaxWidth;
    /**
     * Null until getTextWithoutCharacterStyles first runs; after that it holds the result, which
     * may be the original text itself.
     */
    public CharSequence strippedText;

    public TextWidthMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        // NaN marks the width as not yet measured, since 0 is a real width for empty text.
        this.cachedDesiredWidth = Float.NaN;
        this.cachedMaxWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextLayoutUtils.getTextDirectionHeuristic(this.textDirection);
            int sdkInt = Build.VERSION.SDK_INT;
            CharSequence charSequence = this.text;
            TextPaint textPaint = this.paint;
            // On API 33 and later the helper decides; below that, text the direction heuristic
            // reports as right-to-left gets null, so measureWidth falls back to full measurement.
            this.boringMetrics = sdkInt >= 33
                ? BoringMetricsApi33.isBoring(charSequence, textPaint, heuristic)
                : !heuristic.isRtl(charSequence, 0, charSequence.length())
                    ? BoringLayout.isBoring(charSequence, textPaint, null)
                    : null;
            this.metricsComputed = true;
        }
        return this.boringMetrics;
    }

    // Keeps only the metric-affecting spans of the text; other character styles are removed.
    public final CharSequence getTextWithoutCharacterStyles() {
        CharSequence sequence = this.strippedText;
        if (sequence != null) {
            return sequence;
        }
        sequence = this.text;
        // Only spanned text can carry styles; plain text is cached and returned unchanged.
        if (sequence instanceof Spanned) {
            Spanned spanned = (Spanned) sequence;
            if (SpanUtils.hasSpan(spanned, CharacterStyle.class)) {
                int spanCount = sequence.length();
                CharacterStyle[] spans = spanned.getSpans(0, spanCount, CharacterStyle.class);
                if (spans != null && spans.length != 0) {
                    spanCount = spans.length;
                    SpannableString stripped = null;
                    for (int i = 0; i < spanCount; i++) {
                        CharacterStyle span = spans[i];
                        // Metric-affecting spans stay because they change glyph widths, and any
                        // other CharacterStyle is removed. The copy is made only when the first
                        // span needs removing, so text whose styles all affect metrics is returned
                        // without copying.
                        if (!(span instanceof MetricAffectingSpan)) {
                            if (stripped == null) {
                                stripped = new SpannableString(sequence);
                            }
                            stripped.removeSpan(span);
                        }
                    }
                    if (stripped != null) {
                        sequence = stripped;
                    }
                }
            }
        }
        this.strippedText = sequence;
        return sequence;
    }

    public final float measureWidth() {
        float desiredWidth;
        BoringLayout.Metrics boringMetrics;
        if (!Float.isNaN(this.cachedDesiredWidth)) {
            return this.cachedDesiredWidth;
        }
        boringMetrics = this.getBoringMetrics();
        if (boringMetrics != null) {
            // BoringLayout gives an int width, which is used directly; null metrics yield the -1
            // sentinel that triggers full measurement.
            desiredWidth = boringMetrics.width;
        } else {
            desiredWidth = -1;
        }
        TextPaint textPaint = this.paint;
        if (desiredWidth < 0.0f) {
            int length = this.getTextWithoutCharacterStyles().length();
            // Measures the stripped text and rounds up, so 41.3 becomes 42.0; the second call to
            // getTextWithoutCharacterStyles returns the cached text.
            desiredWidth = (float) Math.ceil(Layout.getDesiredWidth(this.getTextWithoutCharacterStyles(), 0, length, textPaint));
        }
        // A zero width, as for empty text, gets no slack.
        if (desiredWidth != 0.0f) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                // Half a pixel of slack when letter spacing applies
                if (SpanUtils.hasSpan(spanned, LetterSpacingSpan.class) || SpanUtils.hasSpan(spanned, ExtraLetterSpacingSpan.class)) {
                    // Returns early so a nonzero paint letter spacing cannot add a second half
                    // pixel; 42.0 becomes 42.5, not 43.0.
                    desiredWidth += 0.5f;
                    this.cachedDesiredWidth = desiredWidth;
                    return desiredWidth;
                }
            }
            if (textPaint.getLetterSpacing() != 0.0f) {
                desiredWidth += 0.5f;
            }
        }
        this.cachedDesiredWidth = desiredWidth;
        return desiredWidth;
    }
}
