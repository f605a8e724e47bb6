package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.StoryDetailBinding
import app.screenstate.ScreenState
import app.screenstate.ScreenView
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R
import com.tordafen.reports.stories.StoriesViewModel
import model.StoryItem

/**
 * The accounts whose stories can be watched; one shimmering entry stands after them until
 * [screenState] is set.
 */
class StoriesListAdapter(private val viewModel: StoriesViewModel) :
    ListAdapter<StoryItem, StoriesListAdapter.Holder>(ItemDiff) {

    var screenState: ScreenView? = null
        set(value) {
            val wasLoading = field == null
            field = value
            if (wasLoading && value != null) notifyItemRemoved(currentList.size)
        }

    override fun getItemCount(): Int = currentList.size + if (screenState == null) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position < currentList.size) ScreenState.STORIES.code else ScreenState.LOADING.code

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == ScreenState.STORIES.code) R.layout.i_stor else R.layout.i_s_p
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding as? StoryDetailBinding ?: return
        binding.setStoryItem(getItem(position))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    class Holder(binding: ViewDataBinding) : BindingViewHolder<ViewDataBinding>(binding)

    private object ItemDiff : DiffUtil.ItemCallback<StoryItem>() {
        override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem) = oldItem.userId == newItem.userId
        override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem) = oldItem == newItem
    }
}
