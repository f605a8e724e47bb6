/*
 * Fragment extensions: a nullable navigation controller from entry(), and LiveData observation
 * tied to the view's lifecycle.
 */
package utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.navigation.entry

fun Fragment.findNavControllerOrNull(): NavController? = entry()

fun <T> Fragment.observe(data: LiveData<T>, body: (T) -> Unit) =
    data.observe(viewLifecycleOwner, Observer { body(it) })
