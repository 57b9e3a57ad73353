/*
 * Passes id, title, enabled flag and action unchanged to gq1.
 */
package unnamed;

public final class TitledActionItem extends gq1
{
    public TitledActionItem(final int id, final String title, final boolean enabled, final gu1 action) {
        super(id, title, enabled, action);
    }
}
