package app.screenstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.StoryItemBinding
import app.detail.DetailViewModel
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R
import com.tordafen.reports.uudett.model.stories.Stories

/**
 * The profile's highlights; one shimmering entry stands after them until [screen] is set.
 */
class StoriesAdapter(private val viewModel: DetailViewModel) :
    ListAdapter<Stories, StoriesAdapter.Holder>(StoriesDiff) {

    var screen: ScreenView? = null
        set(value) {
            val wasLoading = field == null
            field = value
            if (wasLoading && value != null) notifyItemRemoved(currentList.size)
        }

    override fun getItemCount(): Int = currentList.size + if (screen == null) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position < currentList.size) ScreenState.STORIES.code else ScreenState.LOADING.code

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == ScreenState.STORIES.code) R.layout.i_s else R.layout.i_s_p
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding as? StoryItemBinding ?: return
        binding.setStory(getItem(position))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    class Holder(binding: ViewDataBinding) : BindingViewHolder<ViewDataBinding>(binding)

    private object StoriesDiff : DiffUtil.ItemCallback<Stories>() {
        override fun areItemsTheSame(oldItem: Stories, newItem: Stories) = oldItem.stories_id == newItem.stories_id
        override fun areContentsTheSame(oldItem: Stories, newItem: Stories) = oldItem == newItem
    }
}
