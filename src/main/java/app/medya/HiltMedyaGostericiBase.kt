/*
 * Base for the media viewer screen. onCreateView inflates the binding and ties it to the view
 * lifecycle, onViewCreated calls setupView, and onDestroyView drops the binding before calling
 * onDestroyBinding.
 */
package app.medya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MediaViewerBinding
import app.di.InjectingFragment

/**
 * Inflates [layoutId] as the media viewer's binding; [setupView] runs once the view exists.
 */
abstract class HiltMedyaGostericiBase(private val layoutId: Int) : InjectingFragment() {
    var binding: MediaViewerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned, so binding is set here.
        setupView()
    }

    abstract fun setupView()

    abstract fun onDestroyBinding()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The binding is already null here, so subclass cleanup cannot reach the views through it.
        onDestroyBinding()
    }
}
