package stateholders

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.PostBinding
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R

/** A post tile. */
class FirstStateViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<PostBinding>(DataBindingUtil.inflate(inflater, R.layout.i_p, null, false))

/** A shimmering tile while posts load. */
class SecondStateViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate(inflater, R.layout.i_p_p, null, false))

/** The row shown when posts could not be loaded. */
class ThirdStateViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate(inflater, R.layout.verror, null, false))

/** The row shown when there are no posts. */
class FourthStateViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<ViewDataBinding>(DataBindingUtil.inflate(inflater, R.layout.ve, null, false))
