/*
 * Base for screens whose layout is a data binding. onCreateView inflates it, ties it to the view
 * lifecycle and calls refreshBinding before returning the root.
 */
package app.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.InjectingFragment

/**
 * Inflates [layoutId] as a data binding and fills its variables before the view is shown.
 */
abstract class BaseScreenFragment(private val layoutId: Int) : InjectingFragment() {
    var dataBinding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData in the layout's expressions update while the view lives.
        dataBinding?.lifecycleOwner = viewLifecycleOwner
        refreshBinding()
        return dataBinding?.root
    }

    abstract fun refreshBinding()

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding must not outlive its view; after this, dataBinding reads null.
        dataBinding = null
    }
}
