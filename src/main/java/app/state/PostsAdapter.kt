/*
 * Lists the posts and, after them, at most one footer row whose kind follows the load state;
 * updateState sets that footer and notifies the change, and the count, type and id methods treat
 * the position just past the posts as the footer.
 */
package app.state

import androidx.recyclerview.widget.RecyclerView
import app.detail.DetailViewModel
import app.ui.base.DiffListAdapter
import com.tordafen.reports.uudett.model.Posts
import stateholders.PostStateViewHolder

/**
 * The profile's grid of posts, page by page, with one row after them while posts load (shimmer),
 * when there are none, or when they failed.
 */
class PostsAdapter(private val viewModel: DetailViewModel) :
    DiffListAdapter<Posts>({ a, b -> a.media_id == b.media_id }, { a, b -> a == b }) {

    // Null means no footer; LOADING at the start gives a shimmer row before any state arrives.
    private var footer: ContentState? = ContentState.LOADING

    fun updateState(state: ToggleState) {
        val old = footer
        footer = when (state) {
            ToggleState.Pending -> ContentState.LOADING
            ToggleState.Inactive -> ContentState.EMPTY
            ToggleState.Disabled -> ContentState.ERROR
            ToggleState.Active -> null
        }
        val at = super.getItemCount()
        // Matching the notification to the change keeps the row count RecyclerView expects; an
        // unchanged state sends nothing.
        when {
            old == null && footer != null -> notifyItemInserted(at)
            old != null && footer == null -> notifyItemRemoved(at)
            old != footer -> notifyItemChanged(at)
        }
    }

    override fun getItemCount(): Int = super.getItemCount() + if (footer != null) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position < super.getItemCount()) ContentState.POST.code else footer!!.code

    // Footer ids are -1 minus the state's code, so a code of 2 gives -3.
    override fun getItemId(position: Int): Long =
        if (position < super.getItemCount()) getItem(position)?.media_id.hashCode().toLong() else -1L - footer!!.code

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PostStateViewHolder) {
            val post = getItem(position) ?: return
            holder.binding.setPosts(post)
            holder.binding.setViewModel(viewModel)
            holder.binding.executePendingBindings()
        }
    }
}
