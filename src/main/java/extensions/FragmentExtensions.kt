package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.fragment.navigateBack
import app.navigation.entry
import com.tordafen.reports.R

fun <T> Fragment.observe(data: LiveData<T>, observer: Observer<T>) =
    data.observe(viewLifecycleOwner, observer)

fun <T> Fragment.observe(data: LiveData<T>, body: (T) -> Unit) =
    data.observe(viewLifecycleOwner, Observer { body(it) })

/**
 * Delivers each event to [body]; an empty (null) event is dropped.
 */
fun <T> Fragment.observeEvents(data: LiveData<T>, body: (T) -> Unit) =
    data.observe(viewLifecycleOwner, Observer { if (it != null) body(it) })

fun Fragment.findNavController(): NavController? = entry()

@JvmName("findNavControllerOf")
fun findNavController(fragment: Fragment): NavController? = fragment.entry()

fun Fragment.getNavController(): NavController? = entry()

/**
 * Goes back one screen, as [navigateBack] does.
 */
fun popBackStack(fragment: Fragment) {
    fragment.navigateBack()
}

/**
 * Opens the premium dialog with a countdown of the time left until the free limit resets.
 */
fun Fragment.navigateToPremium(remainTime: Long) {
    entry()?.navigate(R.id.action_global_premiumDialog, Bundle().apply {
        putString("heading", getString(R.string.limit_baslik))
        putString("description", getString(R.string.limit_aciklama))
        putBoolean("timerEnabled", true)
        putLong("remainingMillis", remainTime)
    })
}
