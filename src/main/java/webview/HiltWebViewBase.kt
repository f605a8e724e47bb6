/*
 * Subclasses reach viewBinding from onCreateView until onDestroyView; setupView is called from
 * onViewCreated, and on teardown the binding is cleared first and onDestroyBinding follows.
 */
package webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.InjectingFragment

/**
 * Inflates [layoutId] as a data binding; [setupView] runs once the view exists.
 */
abstract class HiltWebViewBase(private val layoutId: Int) : InjectingFragment() {
    var viewBinding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // By now the root returned from onCreateView is the fragment's view.
        setupView()
    }

    abstract fun setupView()

    abstract fun onDestroyBinding()

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before onDestroyBinding runs, so viewBinding is already null inside it.
        viewBinding = null
        onDestroyBinding()
    }
}
