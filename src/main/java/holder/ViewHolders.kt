package holder

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.AccountItemBinding
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R

/** A found account's row. */
class AccountViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<AccountItemBinding>(row(inflater, R.layout.i_u))

/** A placeholder row while nothing is listed. */
class EmptyViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(row(inflater, R.layout.ve))

/** A placeholder row after a failed search. */
class ErrorViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(row(inflater, R.layout.verror))

/** A shimmering row while accounts load. */
class LoadingViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(row(inflater, R.layout.i_u_pp))

/**
 * Inflates a row with its own width and height: a throwaway parent reads the layout params that
 * the list keeps.
 */
internal fun <T : ViewDataBinding> row(inflater: LayoutInflater, layout: Int): T =
    DataBindingUtil.inflate(inflater, layout, FrameLayout(inflater.context), false)
