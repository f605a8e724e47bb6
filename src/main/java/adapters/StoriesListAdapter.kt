/*
 * Lists StoryItem rows through ShimmerRowAdapter, which is given the diff callback and the i_stor
 * row layout. bind fills each row's StoryDetailBinding with its item and the StoriesViewModel.
 */
package adapters

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.StoryDetailBinding
import app.screenstate.ScreenView
import app.screenstate.ShimmerRowAdapter
import com.tordafen.reports.R
import com.tordafen.reports.stories.StoriesViewModel
import model.StoryItem

/**
 * The accounts whose stories can be watched; one shimmering entry stands after them until
 * [screenState] is set.
 */
class StoriesListAdapter(private val viewModel: StoriesViewModel) :
    ShimmerRowAdapter<StoryItem>(ItemDiff, R.layout.i_stor) {

    var screenState: ScreenView?
        get() = loadedScreen
        set(value) {
            // Reads and writes go straight to the base class's loadedScreen, so this property
            // holds no value of its own.
            loadedScreen = value
        }

    override fun bind(binding: ViewDataBinding, item: StoryItem) {
        val storyBinding = binding as StoryDetailBinding
        storyBinding.setStoryItem(item)
        storyBinding.setViewModel(viewModel)
        storyBinding.executePendingBindings()
    }

    private object ItemDiff : DiffUtil.ItemCallback<StoryItem>() {
        /**
         * Rows are matched by userId, so a changed item for the same account is redrawn in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem) = oldItem.userId == newItem.userId
        override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem) = oldItem == newItem
    }
}
