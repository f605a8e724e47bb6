/*
 * Home screen with two lists: search results in the bottom list, through HesapAdapter, and
 * favourites in the top list, through FavouritesAdapter. Typing in the search field marks the
 * input valid. It also cancels any search still pending and starts a new searchCoroutine in the
 * view model's scope. viewState switches the results adapter between its screen states, and
 * accounts replaces its items. One-shot actions either open a user's detail screen or show the
 * remaining cooldown time. The adapters exist only between onViewCreated and onDestroyView.
 */
package com.tordafen.reports.home

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analyzer.FollowerAnalyse
import app.databinding.HomeScreenBinding
import app.extensions.navControllerOrNull
import app.extensions.observeEvent
import app.extensions.observeState
import app.extensions.showCooldown
import app.home.FeatureFragment
import app.home.InputState
import app.home.UserNavigation
import app.analytics.adapter.FavouritesAdapter
import app.home.adapter.HesapAdapter
import app.home.adapter.ScreenState
import app.home.searchCoroutine
import app.livedata.LogoutManager
import com.tordafen.reports.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import p1.database.favourite.Favourites

class AnaFrag : FeatureFragment(R.layout.frag_ana) {
    private val viewModel: AnaViewModel by viewModels()

    /**
     * Both adapters are nulled in onDestroyView, so every use goes through a safe call.
     */
    private var userAdapter: HesapAdapter? = null
    private var favouritesAdapter: FavouritesAdapter? = null

    @Inject
    lateinit var hesapDagitici: FollowerAnalyse

    @Inject
    lateinit var hesapCache: LogoutManager

    override fun bindViewModel() {
        (binding as HomeScreenBinding?)?.viewModel = viewModel
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        userAdapter = null
        favouritesAdapter = null

        // Hides the soft keyboard for whichever view has focus before the view is torn down;
        // nothing happens if no view has focus.
        val activity = requireActivity()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        activity.currentFocus?.let { view ->
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userAdapter = HesapAdapter(viewModel)
        favouritesAdapter = FavouritesAdapter(viewModel)

        (binding as HomeScreenBinding?)?.bottomRecyclerView?.apply {
            adapter = userAdapter
            // Turns off item animations, so a fresh result list replaces the old one without
            // change animations.
            itemAnimator = null
        }

        (binding as HomeScreenBinding?)?.topRecyclerView?.apply {
            adapter = favouritesAdapter
        }

        // The states map as written: EmptyInputState shows ErrorState, ValidInputState shows
        // ContentState, and PendingInputState shows EmptyState.
        observeState(viewModel.viewState) { state ->
            when (state) {
                is InputState.EmptyInputState -> {
                    userAdapter?.setState(ScreenState.ErrorState)
                }

                is InputState.ValidInputState -> {
                    userAdapter?.setState(ScreenState.ContentState)
                }

                is InputState.PendingInputState -> {
                    userAdapter?.setState(ScreenState.EmptyState)
                }
            }
        }

        observeState(viewModel.accounts) {
            userAdapter?.submitList(it)

            (binding as HomeScreenBinding?)?.bottomRecyclerView?.scrollToPosition(0)
        }

        observeEvent(viewModel.actions) { action ->
            when (action) {
                is UserNavigation.OpenUserDetail -> {
                    val navController = navControllerOrNull(this)
                    // Without a NavController the tap is ignored and no destination is opened.
                    if (navController != null) {
                        val extras = Bundle()
                        // The selected account id travels under the key "userId".
                        extras.putLong("userId", action.userId)
                        navController.navigate(R.id.action_global_userDetailFragment, extras)
                    }
                }

                is UserNavigation.Cooldown -> {
                    showCooldown(this, action.remainingMillis)
                }
            }
        }

        observeState(viewModel.favourites) { favourites ->
            // reading hesapDagitici fails fast while it has not been injected yet
            favouritesAdapter?.submitList(hesapDagitici.run {
                favourites.map {
                    // Copies each favourite, field for field, into a new Favourites for the
                    // adapter.
                    Favourites(it.username, it.fullName, it.isPrivate, it.isVerified, it.pk, it.profilePicUrl)
                }
            })
        }
        observeState(viewModel.loginState) {
        }

        (binding as HomeScreenBinding?)?.includedBinding?.editText?.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val model = viewModel
                    val query = s.toString()
                    // Every edit, even one that clears the field, sets ValidInputState before the
                    // search starts.
                    model.viewState.value = InputState.ValidInputState
                    // searchPending is checked first, so the lateinit request is read only after a
                    // search has been flagged as pending. For example, typing "a" then "b" quickly
                    // cancels the "a" search if it is still active.
                    if (model.searchPending) {
                        if (model.request.isActive) {
                            model.request.cancel()
                        }
                    }
                    // The job is stored so the next keystroke can cancel it. Being in
                    // viewModelScope, it also ends when the view model is cleared.
                    model.request = model.viewModelScope.launch { searchCoroutine(model, query) }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            }
        )
    }
}
