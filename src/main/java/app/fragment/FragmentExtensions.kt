/*
 * Helpers for fragments: backing out through the enclosing NavController and observing LiveData
 * for as long as the view lives. Controller lookups go through entry(), which yields null outside
 * a nav host.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.navigation.entry

/**
 * Goes back one screen; on a graph's first screen there is nothing to go back to, and it stays.
 */
fun Fragment.navigateBack() {
    // Pops only when a previous entry exists; outside a nav host the chain stops at null.
    entry()?.takeIf { it.previousBackStackEntry != null }?.popBackStack()
}

/**
 * The extension and this function share one JVM signature, so JvmName keeps them apart.
 */
@JvmName("navigateBackFrom")
fun navigateBack(fragment: Fragment) = fragment.navigateBack()

fun Fragment.findController(): NavController? = entry()

fun findNavControllerOrNull(fragment: Fragment): NavController? = fragment.entry()

/**
 * Bound to viewLifecycleOwner, so delivery stops with the view.
 */
fun <T> Fragment.observeEvents(data: LiveData<T>, body: (T) -> Unit) =
    data.observe(viewLifecycleOwner, Observer { body(it) })

/**
 * Same signature clash as navigateBackFrom.
 */
@JvmName("observeEventsOf")
fun <T> observeEvents(fragment: Fragment, data: LiveData<T>, body: (T) -> Unit) =
    fragment.observeEvents(data, body)

fun <T> Fragment.observeLiveData(data: LiveData<T>, body: (T) -> Unit) =
    data.observe(viewLifecycleOwner, Observer { body(it) })
