/*
 * Acknowledges one purchase. run copies the token from params into a new request, checks the
 * client's state, and passes the request with an AckPurchaseCallback to client.f. The callback
 * reports back through savePremium, which hands the original purchase to
 * BillingHelper.savePremium.
 */
package app.billing

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import v4.a
import v4.b
import v4.d
import v4.t_2
import v4.y_2
import v4.z_2

class AckPurchaseJob(
    private val helper: BillingHelper,
    private val params: a.a_2,
    private val purchase: Purchase
) {
    fun run() {
        val client: d = helper.billingClient as d
        // A null token throws before any client check runs, while an empty token reaches the
        // isEmpty branch instead.
        val purchaseToken: String = params.a ?: throw IllegalArgumentException("Purchase token must be set")
        val param = a()
        param.a = purchaseToken

        val purchAsyncResp: b = AckPurchaseCallback(this@AckPurchaseJob)

        when {
            !client.b() -> purchAsyncResp.a(t_2.l)
            TextUtils.isEmpty(param.a) -> {
                h8.a.f("BillingClient", "Please provide a valid purchase token.")
                purchAsyncResp.a(t_2.i)
            }
            !client.k -> purchAsyncResp.a(t_2.b)
            // A null return sends client.e() to the callback at once, and a non-null return ends
            // run without calling it here.
            client.f(z_2(client, param, purchAsyncResp), 30000L, y_2(purchAsyncResp), client.c()) == null ->
                purchAsyncResp.a(client.e())
        }
    }

    fun savePremium() {
        helper.savePremium(purchase)
    }
}
