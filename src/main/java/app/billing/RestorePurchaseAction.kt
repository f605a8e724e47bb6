/*
 * Restores subscription state by asking the billing client for owned subscriptions. An OK result
 * hands each purchase to the helper on the main thread. An empty OK result revokes premium
 * instead. User cancellation and other codes are only logged.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResponseListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger

class RestorePurchaseAction(private val helper: BillingHelper) {

    fun restorePurchase() {
        helper.billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (PurchasesResponseListener { billingResult, list ->
            val responseCode = billingResult.responseCode

            if (responseCode == BillingClient.BillingResponseCode.OK) {
                Logger.debug(list.toString())
                // Pas vide
                if (list.size > 0) {
                    for (purchase in list) {
                        // Each purchase gets its own coroutine, so several handlePurchase calls
                        // can interleave if they suspend.
                        GlobalScope.launch(Dispatchers.Main) {
                            helper.handlePurchase(purchase)
                        }
                    }
                } else
                // Vide
                {
                    // An OK result with no subscriptions means nothing is owned, so premium is
                    // switched off.
                    GlobalScope.launch(Dispatchers.Main) {
                        CancelPremiumAction(helper).cancelPremium()
                    }
                }

            } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Logger.debug("USER_CANCELED")

            } else
                Logger.error(responseCode.toString())
        }))
    }
}
