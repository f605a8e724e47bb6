package holder

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.AccountItemBinding
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R

/** A found account's row. */
class AccountViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<AccountItemBinding>(DataBindingUtil.inflate(inflater, R.layout.i_u, null, false))

/** A placeholder row while nothing is listed. */
class EmptyViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate(inflater, R.layout.ve, null, false))

/** A placeholder row after a failed search. */
class ErrorViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate(inflater, R.layout.verror, null, false))

/** A shimmering row while accounts load. */
class LoadingViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate(inflater, R.layout.i_u_pp, null, false))
