package unnamed

/**
 * Stand-in for the billing service's state holder (billing is not served): the premium lists
 * are on only with a purchase, and the billing stand-in reports none.
 */
object BlockListHolder {
    @JvmStatic
    fun isEnabled(): Boolean = PurchaseManager.hasPurchase()

    @JvmStatic
    fun isActive(): Boolean = PurchaseManager.hasPurchase()
}
