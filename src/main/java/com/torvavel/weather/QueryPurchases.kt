package com.torvavel.weather

import com.android.billingclient.api.Purchase
import com.torvavel.forecast.WeatherApplication
import com.google.android.gms.internal.play_billing.zzbw
import com.google.android.gms.internal.play_billing.zzjd
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun queryPurchases(billingClient: BillingClientWrapper) {
    val wrapper = BillingClientWrapper.instance
    val purchases = suspendCancellableCoroutine<List<Purchase>> { continuation ->
        billingClient.launcher?.let { conn ->
            val handler = ProxyActivityResultHandler(continuation)
            val task = PurchasesQueryCallable(conn, handler)
            val timeoutRunnable = BillingRunnable(1, conn, handler)
            // A null result means the query could not be scheduled.
            BillingConnection.submitWithTimeout(task, 30000L, timeoutRunnable, conn.callbackHandler(), conn.executorService())
                ?: run {
                    conn.reportError(9, conn.timeoutResult(), zzjd.MISSING_RESULT_FROM_EXECUTE_ASYNC)
                    handler.resume(zzbw.zzk())
                }
        }
    }
    for (purchase in purchases) {
        val currentWrapper = BillingClientWrapper.instance
        if (purchase.json.optInt("purchaseState", 1) != 4) {
            val obj = purchase.json
            if (!obj.optBoolean("acknowledged", true)) {
                val token = obj.optString("token", obj.optString("purchaseToken"))
                if (token == null) throw IllegalArgumentException("Purchase token must be set")
                val params = WidgetUpdater()
                params.token = token
                billingClient.launcher?.acknowledgePurchase(params, PurchaseAckListener())
            }
        }
    }
    if (billingClient.vipCallback != null) {
        val empty = purchases.none { it.json.optInt("purchaseState", 1) != 4 }
        val isVip = !empty
        val application = WeatherApplication.instance
        SettingsStore.putString("VIP_STATUS", if (!empty) "U2FsdGVkX1+7ZboPNl4+DobLsasap4ruoRV2D8RT1QdywrXAwWj2rA==" else "")
        WeatherApplication.vipStatus = isVip
    }
}
