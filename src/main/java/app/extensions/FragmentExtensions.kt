package app.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.navigation.entry
import extensions.navigateToPremium

fun navControllerOrNull(fragment: Fragment): NavController? = fragment.entry()

fun <T> Fragment.observeEvent(data: LiveData<T>, body: (T) -> Unit) =
    data.observe(viewLifecycleOwner, Observer { body(it) })

fun <T> Fragment.observeState(data: LiveData<T>, body: (T) -> Unit) =
    data.observe(viewLifecycleOwner, Observer { body(it) })

/**
 * Tells the user how long the daily limit still holds, in the premium dialog with its countdown.
 */
fun showCooldown(fragment: Fragment, remainingMillis: Long) = fragment.navigateToPremium(remainingMillis)
