/*
 * Joins items into text with a fixed separator, and also acts as a split strategy and as an action
 * factory. The kind field only changes toString: kind 1 returns the bare separator. Created
 * actions always report the separator as an unsupported method.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class Joiner implements SplitStrategy, ActionFactory {
    public final int kind;
    public final String separator;

    public Joiner(String str, int i) {
        this.kind = i;
        this.separator = str;
    }

    /**
     * Passes CharSequences through as they are and converts anything else with toString; null
     * throws NullPointerException.
     */
    public static CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    @Override
    public Iterator splitIterator(SplitContext context, CharSequence charSequence) {
        // Creates a SplitIterator over the text that refers back to this joiner, with a fixed kind
        // of 1.
        return new SplitIterator(this, context, charSequence, 1);
    }

    /**
     * For items "a", 1, "b" and separator ", " this appends "a, 1, b"; an empty iterator leaves sb
     * unchanged. The catch is needed because Appendable declares IOException.
     */
    public void appendTo(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                ((Appendable) sb).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) this.separator);
                    ((Appendable) sb).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException e) {
            Logger2.report(e);
        }
    }

    @Override
    public PrefFactory createAction(Context context, ActionRequest request) {
        // The separator text is used as the method name in the unsupported message.
        return new UnsupportedAction(StringFormatter.concat("method ", this.separator, " is unsupported"));
    }

    public String join(List list) {
        Iterator it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendTo(sb, it);
        return sb.toString();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return this.separator;
            default:
                return super.toString();
        }
    }

    public Joiner(String str) {
        this.kind = 0;
        // The getClass call fails with NullPointerException for a null separator; the two-argument
        // constructor has no such check.
        str.getClass();
        this.separator = str;
    }
}
