/*
 * Adapts index callbacks to PlexusConstants2 by passing the stored owner and the index to its
 * static selectIndex and updateIndex.
 */
package unnamed;

public class DelegatingIntListener extends DataWrapper {
    public final PlexusConstants2 owner;

    public DelegatingIntListener(PlexusConstants2 target) {
        super(3, target);
        this.owner = target;
    }

    @Override
    public final void onIndexSelected(int i) {
        PlexusConstants2.selectIndex(this.owner, i);
    }

    @Override
    public final void onIndexUpdated(int i) {
        PlexusConstants2.updateIndex(this.owner, i);
    }
}
