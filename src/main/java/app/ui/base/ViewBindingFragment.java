package app.ui.base;

import activities.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import bindings.DataBindings;

import errors.AppException;

import fragments.BaseFragment;
import fragments.FragmentHostActivity;

import viewmodel.BaseViewModel;

/**
 * A base class for fragments that inflates the fragment view through data binding.
 */
public abstract class ViewBindingFragment<B extends ViewDataBinding, M extends BaseViewModel> extends BaseFragment {

    public final int layoutId;

    public B binding;



    public ViewBindingFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        //noinspection unchecked
        binding = (B) DataBindings.inflate(inflater, layoutId, container, false, null);
        // Tied to the view lifecycle, not the fragment's; null binding gives a null view.
        if (binding != null) binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding != null ? binding.getRoot() : null;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is set here unless inflation produced none.
        setupView();
    }

    /**
     * Sets the binding to <code>null</code>, then calls {@link #onDestroyBinding()}.
     */
    @Override public  void onDestroyView() {
        // Cleared before onDestroyBinding runs, so subclasses must not read binding there.
        binding = null;
        calledSuper = true;
        onDestroyBinding();
    }

    public abstract void onDestroyBinding();

    public abstract void setupView();

    /** Extract the activity from the fragment; throws if it is not a {@link BaseActivity}. */
    public final BaseActivity requireBaseActivity() {
        requireActivity();
         FragmentHostActivity activity = requireActivity();
        if (activity instanceof BaseActivity) return (BaseActivity) activity;
        // Any host that is not a BaseActivity is an error, reported as E2.
        throw new AppException("E2");
    }
}
