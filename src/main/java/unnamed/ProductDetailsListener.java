/*
 * Acts as the callback for a billing product-details query and also as an ObjectSupplier whose
 * fail always throws. On response code 0 it launches a coroutine in a scope on the main dispatcher
 * and hands it the product list. On any other code it writes the message field and the billing
 * debug message to the error log.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.List;

public final class ProductDetailsListener implements ObjectSupplier, ProductDetailsResponseListener {
    public final int type;
    public final String message;

    public ProductDetailsListener(String str, int i) {
        this.type = i;
        this.message = str;
    }

    @Override
    public final Object fail() {
        // Every branch throws CodedException with the stored message and code 6, so the type field
        // does not change the outcome.
        switch (this.type) {
            case 0:
                throw new CodedException(this.message, 6);
            case 1:
                throw new CodedException(this.message, 6);
            case 2:
                throw new CodedException(this.message, 6);
            default:
                throw new CodedException(this.message, 6);
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        // These getClass calls throw NullPointerException on a null result or details object
        // before any branch runs.
        billingResult.getClass();
        queryProductDetailsResult.getClass();
        // Response code 0 is the Play Billing OK code; every other code takes the logging path.
        if (billingResult.getResponseCode() == 0) {
            List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
            // Throws NullPointerException if the query reported success but supplied no list.
            productDetailsList.getClass();
            BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            CoroutineHelpers.launch(CoroutineHelpers.scopeOf(MainDispatcherHolder.dispatcher), null, null, new DispatchingSuspendLambda(productDetailsList, null, 20), 3);
            queryProductDetailsResult.getProductDetailsList().size();
            return;
        }
        String debugMessage = billingResult.getDebugMessage();
        // The line logged is "### > SubscriptProvider : " followed by the message field, the
        // failure text and the debug message.
        Log.e("### 앱 로그 ", "### > SubscriptProvider : " + StringHelper.concat(this.message, " ProductDetails query failed: ", debugMessage));
    }
}
