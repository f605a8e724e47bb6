package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.InjectingFragment

/**
 * Inflates [layoutId] as a data binding tied to the view's lifecycle and lets the screen bind its
 * view model before the view is shown.
 */
abstract class BaseFragment(private val layoutId: Int) : InjectingFragment() {
    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        bindViewModel()
        return binding?.root
    }

    abstract fun bindViewModel()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
