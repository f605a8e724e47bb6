package app.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageItemBinding
import app.databinding.VideoItemBinding
import app.events.PageEvent
import app.storage.LocalStorage
import app.ui.base.BindingViewHolder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.tordafen.reports.R
import com.tordafen.reports.mediagosss.MedyaGostericiVM
import com.tordafen.reports.mediagosss.modelim.Item

/** Whether more media may still follow the list (Loading) or the list is complete (End). */
enum class FooterState { Loading, End }

/** What a page holds: a media item, or nothing past the end of the list. */
enum class ViewState { Content, Footer }

/**
 * The media viewer's pages: an image, or a video that starts playing once its page is selected.
 * The players it starts are kept in [events], where the viewer releases them.
 */
class MedyaAdapter(
    private val viewModel: MedyaGostericiVM,
    val events: LocalStorage
) : ListAdapter<Item, MedyaAdapter.Holder>(ItemDiff) {

    var state: FooterState = FooterState.Loading
    private var recyclerView: RecyclerView? = null
    private val pageObserver = Observer<PageEvent> { play(it) }

    fun stateOf(position: Int): ViewState =
        if (position in currentList.indices) ViewState.Content else ViewState.Footer

    override fun getItemViewType(position: Int): Int = if (getItem(position).type == 2) VIDEO else IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == VIDEO) R.layout.i_m_v else R.layout.i_m_i
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val binding = holder.binding) {
            is ImageItemBinding -> binding.setItem(getItem(position))
            is VideoItemBinding -> binding.setItem(getItem(position))
        }
        holder.binding.executePendingBindings()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        events.observeForever(pageObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        events.removeObserver(pageObserver)
        this.recyclerView = null
    }

    /** A page selected before its view was laid out (this viewer's last event) plays once the view is attached. */
    override fun onViewAttachedToWindow(holder: Holder) {
        events.value?.takeIf { it.position == holder.bindingAdapterPosition && it.url == getItem(it.position).url }
            ?.takeIf { events.players?.get(it.position) == null }?.let { play(it, holder) }
    }

    private fun play(event: PageEvent, holder: Holder? = recyclerView?.findViewHolderForAdapterPosition(event.position) as Holder?) {
        // The adapter still hears page events once its viewer's view is gone; that view plays nothing.
        if (holder == null || recyclerView?.isAttachedToWindow != true) return
        val view = holder.binding.root.findViewById<PlayerView>(R.id.player) ?: return
        val player = SimpleExoPlayer.Builder(view.context).build()
        events.players?.put(event.position, player)
        view.player = player
        player.setMediaItem(MediaItem.fromUri(event.url))
        player.prepare()
        player.playWhenReady = true
    }

    class Holder(binding: ViewDataBinding) : BindingViewHolder<ViewDataBinding>(binding)

    private object ItemDiff : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
    }

    private companion object {
        const val IMAGE = 0
        const val VIDEO = 1
    }
}
