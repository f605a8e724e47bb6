/*
 * Shows a ListAdapter of Users whose row layout depends on SatinAlimCache.premium, which is read
 * each time a view type is asked for. While state is Loading, one extra loading row is counted.
 * That row sits at position currentList.size, after every user, and has no list item behind it.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.billing.SatinAlimCache
import app.databinding.AbstractAnalyseUserBinding
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R
import com.tordafen.reports.analyse.AViewModel
import p1.database.user.Users

/** Whether the visitors are still loading. */
enum class LoadState { Loading, NotLoading }

/**
 * The profile's visitors: premium users see each account, others a hidden picture in its place.
 * One shimmering entry stands after them while [state] is Loading.
 */
class WhoViewedAdapter(
    private val viewModel: AViewModel,
    private val satinAlimCache: SatinAlimCache
) : ListAdapter<Users, WhoViewedAdapter.Holder>(UserDiff) {

    var state: LoadState = LoadState.Loading
        set(value) {
            val wasLoading = field == LoadState.Loading
            field = value
            // Only a change out of Loading removes the trailing row. With three users, that row
            // sits at position 3, which is currentList.size.
            if (wasLoading && value != LoadState.Loading) notifyItemRemoved(currentList.size)
        }

    override fun getItemCount(): Int = currentList.size + if (state == LoadState.Loading) 1 else 0

    override fun getItemViewType(position: Int): Int = when {
        position >= currentList.size -> LOADING
        // A null premium, like false, gives the hidden layout.
        satinAlimCache.premium == true -> VISITOR
        else -> HIDDEN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = when (viewType) {
            VISITOR -> R.layout.i_analiz_u_v
            HIDDEN -> R.layout.i_u_b
            else -> R.layout.i_u_pp
        }
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Rows whose binding is not an AbstractAnalyseUserBinding are left as inflated, with no
        // user or view model set.
        val binding = holder.binding as? AbstractAnalyseUserBinding ?: return
        binding.setUser(getItem(position))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    class Holder(binding: ViewDataBinding) : BindingViewHolder<ViewDataBinding>(binding)

    private object UserDiff : DiffUtil.ItemCallback<Users>() {
        /**
         * Users with the same id count as the same row, and equals decides whether that row is
         * redrawn.
         */
        override fun areItemsTheSame(oldItem: Users, newItem: Users) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Users, newItem: Users) = oldItem == newItem
    }

    private companion object {
        const val VISITOR = 0
        const val HIDDEN = 1
        const val LOADING = 2
    }
}
