package unnamed;

import kotlin.jvm.functions.Function1;

/** Writes one replay section for the page's fnSectionsRePlay: {"start":s,"end":e,"count":n}. */
public final class ItemFormatter implements Function1<Section, CharSequence> {
    public ItemFormatter(int kind) {
    }

    @Override
    public CharSequence invoke(Section section) {
        return "{\"start\":" + section.getStart() + ",\"end\":" + section.getEnd() + ",\"count\":" + section.getCount() + "}";
    }
}
