package app.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.uudett.DetailFrag;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.base.ViewBindingFragment;

import u1.n0_2;
import u1.p0_2;

public abstract class InjectableFragment<B extends ViewDataBinding, M extends n0_2> extends ViewBindingFragment<B, M> implements la.b {
    /**
     * volatile is needed so a thread that skips the lock sees a fully built manager.
     */
    public volatile ja.f componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment(int i) {
        super(i);
    }

    // Creates the component context once and injects the fragment on first use.
    public final void injectIfNeeded() {
        // The wrapper is created at most once, and injection runs only on that first call, so
        // repeated attach callbacks do not inject again.
        if (this.contextWrapper == null) {
            Context o = super.o();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(o, this);
            if (!this.injected) {
                this.injected = true;
                ((DetailFragInjector) f()).inject((DetailFrag) this);
            }
        }
    }

    @Override
    public void Q(Activity activity) {
        K = true;
        ContextWrapper wrapper = this.contextWrapper;
        boolean valid = false;
        // valid is true only when no wrapper exists yet or ja.f.b(wrapper) is this same activity.
        // The message passed with it covers attaching again to a different Context.
        if (wrapper == null || ja.f.b(wrapper) == activity) {
            valid = true;
        }
        i8.a.J(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void R(Context context) {
        super.R(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater b0(Bundle bundle) {
        LayoutInflater x = x();
        // Every call wraps a new FragmentContextWrapper around the inflater's context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(x, this));
    }

    @Override
    public Context o() {
        // This is null until injectIfNeeded has run.
        return this.contextWrapper;
    }

    @Override // la.b
    public final Object f() {
        // Double-checked locking: only the first caller creates the manager, and later calls skip
        // the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ja.f(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public p0_2.b p() {
        return i8.a.r1(this, super.p());
    }
}
