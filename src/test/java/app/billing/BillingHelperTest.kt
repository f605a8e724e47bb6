package app.billing

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import app.preferences.PreferencesStore
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.tordafen.reports.ActivityMy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import v4.d
import v4.g
import v4.h
import v4.j_2

@RunWith(RobolectricTestRunner::class)
class BillingHelperTest {
    private lateinit var context: Context
    private lateinit var prefs: SharedPreferences
    private lateinit var cache: SatinAlimCache
    private lateinit var helper: BillingHelper

    /** The stand-in client, recording what reaches it; given purchases, it answers OK with them (paid, set by the test). */
    private class RecordingClient(context: Context, listener: j_2, val purchases: List<Purchase>?) : d(context, listener) {
        val bought = mutableListOf<String>()
        var queries = 0

        override fun a(activity: Activity, params: g): h {
            bought += params.skuDetails.b()
            return super.a(activity, params)
        }

        override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
            queries++
            if (purchases == null) super.queryPurchasesAsync(skuType, listener) else listener.onQueryPurchasesResponse(h(0), purchases)
        }
    }

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        cache = SatinAlimCache()
        helper = BillingHelper(PreferencesStore(prefs), cache)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun recording(purchases: List<Purchase>?) = RecordingClient(context, helper.purchaseListener, purchases).also { helper.billingClient = it }

    @Test
    fun withoutBillingServiceTheAppStartsUnpaidWithNoPrices() {
        runBlocking { helper.checkPremiumFromLocal() }
        helper.billingClient = BillingClient.newBuilder(context).setListener(helper.purchaseListener).enablePendingPurchases().build()
        helper.connectGooglePlay()
        val client = helper.billingClient as d
        assertTrue(client.d.b.b)
        assertEquals(0, client.a_4)
        assertFalse(client.b())
        runBlocking { helper.loadProducts() }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(helper.skuChannelA.value ?: helper.skuChannelB.value ?: helper.skuChannelC.value)
        assertEquals(false, cache.premium)
        assertEquals(false, cache.premiumChannel.value)
        assertFalse(prefs.contains("SP11"))
    }

    @Test
    fun eachPlanBuysItsProductAndTheUserStaysUnpaid() {
        val client = recording(null)
        helper.skuDetailsA = SkuDetails("""{"productId":"a","price":"1"}""")
        helper.skuDetailsB = SkuDetails("""{"productId":"b","price":"2"}""")
        helper.skuDetailsC = SkuDetails("""{"productId":"c","price":"3"}""")
        val activity = Robolectric.buildActivity(ActivityMy::class.java).get()
        helper.launchPurchaseA(activity)
        helper.launchPurchaseB(activity)
        helper.launchPurchaseC(activity)
        assertEquals(listOf("b", "a", "c"), client.bought)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.all.isEmpty())
        assertNull(cache.premium)
    }

    @Test
    fun savedFlagsMakeTheAppStartPremium() {
        prefs.edit().putBoolean("SP6", true).apply()
        runBlocking { helper.checkPremiumFromLocal() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, cache.premium)
        assertEquals(true, cache.premiumChannel.value)
    }

    @Test
    fun savePremiumSetsTheFlagOfItsProduct() {
        for ((product, key) in listOf("a" to "SP5", "b" to "SP6", "c" to "SP7")) {
            prefs.edit().clear().commit()
            helper.savePremium(Purchase("""{"productId":"$product"}"""))
            waitFor { prefs.getBoolean(key, false) }
            assertEquals(setOf(key), prefs.all.keys)
        }
        assertEquals(true, cache.premium)
    }

    @Test
    fun restoreRunsAtMostOnceADay() {
        val client = recording(null)
        val day = 24 * 60 * 60 * 1000L
        runBlocking { helper.checkPremium() }
        waitFor { client.queries == 1 }
        val withinADay = System.currentTimeMillis() - day + 60_000
        prefs.edit().putLong("SP11", withinADay).apply()
        runBlocking { helper.checkPremium() }
        assertEquals(withinADay, prefs.getLong("SP11", -1))
        prefs.edit().putLong("SP11", System.currentTimeMillis() - day - 1).apply()
        runBlocking { helper.checkPremium() }
        waitFor { client.queries == 2 }
        assertTrue(prefs.getLong("SP11", -1) > withinADay)
        assertFalse(cache.premium == true)
    }

    @Test
    fun restoreWithNoPurchasesCancelsPremium() {
        prefs.edit().putBoolean("SP5", true).putBoolean("SP6", true).putBoolean("SP7", true).apply()
        runBlocking { helper.checkPremiumFromLocal() }
        recording(emptyList())
        RestorePurchaseAction(helper).restorePurchase()
        waitFor { cache.premium == false }
        assertFalse(prefs.getBoolean("SP5", true) || prefs.getBoolean("SP6", true) || prefs.getBoolean("SP7", true))
        assertEquals(false, cache.premiumChannel.value)
    }

    @Test
    fun restoreGrantsAnAcknowledgedSubscriptionButNotAnUnacknowledgedOne() {
        recording(listOf(
            Purchase("""{"productId":"a","purchaseState":1,"acknowledged":false,"purchaseToken":"t"}"""),
            Purchase("""{"productId":"c","purchaseState":1,"acknowledged":true,"autoRenewing":true}""")))
        RestorePurchaseAction(helper).restorePurchase()
        waitFor { prefs.getBoolean("SP7", false) }
        assertFalse(prefs.contains("SP5"))
    }
}
