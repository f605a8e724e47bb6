/*
 * Base for dialog fragments whose view comes from a data binding layout, given by its resource id.
 * onCreateView inflates that layout without attaching it to the container, ties the binding to the
 * view lifecycle and returns its root. onDestroyView hands cleanup to the subclass.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

/**
 * A base class for fragments.
 * It wraps a fragment view and sets up the binding.
 */
public abstract class BindingFragment<B extends ViewDataBinding, M extends ViewModel> extends DialogFragment {

    public final int layoutId;

    public B binding;

    public BindingFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //noinspection unchecked
        binding = (B) DataBindingUtil.inflate(inflater, layoutId, container, false);
        // When inflate yields no binding, the fragment gets a null view.
        if (binding != null) binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding != null ? binding.getRoot() : null;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view. The binding field is left as is, so
        // any clearing is up to onDestroyBinding.
        onDestroyBinding();
    }

    public abstract void onDestroyBinding();
}
