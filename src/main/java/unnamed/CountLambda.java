package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A section row's repeat count buttons: (section, index, sections) counts one down, to 0 (without
 * end) at least; (index, section, sections) counts one up.
 */
public final class CountLambda implements Function0<Unit> {
    private final Section section;
    private final int index;
    private final MutableState sections;
    private final int step;

    public CountLambda(Section section, int index, MutableState sections) {
        this.section = section;
        this.index = index;
        this.sections = sections;
        this.step = -1;
    }

    public CountLambda(int index, Section section, MutableState sections) {
        this.section = section;
        this.index = index;
        this.sections = sections;
        this.step = 1;
    }

    @Override
    public Unit invoke() {
        ReplayUtil.updateSectionAt(sections, index, Math.max(0, section.getCount() + step));
        return Unit.INSTANCE;
    }
}
