package com.tordafen.reports

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.tordafen.reports.dwdwdq.FragMain
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Starts the app signed in (intro seen, a saved session), with [flags] saved as true, once billing is set up. */
internal fun startSignedIn(vararg flags: String): ActivityMy {
    val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).edit()
    prefs.putBoolean("SP9", true).putLong("SP3", 1L)
    flags.forEach { prefs.putBoolean(it, true) }
    prefs.commit()
    val activity = Robolectric.buildActivity(ActivityMy::class.java).setup().get()
    repeat(500) { if ("Billing service unavailable on device." !in billingLog()) Thread.sleep(10) }
    idle()
    return activity
}

internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** What the billing client stand-in has logged. */
internal fun billingLog() = ShadowLog.getLogsForTag("BillingClient").map { it.msg }

internal val ActivityMy.navHost get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

internal val ActivityMy.main get() = navHost.childFragmentManager.primaryNavigationFragment as FragMain

/** The nav host of the selected bottom tab. */
internal val ActivityMy.tab get() = main.childFragmentManager.primaryNavigationFragment as NavHostFragment
