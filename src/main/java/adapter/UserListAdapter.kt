/*
 * Shows a list of Users rows, each inflated from R.layout.i_analiz_u as an AbstractUserItemBinding
 * and bound to its Users entry and the shared LUVM.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractUserItemBinding
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R
import com.tordafen.reports.listeeeee.LUVM
import p1.database.user.Users

/**
 * The accounts of one user list.
 */
class UserListAdapter(private val viewModel: LUVM) : RecyclerView.Adapter<UserListAdapter.Holder>() {
    private var items: List<Users> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Users>) {
        items = list
        // The whole list is replaced, so every row is redrawn without any diffing.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.i_analiz_u, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setUser(items[position])
        holder.binding.setViewModel(viewModel)
        // Runs the bindings now instead of on the next frame, so a recycled row never shows the
        // previous user's data.
        holder.binding.executePendingBindings()
    }

    class Holder(binding: AbstractUserItemBinding) : BindingViewHolder<AbstractUserItemBinding>(binding)
}
