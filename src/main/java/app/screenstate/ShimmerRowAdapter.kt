/*
 * Base list adapter that shows one trailing loading row while loadedScreen is null. getItemCount
 * counts that row, getItemViewType gives it ScreenState.LOADING's code and onCreateViewHolder
 * inflates i_s_p for it. Earlier rows use itemLayout, and subclasses fill them in bind.
 */
package app.screenstate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R

/**
 * A list whose items are bound into [itemLayout]; one shimmering entry (i_s_p) stands after them
 * until [loadedScreen] is set.
 */
abstract class ShimmerRowAdapter<T>(diff: DiffUtil.ItemCallback<T>, private val itemLayout: Int) :
    ListAdapter<T, ShimmerRowAdapter.Holder>(diff) {

    protected var loadedScreen: ScreenView? = null
        set(value) {
            val wasLoading = field == null
            field = value
            // Only a change from null to a value removes the loading row, at index
            // currentList.size. With 5 items, position 5 is removed.
            if (wasLoading && value != null) notifyItemRemoved(currentList.size)
        }

    /**
     * With 3 items still loading, this gives 4: the items plus the loading row.
     */
    override fun getItemCount(): Int = currentList.size + if (loadedScreen == null) 1 else 0

    /**
     * Any position past the list is the loading row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < currentList.size) ScreenState.STORIES.code else ScreenState.LOADING.code

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == ScreenState.STORIES.code) itemLayout else R.layout.i_s_p
        return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The loading row has no item, so nothing is bound for it.
        if (position < currentList.size) bind(holder.binding, getItem(position))
    }

    /** Binds [item] into one of [itemLayout]'s bindings and runs the binding. */
    protected abstract fun bind(binding: ViewDataBinding, item: T)

    class Holder(binding: ViewDataBinding) : BindingViewHolder<ViewDataBinding>(binding)
}
