package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import app.di.InjectableActivity;

/**
 * A base class for fragments that inflates the fragment view through data binding.
 */
public abstract class ViewBindingFragment<B extends ViewDataBinding, M extends ViewModel> extends Fragment {

    public final int layoutId;

    public B binding;



    public ViewBindingFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        //noinspection unchecked
        binding = (B) DataBindingUtil.inflate(inflater, layoutId, container, false);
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
        super.onDestroyView();
        onDestroyBinding();
    }

    public abstract void onDestroyBinding();

    public abstract void setupView();

    /** Extract the activity from the fragment; throws if it is not a {@link InjectableActivity}. */
    public final InjectableActivity requireBaseActivity() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof InjectableActivity) return (InjectableActivity) activity;
        // Any host that is not an InjectableActivity is an error, reported as E2.
        throw new IllegalStateException("E2");
    }
}
