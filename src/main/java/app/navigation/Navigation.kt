package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the nav host this fragment sits in, or null when it sits in none.
 */
fun Fragment.entry(): NavController? =
    try {
        NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }

/**
 * Observes [data] while this fragment's view lives.
 */
fun <T> Fragment.observe(data: LiveData<T>, body: (T) -> Unit) =
    data.observe(viewLifecycleOwner, Observer { body(it) })

/**
 * The NavController of the activity's graph: the outermost nav host above this fragment. A screen
 * inside one of the main screen's tabs gets the activity's controller, not its tab's.
 */
fun Fragment.findNavController(): NavController? {
    var fragment: Fragment? = this
    var controller: NavController? = null
    while (fragment != null) {
        if (fragment is NavHostFragment) controller = fragment.navController
        fragment = fragment.parentFragment
    }
    return controller
}
