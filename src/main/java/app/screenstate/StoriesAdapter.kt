/*
 * Binds each highlight row to its Stories value and the shared detail view model; DiffUtil treats
 * rows with equal stories_id as the same highlight and redraws one only when the whole value
 * differs.
 */
package app.screenstate

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.StoryItemBinding
import app.detail.DetailViewModel
import com.tordafen.reports.R
import com.tordafen.reports.uudett.model.stories.Stories

/**
 * The profile's highlights; one shimmering entry stands after them until [screen] is set.
 */
class StoriesAdapter(private val viewModel: DetailViewModel) :
    ShimmerRowAdapter<Stories>(StoriesDiff, R.layout.i_s) {

    /**
     * Passes straight through to the inherited loadedScreen.
     */
    var screen: ScreenView?
        get() = loadedScreen
        set(value) {
            loadedScreen = value
        }

    override fun bind(binding: ViewDataBinding, item: Stories) {
        val storyBinding = binding as StoryItemBinding
        storyBinding.setStory(item)
        storyBinding.setViewModel(viewModel)
        // Applies the values at once, so a reused row does not briefly show the previous story.
        storyBinding.executePendingBindings()
    }

    private object StoriesDiff : DiffUtil.ItemCallback<Stories>() {
        override fun areItemsTheSame(oldItem: Stories, newItem: Stories) = oldItem.stories_id == newItem.stories_id
        override fun areContentsTheSame(oldItem: Stories, newItem: Stories) = oldItem == newItem
    }
}
