package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.InjectingFragment

/**
 * Inflates [layoutId] as a data binding of type [B], binds the screen's variables and sets up its
 * views; [onDestroyBinding] runs once the view is gone.
 */
abstract class BaseFragment<B : ViewDataBinding>(private val layoutId: Int) : InjectingFragment() {
    private var current: B? = null

    open val binding: B?
        get() = current

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        current = DataBindingUtil.inflate(inflater, layoutId, container, false)
        current?.lifecycleOwner = viewLifecycleOwner
        bindViewModel()
        bindVariables()
        setupViews()
        return current?.root
    }

    open fun bindViewModel() {}

    open fun bindVariables() {}

    open fun setupViews() {}

    open fun onDestroyBinding() {}

    override fun onDestroyView() {
        super.onDestroyView()
        current = null
        onDestroyBinding()
    }
}
