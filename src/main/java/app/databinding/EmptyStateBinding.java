/*
 * Binds an empty-state layout made of a ConstraintLayout root and a txtEmpty text view, which is
 * handed to the HeaderBinding constructor. The constructor maps the views once, tags the root with
 * this binding and calls invalidateAll. invalidateAll sets flag 0x2 and requests a rebind.
 * executeBindings then hides the root. No variables or observed fields are bound, so setVariable
 * and onFieldChange return false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordafen.reports.R;
import adapters.BindingAdapters;

public class EmptyStateBinding extends HeaderBinding {

    /**
     * Maps txtEmpty to slot 1 of the two-slot array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray EMPTY_IDS = new SparseIntArray();
    public final ConstraintLayout root;
    static {
        EMPTY_IDS.put(R.id.txtEmpty, 1);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, EMPTY_IDS));
    }

    // receives the views mapped once by mapBindings
    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the layout tag used for mapping; the binding itself is stored under
        // R.id.dataBinding on the next line.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x3 includes bit 0x2, which invalidateAll sets, so every full invalidation hides
        // the root: 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.root, false);
        }
    }
    // dirty flag
    public  long dirtyFlags = -1;
}
