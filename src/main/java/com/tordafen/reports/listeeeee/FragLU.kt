/*
 * Shows one of the shared user lists held by the activity-scoped AViewModel, picked by the listId
 * navigation argument. The head and info arguments go into the bar and second text views. The
 * screen's own LUVM is bound in setupView and also given to the adapter. The chosen list is read
 * once in onViewCreated, so later changes to that LiveData are not shown, and tapping the bar text
 * navigates up.
 */
package com.tordafen.reports.listeeeee

import adapter.UserListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.args.FragLUArgs
import app.args.HiltFragLUBase
import com.tordafen.reports.R
import com.tordafen.reports.analyse.AViewModel
import app.databinding.ListScreenBinding
import extensions.findNavController

class FragLU : HiltFragLUBase<ListScreenBinding, LUVM>(R.layout.frag_u_list) {

    private val navArgs by navArgs<FragLUArgs>()
    private val viewModel: LUVM by viewModels()
    private val sharedViewModel: AViewModel by activityViewModels()

    override fun setupView() {
        val listBinding = binding
        listBinding?.viewModel = viewModel
    }

    private lateinit var userListAdapter: UserListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val head = navArgs.head
        val info = navArgs.info

        val listBinding = binding

        listBinding?.barBinding?.textView?.text = head
        listBinding?.vidBinding?.textView?.text = info

        // Initialize the adapter
        userListAdapter = UserListAdapter(viewModel)

        // Nested scrolling is off, so the RecyclerView does not take part in nested scrolling with
        // its parent.
        listBinding?.recyclerView?.isNestedScrollingEnabled = false
        listBinding?.recyclerView?.adapter = userListAdapter

        // Ids "1" to "6" select unfollowers, fans, restricted, friends, pending and requested in
        // that order; for example "4" gives friendsLiveData.value. Any other id gives an empty
        // list.
        val userList = when (navArgs.listId) {
            "1" -> sharedViewModel.unfollowersLiveData.value
            "2" -> sharedViewModel.fansLiveData.value
            "3" -> sharedViewModel.restrictedLiveData.value
            "4" -> sharedViewModel.friendsLiveData.value
            "5" -> sharedViewModel.pendingLiveData.value
            "6" -> sharedViewModel.requestedLiveData.value
            else -> emptyList()
        }
        // The !! throws if the selected LiveData has no value yet, so that list must be filled
        // before this screen opens.
        userListAdapter.setItems(userList!!)

        listBinding?.barBinding?.textView?.setOnClickListener {
            findNavController()?.navigateUp()
        }

    }

    override fun onDestroyBinding() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
