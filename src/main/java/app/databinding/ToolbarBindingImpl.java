/*
 * Binds the toolbar layout. The constructor maps three slots: the AppBarLayout root in slot 0, and
 * the name text and menu button found by id in slots 1 and 2. It passes the name text and button
 * to the superclass, tags the root with itself and invalidates. One dirty bit records whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.DataBindingComponent;

public class ToolbarBindingImpl extends ToolbarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.appName, 1);
        viewIdMap.put(R.id.imageMenu, 2);
    }
    // views
    public final AppBarLayout appBar;

    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in viewIdMap. No included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageButton) bindings[2]
        );

        // Slot 0 is the app bar. Its mapping tag is cleared before the root view is tagged with
        // this binding.
        appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // Field count 0 means nothing is observed, so every change is reported as not handled.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from data. The pass only clears the pending flag so hasPendingBindings() reports clean.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
