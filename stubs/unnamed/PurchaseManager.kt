package unnamed

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for the billing service (not served): asked for purchases, it answers that there are
 * none, so every flag ends false. Only a test's own call may set a flag. As a store it lists the
 * app's three products from its own data below; a purchase started from the paywall ends as the
 * store's "cancelled" does, buying nothing.
 */
object PurchaseManager {
    @JvmField val subscribed = MutableStateFlow(false)
    @JvmField val yearSubscribed = MutableStateFlow(false)
    @JvmField val purchased = MutableStateFlow(false)
    @JvmField val adsRemoved = MutableStateFlow(false)

    // What the paywall shows: the listed products and the state of the store's calls.
    @JvmField val productsFlow = MutableStateFlow<List<ProductDetails>>(emptyList())
    @JvmField val loadingFlow = MutableStateFlow(false)
    @JvmField val purchasingFlow = MutableStateFlow(false)
    @JvmField val restoringFlow = MutableStateFlow(false)
    @JvmField val premiumFlow = MutableStateFlow(false)
    @JvmField val errorFlow = MutableStateFlow<String?>(null)

    // The store's product data: the ids the app asks for, with a name and a price each.
    private val storeProducts = listOf(
        ProductDetails("subs_item", "subs", "Monthly subscription", "$1.99"),
        ProductDetails("subs_year_item", "subs", "Yearly subscription", "$14.99"),
        ProductDetails("purchases_item", "inapp", "Lifetime purchase", "$29.99"),
    )

    fun init(application: Application) {
        subscribed.value = false
        yearSubscribed.value = false
        purchased.value = false
        adsRemoved.value = false
        loadingFlow.value = true
        productsFlow.value = storeProducts
        loadingFlow.value = false
        premiumFlow.value = hasPurchase()
    }

    fun hasPurchase(): Boolean = subscribed.value || yearSubscribed.value || purchased.value || adsRemoved.value

    /** Whether the user owns a product, by its id (a flag set only by a test's own call). */
    @JvmStatic
    fun owns(productId: String): Boolean = when (productId) {
        "subs_item" -> subscribed.value
        "subs_year_item" -> yearSubscribed.value
        "purchases_item" -> purchased.value
        else -> false
    }

    /** Starts the store's purchase of a product; the stand-in store answers "cancelled". */
    @JvmStatic
    fun purchase(activity: Activity, product: ProductDetails) {
        purchasingFlow.value = true
        purchasingFlow.value = false
    }

    /** Asks the store for the user's purchases; it answers that there are none. */
    @JvmStatic
    fun restore() {
        restoringFlow.value = true
        premiumFlow.value = hasPurchase()
        restoringFlow.value = false
    }
}
