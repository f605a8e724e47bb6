package viewholder

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FavouriteItemBinding
import app.ui.base.BindingViewHolder
import com.tordafen.reports.R

/** A favourite account in the home screen's strip. */
class FavouriteViewHolder(inflater: LayoutInflater) :
    BindingViewHolder<FavouriteItemBinding>(DataBindingUtil.inflate(inflater, R.layout.i_f, FrameLayout(inflater.context), false))
