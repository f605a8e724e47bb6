/*
 * Runs in-app billing for the app. connectGooglePlay binds to the Play Store billing service, and
 * a setup result of 0 runs loadProducts and then checkPremium on an IO coroutine. loadProducts
 * fills skuDetailsA–C and posts them to the matching LiveData channels, and the launchPurchase
 * methods need those fields before they can start a flow. Purchases arrive through
 * purchaseListener into handlePurchase, which either runs an AckPurchaseJob or calls savePremium
 * directly. savePremium and checkPremiumFromLocal share the SP5–SP7 preference flags and mirror
 * the result into satinAlimCache, while checkPremium limits RestorePurchaseAction runs to one per
 * day using the SP11 timestamp.
 */
package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.text.TextUtils
import com.tordafen.reports.ActivityMy
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import org.json.JSONObject
import app.preferences.PreferencesStore
import androidx.lifecycle.MutableLiveData
import v4.b0_2
import v4.c
import v4.d
import v4.e
import v4.e0_2
import v4.f
import v4.g
import v4.h
import v4.j_2
import v4.k_2
import v4.m_2
import v4.s_2
import v4.t_2
import v4.v_2
import v4.w_2
import v4.x_2
import java.util.ArrayList

class BillingHelper constructor(sRepo: PreferencesStore, satinAlimCache: SatinAlimCache) {
    val prefsRepo = sRepo
    val satinAlimCache = satinAlimCache
    /**
     * Each field stays null until loadProducts receives more than two details and matches the id,
     * and the launchPurchase methods do nothing while their field is null.
     */
    var skuDetailsA: SkuDetails? = null
    var skuDetailsB: SkuDetails? = null
    var skuDetailsC: SkuDetails? = null
    /**
     * Must be assigned before connectGooglePlay or loadProducts runs, because reading an
     * unassigned lateinit throws; both methods also cast it to d.
     */
    lateinit var billingClient: c

    /**
     * Written only with postValue from loadProducts' IO coroutine, so observers receive the values
     * on the main thread.
     */
    val skuChannelA = MutableLiveData<SkuDetails>()
    val skuChannelB = MutableLiveData<SkuDetails>()
    val skuChannelC = MutableLiveData<SkuDetails>()

    /**
     * Purchases are processed only for code 0 with a non-null list, and each purchase gets its own
     * IO coroutine, so one slow acknowledgement does not hold back the others.
     */
    val purchaseListener = j_2 { result, purchases ->
        if (result.a == 0 && purchases != null) {
            purchases.forEach { purchase ->
                GlobalScope.launch(Dispatchers.IO) {
                    handlePurchase(purchase)
                }
            }
            return@j_2
        }

        when {
            // Code 1 is logged as a warning, and every other case, including code 0 with a null
            // list, is logged as an error whose message is the numeric code.
            result.a == 1 -> Logger.warning("Q1")
            else -> Logger.error(result.a.toString())
        }
    }

    /**
     * Builds the flow params from skuDetailsB. If that field is null, let returns null, the also
     * block is skipped and nothing is launched.
     */
    fun launchPurchaseA(activityMy: ActivityMy) {
        skuDetailsB?.let { skuDetails ->
            g.a().apply { b(skuDetails) }.a()
        }?.also {
            billingClient.a(
                activityMy,
                it
            )
        }
    }

    fun launchPurchaseB(activityMy: ActivityMy) {
        skuDetailsA?.let { skuDetails ->
            g.a().apply { b(skuDetails) }.a()
        }?.also {
            billingClient.a(
                activityMy,
                it
            )
        }
    }

    fun launchPurchaseC(activityMy: ActivityMy) {
        skuDetailsC?.let { skuDetails ->
            g.a().apply { b(skuDetails) }.a()
        }?.also {
            billingClient.a(
                activityMy,
                it
            )
        }
    }

    /**
     * Runs at most one restore per 24 hours. With SP11 missing (-1) it always proceeds; if SP11
     * holds t, a call at t plus 23 hours returns, while a call at t plus 25 hours proceeds.
     */
    suspend fun checkPremium() {
        val cts: Long = prefsRepo.preferences.getLong("SP11", -1)
        val nts = System.currentTimeMillis()
        if (cts != -1L && cts + 24 * 60 * 60 * 1000L >= nts) return
        // The new timestamp is stored before the restore is launched, so the next attempt waits a
        // full day whatever the restore's outcome.
        prefsRepo.preferences.edit().putLong("SP11", nts).apply()

        // checkPremium returns without waiting for restorePurchase to finish.
        GlobalScope.launch(Dispatchers.IO) {
            RestorePurchaseAction(this@BillingHelper).restorePurchase()
        }
    }

    /**
     * Treats the user as premium when any of the three flags written by savePremium is set, and
     * posts that value to the channel as well as the cached field.
     */
    suspend fun checkPremiumFromLocal() {
        val purchaseA: Boolean = prefsRepo.preferences.getBoolean("SP5", false)
        val purchaseB: Boolean = prefsRepo.preferences.getBoolean("SP6", false)
        val purchaseC: Boolean = prefsRepo.preferences.getBoolean("SP7", false)
        val isPurchased: Boolean = purchaseA || purchaseB || purchaseC
        satinAlimCache.premiumChannel.postValue(isPurchased)
        satinAlimCache.premium = isPurchased
    }

    fun connectGooglePlay() {
        val listener = object : f {
            // When this callback fires, connection starts again from the top, which builds a new
            // listener object.
            override fun b() {
                connectGooglePlay()
            }

            // Only code 0 continues, and loadProducts finishes before checkPremium starts because
            // both run in order in one coroutine.
            override fun a(billingResult: h) {
                if (billingResult.a == 0) {
                    GlobalScope.launch(Dispatchers.IO) {
                        loadProducts()
                        checkPremium()
                    }
                }
            }
        }

        // Binds to the Play Store billing service, reporting the outcome to the listener
        val client = billingClient as d
        val result: h
        // Three early exits each pick a fixed result that is passed to the listener at the end: an
        // already valid connection, a_4 equal to 1, or a_4 equal to 3.
        if (client.b()) {
            h8.a.e("BillingClient", "Service connection is valid. No need to re-initialize.")
            result = t_2.k
        } else if (client.a_4 == 1) {
            h8.a.f("BillingClient", "Client is already in the process of connecting to billing service.")
            result = t_2.d
        } else if (client.a_4 == 3) {
            h8.a.f("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
            result = t_2.l
        } else {
            // State 1 is set before binding, so a second call made meanwhile takes the state-1
            // exit; every path that does not bind resets it to 0.
            client.a_4 = 1
            val broadcastManager: x_2 = client.d
            val receiverHolder: w_2 = broadcastManager.b
            val context: Context = broadcastManager.a
            val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
            // The flag makes sure the receiver is registered only once per holder, even when
            // connection is attempted repeatedly.
            if (!receiverHolder.b) {
                context.registerReceiver(receiverHolder.c.b, filter)
                receiverHolder.b = true
            }
            h8.a.e("BillingClient", "Starting in-app billing setup.")
            client.g = s_2(client, listener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val services: List<ResolveInfo>? = client.e.packageManager.queryIntentServices(intent, 0)
            // Only the first resolved service is used, and only when it belongs to
            // com.android.vending and has a class name.
            if (services != null && !services.isEmpty()) {
                val serviceInfo: ServiceInfo? = services[0].serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val name = serviceInfo.name
                    val message: String
                    if ("com.android.vending" == packageName && name != null) {
                        val component = ComponentName(packageName, name)
                        val bindIntent = Intent(intent)
                        bindIntent.component = component
                        bindIntent.putExtra("playBillingLibraryVersion", client.b)
                        // After a successful bind the method returns, and no result is passed to
                        // listener.a here.
                        if (client.e.bindService(bindIntent, client.g, 1)) {
                            h8.a.e("BillingClient", "Service was bonded successfully.")
                            return
                        }
                        message = "Connection to Billing service is blocked."
                    } else {
                        message = "The device doesn't have valid Play Store."
                    }
                    h8.a.f("BillingClient", message)
                }
            }
            // Reached when no service resolves, when the package check fails, or when bindService
            // returns false.
            client.a_4 = 0
            h8.a.e("BillingClient", "Billing service unavailable on device.")
            result = t_2.c
        }
        // Every path that does not bind ends here, so a failed setup still reaches the listener
        // with a fixed result.
        listener.a(result)
    }

    suspend fun handlePurchase(purchase: Purchase) {
        // Handles only purchases whose purchaseState is not 4; a missing purchaseState defaults to
        // 1 and is therefore handled.
        if ((if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2) == 1) {
            // A missing acknowledged key counts as true, so such a purchase is never sent for
            // acknowledgement.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                val ack = v4.a.a_2(null)
                val json = purchase.c
                // Prefers the token key and falls back to purchaseToken. If both are missing,
                // optString yields an empty string and AckPurchaseJob takes its empty-token
                // branch.
                ack.a = json.optString("token", json.optString("purchaseToken"))
                withContext(Dispatchers.IO) {
                    AckPurchaseJob(this@BillingHelper, ack, purchase).run()
                }
            } else {
                // Grant entitlement to the user if the item is subscription.
                if (purchase.c.optBoolean("autoRenewing")) {
                    // Already acknowledged purchases are saved only when autoRenewing is true, so
                    // acknowledged purchases that do not renew are ignored.
                    purchase?.also { savePremium(it) }
                }
            }
        }
    }

    suspend fun loadProducts() {
        // Queries ids a, b and c with type subs; the same ids are matched below and in
        // savePremium.
        val skuList = ArrayList<String>()
        skuList.add("a")
        skuList.add("b")
        skuList.add("c")
        val params = k_2(null)


        params.b = ArrayList(skuList)
        params.a = "subs"
        val value: m_2 = withContext(Dispatchers.IO) {
            val client = billingClient
            // Both fields were just set, so these checks pass here; any exception thrown in this
            // block propagates out of withContext to the caller.
            val skuType = params.a ?: throw IllegalArgumentException("SKU type must be set")
            val skus = params.b ?: throw IllegalArgumentException("SKU list or SkuWithOffer list must be set")
            val deferred = CompletableDeferred<m_2>()
            val listener = e(deferred)
            val clientImpl = client as d
            if (!clientImpl.b()) {
                listener.a(t_2.l, null)
            } else if (TextUtils.isEmpty(skuType)) {
                h8.a.f("BillingClient", "Please fix the input params. SKU type can't be empty.")
                listener.a(t_2.f, null)
            } else {
                val skuItems = ArrayList<v_2>()
                for (sku in skus) {
                    if (TextUtils.isEmpty(sku)) {
                        // A single empty id aborts the whole query by throwing out of
                        // loadProducts.
                        throw IllegalArgumentException("SKU must be set.")
                    }
                    skuItems.add(v_2(sku))
                }
                // A null return from client.f sends client.e() to the listener at once. Otherwise
                // nothing completes deferred in this block, and the await below suspends until
                // something does.
                if (clientImpl.f(b0_2(clientImpl, skuType, skuItems, listener), 30000L, e0_2(listener), clientImpl.c()) == null) {
                    listener.a(clientImpl.e(), null)
                }
            }
            // If deferred is never completed, loadProducts never returns, and checkPremium in
            // connectGooglePlay never runs.
            deferred.await()
        }

        if (value.b != null) {
            // Details are stored only when more than two arrive. With ids a, b and c all three are
            // matched, but a list of two leaves every field and channel unchanged.
            if (value.b?.size!! > 2) {
                for (skuDetails in value.b!!) {
                    if (skuDetails.b() == "a") {
                        skuDetailsA = skuDetails
                        skuChannelA.postValue(skuDetails)
                    } else if (skuDetails.b() == "b") {
                        skuDetailsB = skuDetails
                        skuChannelB.postValue(skuDetails)
                    } else if (skuDetails.b() == "c") {
                        skuDetailsC = skuDetails
                        skuChannelC.postValue(skuDetails)
                    }
                }
            }
        }
    }

    fun savePremium(purchase: Purchase) {
        // Parses purchase.a as JSON on the calling thread, so a missing productId makes get throw
        // before the coroutine starts.
        val productId = JSONObject(purchase.a).get("productId").toString()
        GlobalScope.launch(Dispatchers.IO) {
            if (productId == "a") {
                prefsRepo.preferences.edit().putBoolean("SP5", true).apply()
            } else if (productId == "b") {
                prefsRepo.preferences.edit().putBoolean("SP6", true).apply()
            } else if (productId == "c") {
                prefsRepo.preferences.edit().putBoolean("SP7", true).apply()
            } else {
                // An unknown product id writes no flag and leaves the premium state untouched.
                return@launch
            }
            // Posting and assigning happen only after a flag is written, which matches what
            // checkPremiumFromLocal later reads.
            satinAlimCache.premiumChannel.postValue(true)
            satinAlimCache.premium = true
        }
    }
}
