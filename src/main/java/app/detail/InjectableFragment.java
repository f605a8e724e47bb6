/*
 * Base fragment that attaches a Hilt fragment component manager and injects itself once. Both
 * onAttach variants call injectIfNeeded. That method wraps the base context in a component context
 * wrapper, then asks the lazily created component for DetailFragInjector and injects the fragment
 * as DetailFrag. getContext returns that wrapper, layout inflaters are rebuilt over a component
 * wrapper, and the default view model factory is routed through Hilt's fragment factory.
 */
package app.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tordafen.reports.uudett.DetailFrag;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.ViewBindingFragment;

public abstract class InjectableFragment<B extends ViewDataBinding, M extends ViewModel> extends ViewBindingFragment<B, M> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set to true before inject is called, so a second entry into injectIfNeeded does not inject
     * again.
     */
    public boolean injected = false;

    public InjectableFragment(int layoutId) {
        super(layoutId);
    }

    // Creates the component context once and injects the fragment on first use.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            // super.getContext() is used because this class's own getContext returns the wrapper,
            // which is still null at this point.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((DetailFragInjector) generatedComponent()).inject((DetailFrag) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean valid = false;
        // valid is true only when no wrapper exists yet or findActivity(wrapper) is this same activity.
        // The message passed with it covers attaching again to a different Context.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            valid = true;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater from the superclass is wrapped again with a component context, so views
        // inflated for this fragment see that context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null until injectIfNeeded has run from onAttach, so callers before attachment
        // get no context.
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
