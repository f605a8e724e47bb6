package com.tordafen.reports.listeeeee

import adapter.UserListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.args.HiltFragLUUBase
import app.args.ListFragmentArgs
import com.tordafen.reports.R
import app.databinding.ListScreenBinding
import extensions.findNavController

/**
 * Shows a user list passed directly in the navigation arguments instead of one read from a shared
 * view model. The head and info arguments go into the bar and second text views. Binding, adapter
 * setup and navigate-up on the bar tap match FragLU; only where the items come from differs.
 */
class FragLUU : HiltFragLUUBase<ListScreenBinding, LUVM>(R.layout.frag_u_list) {

    private val navArgs by navArgs<ListFragmentArgs>()
    private val viewModel: LUVM by viewModels()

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

        listBinding?.recyclerView?.isNestedScrollingEnabled = false
        listBinding?.recyclerView?.adapter = userListAdapter

        // toList builds a new list from the passed items, so the adapter gets its own list. An
        // empty argument gives an empty list.
        val userList  = navArgs.list.toList()
        userListAdapter.setItems(userList)

        // Tapping the bar text pops this screen off the navigation stack; the safe call does
        // nothing if no controller is found.
        listBinding?.barBinding?.textView?.setOnClickListener {
            findNavController()?.navigateUp()
        }
    }

    override fun onDestroyBinding() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
