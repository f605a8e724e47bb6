/*
 * Drives the billing helper of a signed-in app fixture against a billing service the test can
 * replace. Each test builds and starts the fixture, waits with settle for the expected state, then
 * checks the purchase flags and SP11 in preferences and the helper's premium cache.
 */
package app.billing

import com.android.billingclient.api.Purchase
import com.android.vending.billing.InAppBillingService
import com.tordafen.reports.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import v4.h

/** J14: the daily restore and the purchases that the store reports, on a device with the store's billing service. */
@RunWith(RobolectricTestRunner::class)
class BillingHelperTest {
    private lateinit var app: SignedIn
    /**
     * A getter, so it follows the app that the current test built.
     */
    private val helper get() = app.activity.billingHelper

    @After
    fun stop() = app.server.stop()

    @Test
    fun restoreWithNoPurchasesClearsTheSavedPurchaseFlags() {
        app = SignedIn(premium = true)
        app.prefs.edit().putBoolean("SP6", true).putBoolean("SP7", true).remove("SP11").commit()
        app.start().settle { helper.satinAlimCache.premium == false }
        // getBoolean defaults to true here, so the check passes only if SP5, SP6 and SP7 were each
        // written as false, not merely removed.
        assertFalse(app.prefs.getBoolean("SP5", true) || app.prefs.getBoolean("SP6", true) || app.prefs.getBoolean("SP7", true))
        assertEquals(false, helper.satinAlimCache.premiumChannel.value)
        // SP11 was removed before start, so a positive value shows the restore wrote a new one.
        assertTrue(app.prefs.getLong("SP11", -1) > 0)
    }

    @Test
    fun restoreRunsAtMostOnceADay() {
        var queries = 0
        app = SignedIn(store = object : InAppBillingService() {
            override fun getPurchases(type: String) = super.getPurchases(type).also { queries++ }
        }).start()
        app.settle { queries == 1 }
        val day = 24 * 60 * 60 * 1000L
        // A day is 86,400,000 ms; this stamp is 60,000 ms short of a full day ago, so the next
        // check must skip the query and leave SP11 as it is.
        val withinADay = System.currentTimeMillis() - day + 60_000
        app.prefs.edit().putLong("SP11", withinADay).commit()
        runBlocking { helper.checkPremium() }
        assertEquals(withinADay, app.prefs.getLong("SP11", -1))
        // One millisecond past a full day, so checkPremium has to query the store again and
        // restamp SP11.
        app.prefs.edit().putLong("SP11", System.currentTimeMillis() - day - 1).commit()
        runBlocking { helper.checkPremium() }
        app.settle { queries == 2 }
        assertTrue(app.prefs.getLong("SP11", -1) > withinADay)
    }

    /** Purchases listed by a store of the test's own: only the acknowledged one grants premium, as the stand-in acknowledges none. */
    @Test
    fun restoreGrantsAnAcknowledgedSubscriptionButNotAnUnacknowledgedOne() {
        app = SignedIn(store = object : InAppBillingService() {
            override fun getPurchases(type: String) = listOf(
                Purchase("""{"productId":"a","purchaseState":1,"acknowledged":false,"purchaseToken":"t"}"""),
                Purchase("""{"productId":"c","purchaseState":1,"acknowledged":true,"autoRenewing":true}"""))
        }).start()
        app.settle { app.prefs.getBoolean("SP7", false) }
        assertFalse(app.prefs.getBoolean("SP5", false))
    }

    /** The test reports a purchase as the client does after a purchase flow; a store of the test's own acknowledges it. */
    @Test
    fun aPurchaseReportedByTheTestMakesTheUserPremiumThroughHandlePurchase() {
        val acknowledged = mutableListOf<String>()
        app = SignedIn(store = object : InAppBillingService() {
            override fun acknowledge(purchaseToken: String) = 0.also { acknowledged += purchaseToken }
        }).start()
        // Waits for the restore at start to finish before reporting a purchase, so the two do not
        // run at once.
        app.settle { app.prefs.contains("SP7") }
        helper.purchaseListener.a(h(0), listOf(Purchase("""{"productId":"b","purchaseState":1,"acknowledged":false,"purchaseToken":"t"}""")))
        app.settle { helper.satinAlimCache.premium == true }
        assertEquals(listOf("t"), acknowledged)
        assertTrue(app.prefs.getBoolean("SP6", false))
        assertEquals(true, helper.satinAlimCache.premiumChannel.value)
    }
}
