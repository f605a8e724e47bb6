/*
 * Activity that shows the activity layout, sets up billing once it is created, and on devices
 * below Lollipop runs CookieSyncManager through the lifecycle. onCreate creates the sync manager
 * that onResume and onPause later fetch with getInstance. Billing setup runs in a coroutine in a
 * fixed order: local premium state is read, a BillingClient is built around the helper's purchase
 * listener, and the Play connection starts.
 */
package com.tordafen.reports

import android.os.Build
import android.os.Bundle
import android.webkit.CookieSyncManager
import app.billing.BillingHelper
import app.di.InjectableActivity
import com.android.billingclient.api.BillingClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivityMy: InjectableActivity() {
    @Inject
    lateinit var billingHelper: BillingHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // createInstance has to run before any getInstance call, including the ones in onPause
            // and onResume.
            CookieSyncManager.createInstance(this)
            CookieSyncManager.getInstance().startSync()
        }
        GlobalScope.launch {
            billingHelper.checkPremiumFromLocal()
            billingHelper.billingClient = BillingClient.newBuilder(this@ActivityMy)
                .setListener(billingHelper.purchaseListener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates."))
                .enablePendingPurchases()
                .build()
            // This call comes after billingClient is assigned, because the connection uses that
            // client.
            billingHelper.connectGooglePlay()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().startSync()
        }
    }
}
