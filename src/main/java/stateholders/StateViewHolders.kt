package stateholders

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import app.databinding.PostBinding
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R
import holder.row

/** A post tile. */
class PostStateViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<PostBinding>(row(inflater, R.layout.i_p))

/** A shimmering tile while posts load. */
class LoadingStateViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(row(inflater, R.layout.i_p_p))

/** The row shown when posts could not be loaded. */
class ErrorStateViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(row(inflater, R.layout.verror))

/** The row shown when there are no posts. */
class EmptyStateViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(row(inflater, R.layout.ve))

