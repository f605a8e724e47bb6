/*
 * List adapter showing Medias items in the i_analiz_p layout, each bound with its item and the
 * shared view model. Submitted lists are diffed through MediaDiff, so only changed rows rebind.
 */
package app.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AbstractMediaBinding
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R
import com.tordafen.reports.listeeeee.LUVM
import p1.database.media.Medias

/**
 * Media tiles with their like counts.
 */
class LUAdapter(private val viewModel: LUVM) : ListAdapter<Medias, LUAdapter.Holder>(MediaDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.i_analiz_p, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setMedia(getItem(position))
        holder.binding.setViewModel(viewModel)
        // Applies the bindings now, so a recycled row never shows the previous item for a frame.
        holder.binding.executePendingBindings()
    }

    class Holder(binding: AbstractMediaBinding) : BindingViewHolder<AbstractMediaBinding>(binding)

    private object MediaDiff : DiffUtil.ItemCallback<Medias>() {
        /**
         * A matching id means the same row; Medias' equals then decides whether that row is
         * rebound.
         */
        override fun areItemsTheSame(oldItem: Medias, newItem: Medias) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Medias, newItem: Medias) = oldItem == newItem
    }
}
