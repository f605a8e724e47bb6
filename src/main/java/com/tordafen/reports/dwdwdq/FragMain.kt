/*
 * Hosts a bottom navigation bar with one nav host per tab graph, plus an end-side drawer. Each
 * time the view is created, it gets a NavHostFragment for each of the four graphs under the tag
 * bottomNavigation#index, attaches the selected one and detaches the rest. It then wires the
 * selection, reselection, deep-link and back-stack handling. These share the tag map, the selected
 * tag, the first tab's tag and graph id, and a LiveData holding the current NavController, which
 * is observed for changes.
 */
package com.tordafen.reports.dwdwdq

import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.tordafen.reports.R
import app.base.BaseFragment
import app.billing.BillingHelper
import app.databinding.MainActivityBinding
import app.download.MediaRepository
import app.navigation.BackStackListener
import app.navigation.BottomNavReselectedListener
import app.navigation.BottomNavSelectedListener
import app.navigation.entry
import app.navigation.obtainNavHostFragment
import app.preferences.PreferencesStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class FragMain : BaseFragment(R.layout.frag_varsayilan) {

    @Inject lateinit var settingsRepo: PreferencesStore
    @Inject lateinit var billingHelper: BillingHelper
    @Inject lateinit var mediaRepository: MediaRepository

    val viewModel: FragmentMainViewModel by viewModels()

    /**
     * Order matters: a graph's index becomes its tag suffix, and index 0 is treated as the first
     * tab by the selection and back-stack listeners.
     */
    private val navGraphIds = listOf(
        R.navigation.n_analiz,
        R.navigation.n_kim_bakti,
        R.navigation.n_anasayfa,
        R.navigation.n_hikaye
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tabs' nav hosts look their controller up from here as they go when this screen leaves.
        Navigation.setViewNavController(view, entry())

        val fmActivity = requireActivity()

        // Nav hosts and bottom-nav listeners are built on every view creation; after a restore the
        // saved hosts are found again by their tags.
        run {

            val binding = mainBinding()
            val bottomNav = binding?.bottomNavigation

            var navigationState: MutableLiveData<NavController>? = null

            if (binding != null && bottomNav != null) {

                val fragmentManager = childFragmentManager
                val intent = fmActivity.intent

                // Bar item ids are compared with graph ids, so this map turns a selected item back
                // into its host's tag.
                val graphIdToTagMap = SparseArray<String>()
                // Set to the attached host's controller here and passed to the selection and
                // back-stack listeners, so they share the same holder.
                val selectedNavController = MutableLiveData<NavController>()
                navigationState = selectedNavController
                // Ref holders let the listeners built below share one mutable value for the first
                // graph id, selected tag and first-item flag.
                val firstGraphId = Ref.IntRef()
                firstGraphId.element = 0
                // After a restore the primary host is the tab that was shown: the bar selects it
                // before the hosts are attached or detached by the selection.
                (fragmentManager.primaryNavigationFragment as NavHostFragment?)?.let {
                    bottomNav.selectedItemId = it.navController.graph.id
                }

                // create all nav hosts
                navGraphIds.forEachIndexed { index, navGraphId ->
                    val fragTag = "bottomNavigation#$index"
                    // Finds the host by its tag if it already exists, for example after a restore,
                    // so tabs keep their own stacks.
                    val navHostFragment = obtainNavHostFragment(
                        fragmentManager, fragTag, navGraphId, R.id.nav_host_container
                    )
                    val graphId = navHostFragment.navController.graph.id

                    if (index == 0) {
                        firstGraphId.element = graphId
                    }

                    // map graph id to tags
                    graphIdToTagMap.put(graphId, fragTag)

                    // attach/detach based on selection
                    fragmentManager.beginTransaction().apply {
                        // Only the host whose graph id matches the bar's selection is attached and
                        // published. If the bar selects the third graph, hosts 0, 1 and 3 are
                        // detached in their own commits.
                        if (bottomNav.selectedItemId == graphId) {
                            selectedNavController.value = navHostFragment.navController
                            attach(navHostFragment)
                            if (index == 0) setPrimaryNavigationFragment(navHostFragment)
                        } else {
                            detach(navHostFragment)
                        }
                    }.commit()
                }

                val selectedTag = Ref.ObjectRef<String>()
                // SparseArray.get returns null when the selected item matches no graph id, so
                // selectedTag can be null.
                selectedTag.element = graphIdToTagMap.get(bottomNav.selectedItemId)
                val firstTag = graphIdToTagMap.get(firstGraphId.element)
                val isOnFirstItem = Ref.BooleanRef()
                // With the default first selection, both tags are bottomNavigation#0 and the flag
                // starts true.
                isOnFirstItem.element = selectedTag.element == firstTag

                // handle nav bar selection
                val navigationListener = BottomNavSelectedListener(
                    fragmentManager,
                    graphIdToTagMap,
                    selectedTag,
                    firstTag,
                    isOnFirstItem,
                    selectedNavController
                )
                bottomNav.setOnNavigationItemSelectedListener(navigationListener)

                // handle nav bar reselect
                bottomNav.setOnNavigationItemReselectedListener(
                    BottomNavReselectedListener(graphIdToTagMap, fragmentManager)
                )

                // handle deep linking
                navGraphIds.forEachIndexed { index, _ ->
                    val navHostFragment = obtainNavHostFragment(
                        fragmentManager, "bottomNavigation#$index",
                        navGraphIds[index], R.id.nav_host_container
                    )
                    // handleDeepLink returns true when the activity intent matches this graph. The
                    // bar then switches to that tab, and because the listeners were set above, the
                    // switch goes through them.
                    val shouldDeepLink = navHostFragment.navController.handleDeepLink(intent)
                    if (shouldDeepLink) {
                        if (bottomNav.selectedItemId != navHostFragment.navController.graph.id)
                            bottomNav.selectedItemId = navHostFragment.navController.graph.id
                    }
                }

                // handle back stack
                val backStackListener = BackStackListener(
                    bottomNav,
                    isOnFirstItem,
                    fragmentManager,
                    firstTag,
                    firstGraphId,
                    selectedNavController
                )
                // Reacts to back stack changes in the child fragment manager that holds the tab
                // hosts, with the same shared holders as the selection listener.
                fragmentManager.addOnBackStackChangedListener(backStackListener)
            }

            // navigationState stays null when the binding or bar is missing, so nothing is
            // observed then. Observing with viewLifecycleOwner ties the observer to this view.
            navigationState?.observe(viewLifecycleOwner, NavigationObserver(this))

        }

        // The toolbar button opens the drawer from the end side, looking the binding up again when
        // clicked.
        mainBinding()?.includedBar?.imageButton?.setOnClickListener {
            mainBinding()?.drawerLayout?.openDrawer(Gravity.END)
        }

        // Drawer item clicks are handed to DrawerNavigationListener with this fragment.
        mainBinding()?.navigationView?.setNavigationItemSelectedListener(
            DrawerNavigationListener(this)
        )
    }

    /**
     * Null only when the base binding is null; a non-null binding of another type fails the cast.
     */
    private fun mainBinding() = binding as MainActivityBinding?

    override fun bindViewModel() {
        mainBinding()?.viewModel = viewModel
    }
}
