/*
 * Base binding fragment that wires Hilt injection into the fragment lifecycle. On attach,
 * injectIfNeeded builds a context wrapper tied to this fragment's component and injects once,
 * guarded by the injected flag. getContext returns that wrapper, so it is null before the first
 * attach. The component manager is created lazily with double-checked locking. Layout inflaters
 * are rewrapped with the component context, and view-model creation goes through Hilt's fragment
 * factory.
 */
package premium;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BindingFragment;

import com.tordafen.reports.premmmmm.GoldFragDiag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment<B extends ViewDataBinding, M extends ViewModel>
        extends BindingFragment<B, M> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Null until the first attach; once set, it marks that the injection setup has already run.
     */
    public ContextWrapper contextWrapper;

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public InjectableFragment(int layoutId) { super(layoutId); }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            // super.getContext() is needed because the overridden getContext returns this wrapper,
            // which is still null at this point.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Injection casts to GoldFragDiag, so concrete subclasses are expected to be that
            // class.
            if (!injected) {
                injected = true;
                ((GoldFragDiagInjector) generatedComponent()).inject((GoldFragDiag) this);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A non-null wrapper means an earlier attach already happened; a reattach is accepted only
        // to the same activity, otherwise checkState throws with this message.
        Preconditions.checkState(wrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() { return contextWrapper; }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
