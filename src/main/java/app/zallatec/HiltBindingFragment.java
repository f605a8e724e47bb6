package app.zallatec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.base.ViewBindingFragment;

import com.tordafen.reports.stories.FragmentStories;

import components.HiltComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.GeneratedComponent;

import support.AppUtils;

import viewmodel.BaseViewModel;
import viewmodel.ViewModelFactories;

/**
 * Wraps its context and injects itself on first attach. The cast in injectIfNeeded requires the
 * concrete class to be FragmentStories.
 */
public abstract class HiltBindingFragment
        <B extends ViewDataBinding, M extends BaseViewModel> extends ViewBindingFragment<B, M> implements GeneratedComponent {

    public ContextWrapper contextWrapper;
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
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
        LayoutInflater inflater = getHostLayoutInflater();
        // The inflater's context is wrapped with this fragment, so inflated views can reach the
        // fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // The wrapped context, which stays null until the first attach.
        return contextWrapper;
    }

    // Wraps the context once and injects this fragment the first time.
    public final void injectIfNeeded() {
        // A second attach neither rewraps nor reinjects. The injected flag also guards injection
        // on its own.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((FragmentInjector)generatedComponent()).injectFragment((FragmentStories) this);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        calledSuper = true;
        // A fragment reattached to a different activity would keep a wrapper for the old one, so
        // that case is rejected here.
        AppUtils.checkState(
                contextWrapper == null
                        || HiltComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field publishes the manager safely, and only one
        // manager is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull @Override public ViewModelFactories.Factory
    getDefaultViewModelProviderFactory() {
        return AppUtils.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
