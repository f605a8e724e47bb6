/*
 * Base fragment for FragLU that ties Hilt injection to the attach lifecycle. On attach,
 * injectIfNeeded wraps the host context once and injects the fragment through the lazily created
 * component. After that, getContext returns the wrapper; before attach it returns null. Layout
 * inflation and the default ViewModel factory are also routed through Hilt.
 */
package app.args;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tordafen.reports.listeeeee.FragLU;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.ViewBindingFragment;

public abstract class HiltFragLUBase<B extends ViewDataBinding, M extends ViewModel>
        extends ViewBindingFragment<B, M>
        implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    /**
     * Volatile, so a thread that sees a non-null manager also sees it fully built under the
     * double-checked lock in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;

    public boolean injected = false;

    public HiltFragLUBase(int layoutId) {
        super(layoutId);
    }

    /**
     * The body runs only while componentContext is null, so whichever attach callback comes second
     * does nothing. The cast requires the concrete subclass to be FragLU.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // This must be super.getContext(), because this class's getContext() returns
            // componentContext, which is still null here.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((FragLUComponent) generatedComponent()).injectFragLU((FragLU) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is null on the first attach. On a later attach, the wrapper must trace back to the
        // same activity, or checkState fails.
        ContextWrapper contextWrapper = componentContext;

        // A retained fragment must not be attached to a different activity.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
