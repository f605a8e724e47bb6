/*
 * Holds the binding state for the track screen. mapBindings is asked for one slot with no includes
 * and no id table. The constructor tags the root with this binding and invalidates. invalidateAll
 * sets flag 0x2 and requests a rebind, and executeBindings then just clears the flags. setVariable
 * returns false for every id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.core.widget.NestedScrollView;

import com.tordafen.reports.R;
import com.tordafen.reports.analyse.AViewModel;

/**
 * Binding for the track screen, whose only mapped view is the NestedScrollView root.
 */
public class FragTrackBindingImpl extends FragTrackBinding {

    public final NestedScrollView root;
    public FragTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because no child view is mapped, so bindings[0] is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    // receives the views mapped once by mapBindings
    private FragTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no observed fields to route.
        super(bindingComponent, root, 0);
        this.root = (NestedScrollView) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same monitor that invalidateAll and executeBindings hold when
        // they write them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setAnalyseModel(AViewModel AnalyseModel ) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = -1;
}
