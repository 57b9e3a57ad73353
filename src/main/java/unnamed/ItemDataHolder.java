package unnamed;

/**
 * A view that presents a single {@link MenuItemModel}.
 */
public interface ItemDataHolder {

    /**
     * Set the {@link MenuItemModel} associated to this item.
     *
     * @param itemData Item data to set.
     */
    void setItemData(MenuItemModel itemData);

    /**
     * Get the {@link MenuItemModel} for this item.
     *
     * @return The item data.
     */
    MenuItemModel getItemData();

}
