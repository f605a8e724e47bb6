/*
 * Plain-function helpers: a fragment's navigation controller through entry(), and LiveData
 * observation bound to any given lifecycle owner.
 */
package functions

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.navigation.entry

fun findNavController(fragment: Fragment): NavController? = fragment.entry()

fun <T> observe(owner: LifecycleOwner, data: LiveData<T>, body: (T) -> Unit) =
    data.observe(owner, Observer { body(it) })
