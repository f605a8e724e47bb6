package app.args;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.listeeeee.FragLUU;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;

public abstract class HiltFragLUUBase<B extends ViewDataBinding, M extends u1.n0_2>
        extends ViewBindingFragment<B, M>
        implements la.b {
    public final Object componentLock = new Object();
    public volatile ja.f componentManager;
    public ContextWrapper componentContext;

    // boolean is initialized with false value by default
    public boolean injected = false;

    public HiltFragLUUBase(int viewId) {
        super(viewId);
    }

    /**
     * Runs from both attach callbacks. The null check on componentContext makes only the first
     * call wrap the context and inject.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            // This must be super.o(), because this class's o() returns componentContext, which is
            // still null here.
            Context context = super.o();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            // The casts throw ClassCastException if the component does not implement
            // FragLUUComponent or this is not a FragLUU.
            if (!injected) {
                injected = true;
                ((FragLUUComponent) f()).injectFragLUU((FragLUU) this);
            }
        }
    }

    @Override
    public void Q(Activity activity) {
        K = true;
        // A context that is already wrapped must belong to the same activity, or the check below
        // fails.
        ContextWrapper contextWrapper = componentContext;

        // A retained fragment must not be attached to a different activity.
        i8.a.J(contextWrapper == null
                || ja.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        injectIfNeeded();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater b0(Bundle savedInstanceState) {
        // The inflater is wrapped so views inflated for this fragment see the fragment-bound
        // context.
        LayoutInflater inflater = x();
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context o() {
        // Returns null until injectIfNeeded has run.
        return componentContext;
    }

    @Override
    public final Object f() {
        // Double-checked locking: the volatile field publishes the manager to other threads, and
        // the lock keeps creation to one instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ja.f(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public u1.p0_2.b p() {
        return i8.a.r1(this, super.p());
    }
}
