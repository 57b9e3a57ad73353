package unnamed

internal class PurchaseListLoader(
    private val type: Int,
    private val items: ArrayList<Any?>
) {
    // Type 0 loads the subscription products, any other type the in-app products.
    suspend fun load() {
        when (type) {
            // Results are appended, never cleared, so calling load twice duplicates entries. A
            // null query result adds nothing.
            0 -> ProductDetailsRepository.queryProducts(
                "subs",
                listOf("subs_item", "subs_year_item")
            )?.let { items.addAll(it) }

            else -> ProductDetailsRepository.queryProducts("inapp", listOf("purchases_item"))?.let { items.addAll(it) }
        }
    }

}
