/*
 * Adds Hilt member injection to the data binding fragment base. Either onAttach overload calls
 * injectIfNeeded, which wraps the host context once, then casts the lazily built component to
 * FragmentInjector and injects this fragment as a FragmentStories. getContext returns that
 * wrapper, and the layout inflater is rebuilt on a wrapper of the same kind. The default view
 * model factory is routed through Hilt's fragment factory.
 */
package app.zallatec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragment;

import com.tordafen.reports.stories.FragmentStories;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBindingFragment
        <B extends ViewDataBinding, M extends ViewModel> extends ViewBindingFragment<B, M> implements GeneratedComponentManager {

    /**
     * Stays null until the first attach, so getContext returns null before then.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection happen at most once per instance.
     */
    public boolean injected = false;

    public HiltBindingFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    // Wraps the context once and injects this fragment the first time.
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            if (!injected) {
                // The cast succeeds only if this instance is a FragmentStories and the component
                // implements FragmentInjector. Otherwise it throws ClassCastException.
                injected = true;
                ((FragmentInjector)generatedComponent()).injectFragment((FragmentStories) this);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // On a repeated attach, the host must be the same activity the existing wrapper was built
        // from. Reattaching to a different activity fails here.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads racing past the first check still
                // create only one FragmentComponentManager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull @Override public ViewModelProvider.Factory
    getDefaultViewModelProviderFactory() {
        // Hilt wraps the superclass factory, keeping it as the fallback it delegates to.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
