/*
 * Applies each update's payload to the inherited table, at the index that Indexes.of builds from
 * the update's id.
 */
package unnamed;

public class IndexedUpdateHandler extends UpdateHandlerBase {

    public IndexedUpdateHandler() {
    }

    public IndexedUpdateHandler(UpdateSource update) {
        super(update);
    }

    @Override
    public void onUpdate(int id, UpdateItem item) {
        Updates.apply(table, Indexes.of(id), item.getPayload());
    }
}
