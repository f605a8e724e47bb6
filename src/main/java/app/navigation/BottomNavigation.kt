package app.navigation

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Returns the nav host kept under [fragmentTag], or adds a new one for [navGraphId] to
 * [containerId].
 */
fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    fragmentTag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    val existing = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
    if (existing != null) return existing
    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, fragmentTag)
        .commitNow()
    return navHostFragment
}

/**
 * Switches tabs: back to the first tab, then, for another tab, attaches its nav host and detaches
 * the first tab's in a transaction put on the back stack under the first tab's tag, so back (or a
 * pop to that tag) brings the first tab alone back. A detached host keeps its own back stack.
 */
class BottomNavSelectedListener(
    private val fragmentManager: FragmentManager,
    private val graphIdToTagMap: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String>,
    private val firstTag: String,
    private val isOnFirstItem: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (fragmentManager.isStateSaved) return false
        val newTag = graphIdToTagMap[item.itemId]
        if (selectedTag.element == newTag) return false

        fragmentManager.popBackStack(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        if (firstTag != newTag) {
            fragmentManager.beginTransaction()
                .attach(selected)
                .setPrimaryNavigationFragment(selected)
                .detach(fragmentManager.findFragmentByTag(firstTag)!!)
                .addToBackStack(firstTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedTag.element = newTag
        isOnFirstItem.element = newTag == firstTag
        selectedNavController.value = selected.navController
        return true
    }
}

/**
 * A tap on the tab already shown returns that tab to its start screen.
 */
class BottomNavReselectedListener(
    private val graphIdToTagMap: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        val selected = fragmentManager.findFragmentByTag(graphIdToTagMap[item.itemId]) as NavHostFragment
        val navController = selected.navController
        navController.popBackStack(navController.graph.startDestination, false)
    }
}

/**
 * When back has left the other tabs, selects the first tab again.
 */
class BackStackListener(
    private val bottomNav: BottomNavigationView,
    private val isOnFirstItem: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val firstTag: String,
    private val firstGraphId: Ref.IntRef,
    @Suppress("UNUSED_PARAMETER") selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        if (!isOnFirstItem.element && !isOnBackStack(firstTag)) {
            bottomNav.selectedItemId = firstGraphId.element
        }
    }

    private fun isOnBackStack(name: String): Boolean =
        (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == name }
}
