/*
 * Subclasses can reach binding only between onCreateView and onDestroyView; inside onCreateView
 * bindViewModel runs first, then initViews, both after the binding has its lifecycle owner.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.InjectingFragment

/**
 * Inflates [layoutId] as a data binding, binds the view model, then sets up the views.
 */
abstract class BaseFragment(private val layoutId: Int) : InjectingFragment() {
    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // LiveData in the layout then stops updating once the view is destroyed, even while the
        // fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner
        bindViewModel()
        initViews()
        return binding?.root
    }

    abstract fun bindViewModel()

    abstract fun initViews()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
