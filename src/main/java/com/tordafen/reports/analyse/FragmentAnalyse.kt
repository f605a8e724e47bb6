/*
 * Screen that binds an activity-scoped view model and the purchase cache into its layout, then
 * reacts to streams from the view model. A default route in the user info triggers logout, and
 * notice events open either a user list, gated by premium status, or a media list. Data loads once
 * while the view model's flag is set, and again on demand from a text click for premium users.
 */
package com.tordafen.reports.analyse

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.billing.SatinAlimCache
import app.databinding.AnalyseContentBinding
import app.fragment.navigateBack
import app.fragment.findController
import app.fragment.observeEvents
import app.fragment.observeLiveData
import app.items.BaseScreenFragment
import app.items.ListItem
import app.items.logoutCoroutine
import app.items.Route
import app.livedata.LogoutManager
import com.tordafen.reports.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentAnalyse : BaseScreenFragment(R.layout.frag_analiz) {

    /**
     * The safe casts leave the binding untouched when dataBinding is null or of another type.
     */
    override fun refreshBinding() {
        (dataBinding as AnalyseContentBinding?)?.viewModel = viewModel
        (dataBinding as AnalyseContentBinding?)?.analysisModel = satinAlimCache
    }

    var logoutManager: LogoutManager? = null
    @Inject
    lateinit var satinAlimCache: SatinAlimCache

    // shared with the hosting activity
    val viewModel: AViewModel by createViewModelLazy(
        AViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.userInfoLiveData) {
            when (it) {
                is Route.RouteDefault -> GlobalScope.launch(Dispatchers.Main) {
                    logoutCoroutine(this@FragmentAnalyse)
                }
            }
        }
        observeEvents(viewModel.noticeEvents) {
            when (it) {
                is ListItem.OpenUnlocked -> {
                    // premium lists are closed to users without a purchase
                    if ((it.isPremium && satinAlimCache.premium == false)) {
                        navigateBack()
                    } else {
                        // The event's list id, head and info are passed as string arguments to the
                        // user-list destination.
                        findController()?.navigate(R.id.action_global_fragmentListUser, Bundle().apply {
                            putString("listId", it.listId)
                            putString("head", it.head)
                            putString("info", it.info)
                        })
                    }
                }
                is ListItem.OpenMinimal -> findController()?.navigate(R.id.action_global_fragmentMediaListUser, Bundle().apply {
                    // The media list always receives all three keys, each holding null.
                    putString("listId", null)
                    putString("head", null)
                    putString("info", null)
                })
            }
        }

        // The flag is cleared after the first load, so recreating the view does not reload the
        // data.
        if (viewModel.hasInitialized) {
            viewModel.loadData()
            viewModel.hasInitialized = false
        }
        (dataBinding as AnalyseContentBinding?)?.textThird?.setOnClickListener {
            // Tapping the text goes back for users without premium and reloads the data for
            // everyone else.
            if (satinAlimCache.premium == false) {
                navigateBack()
            } else {
                viewModel.loadData()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultMode = 0
    }

}
