/*
 * Fetches the subscription purchases, acknowledges each non-pending one that is not yet
 * acknowledged, and, when a payment callback is set, stores a VIP flag in preferences and on the
 * application. The async query is bridged into the coroutine, so the later steps run only after
 * its callback delivers the list.
 */
package com.torvavel.weather

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.torvavel.forecast.WeatherApplication
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun queryPurchases(billingClient: BillingClientWrapper) {
    val wrapper = BillingClientWrapper.INSTANCE
    val purchases = suspendCancellableCoroutine<List<Purchase>> { continuation ->
        billingClient.launcher?.let { conn ->
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            // The billing result is ignored; only the list resumes the coroutine.
            conn.client.queryPurchasesAsync(params) { _, list -> continuation.resume(list) }
        }
    }
    for (purchase in purchases) {
        val currentWrapper = BillingClientWrapper.INSTANCE
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING) {
            if (!purchase.isAcknowledged) {
                val token = purchase.purchaseToken
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                billingClient.launcher?.client?.acknowledgePurchase(params) { }
            }
        }
    }
    if (billingClient.paymentState.callback != null) {
        // True when the list is empty or every purchase is pending; one non-pending purchase sets
        // VIP.
        val empty = purchases.none { it.purchaseState != Purchase.PurchaseState.PENDING }
        val isVip = !empty
        val application = WeatherApplication.instance
        PreferenceStore2.putString("VIP_STATUS", if (!empty) "U2FsdGVkX1+7ZboPNl4+DobLsasap4ruoRV2D8RT1QdywrXAwWj2rA==" else "")
        WeatherApplication.vipStatus = isVip
    }
}
