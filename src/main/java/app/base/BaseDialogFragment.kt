/*
 * Inflates layoutId as a data binding owned by the view's lifecycle and lets subclasses bind their
 * models before the view is returned.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose content is [layoutId] inflated as a data binding.
 */
abstract class BaseDialogFragment(private val layoutId: Int) : DialogFragment() {
    var binding: ViewDataBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        // Runs after the lifecycle owner is set, so any LiveData the subclass binds is observed
        // with the view's lifecycle.
        bindViewModel()
        return binding?.root
    }

    abstract fun bindViewModel()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
