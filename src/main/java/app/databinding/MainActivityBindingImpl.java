/*
 * Binds the main activity layout and switches three views' visibility on the view model's
 * navigation state. The constructor maps six slots, adopts the included toolbar binding, tags the
 * root and invalidates. setViewModel and LiveData changes set bits in one dirty mask under this
 * object's monitor. executeBindings snapshots and clears the mask. On relevant bits it re-reads
 * navigationState, re-registers it as observed field 0, and passes one visibility flag to the
 * bottom navigation, the toolbar root and the navigation view. It then runs the toolbar binding's
 * own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.tordafen.reports.R;
import com.tordafen.reports.dwdwdq.FragmentMainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.tordafen.reports.dwdwdq.NavigationState;

public class MainActivityBindingImpl extends MainActivityBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The bar layout is included inside slot 1 and its binding lands in slot 4. The nav host
        // is found by view id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"bar"}, new int[]{4}, new int[]{R.layout.bar});

        viewIdMap.put(R.id.nav_host_container, 5);
    }
    // views
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with bit 8.
     */
    public long mDirtyFlags = -1L;

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are 0 drawer root, 1 ConstraintLayout, 2 bottom navigation, 3 navigation view, 4
        // included bar and 5 nav host. A local field count of 2 matches onFieldChange ids 0 (navigation
        // state) and 1 (bar).
        super(bindingComponent, root, 2
                , (BottomNavigationView) bindings[2]
                , (DrawerLayout) bindings[0]
                , (ToolbarBinding) bindings[4]
                , (FragmentContainerView) bindings[5]
                , (NavigationView) bindings[3]
        );

        // Clearing the tags on the mapped views removes the markers used while mapping. The root
        // is then tagged with this binding for later lookups.
        bottomNavigation.setTag(null);
        drawerLayout.setTag(null);
        // The bar is adopted as contained only when mapping produced it.
        if (includedBar != null) {
            setContainedBinding(includedBar);
        }
        mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        navigationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8, which the 0xd mask in executeBindings covers, so the first pass reads the
        // navigation state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // includedBar is dereferenced without a null check here and in the other overrides.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The included bar is invalidated as well, so its pass also reruns.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the navigationState LiveData that executeBindings registers. Id 1 is the
                // included bar.
                return onChangeViewModelNavigationState((LiveData) variable, variableId);
            case 1 :
                return onChangeBar((ToolbarBinding) variable, variableId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 10 is accepted, the same id setViewModel notifies. Other ids return false
        // without changing state.
        if (variableId == 10) {
            setViewModel((FragmentMainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
    private boolean onChangeViewModelNavigationState(LiveData ViewModelNavigationState, int variableId) {
        // Only variable id 0 counts. It sets bit 1, which is inside the 0xd mask, so a new
        // LiveData value triggers a re-read.
        if (variableId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBar(ToolbarBinding Bar, int variableId) {
        // Sets bit 2. That bit is outside the 0xd mask, so a bar-only change skips the visibility
        // work and only runs the bar's pass.
        if (variableId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The toolbar binding gets the same lifecycle owner so its LiveData observation follows
        // this activity binding.
        includedBar.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.navigationState.getValue()
        NavigationState viewModelNavigationStateGetValue = null;
        // viewModel.navigationState
        LiveData viewModelNavigationState = null;
        // viewModel.navigationState.getValue() instanceof NavigationState.Bottom
        boolean viewModelNavigationStateValueInstanceOfBottom = false;
        // viewModel
        FragmentMainViewModel viewModel = mViewModel;

        // 0xd is bits 1, 4 and 8 (navigation state, view model, full rebind). Example: after
        // setViewModel the flags are 4, and 4 & 0xd = 4, so the state is re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.navigationState
                    viewModelNavigationState = viewModel.getNavigationState();
                }
            // Registered under local field id 0, the id onFieldChange() routes to
            // onChangeViewModelNavigationState. This runs even with a null view model, passing a
            // null LiveData.
            updateLiveDataRegistration(0, viewModelNavigationState);

                if (viewModelNavigationState != null) {
                    // read viewModel.navigationState.getValue()
                    viewModelNavigationStateGetValue = (NavigationState) viewModelNavigationState.getValue();
                }

                if (viewModelNavigationStateGetValue != null) {
                    // The flag stays false when the view model, its LiveData or the current value
                    // is null, or when the value is any other NavigationState.
                    viewModelNavigationStateValueInstanceOfBottom = viewModelNavigationStateGetValue instanceof NavigationState.Bottom;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same flag drives all three views, so they always change together.
            BindingAdapters.setVisible(this.bottomNavigation, viewModelNavigationStateValueInstanceOfBottom);
            BindingAdapters.setVisible(this.includedBar.getRoot(), viewModelNavigationStateValueInstanceOfBottom);
            BindingAdapters.setVisible(this.navigationView, viewModelNavigationStateValueInstanceOfBottom);
        }
        // Runs after this binding's own updates, whether or not any of its bits were set.
        executeBindingsOn(includedBar);
    }

    @Override
    public void setViewModel(FragmentMainViewModel ViewModel) {
        // Sets bit 4, which is inside the 0xd mask, then notifies id 10 and schedules a pass that
        // re-reads navigationState from the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
}
