/*
 * Binds an error layout made of a ConstraintLayout root and a txtError text view in slot 1, which
 * goes to the TextBinding constructor. Construction maps the views once, tags the root with this
 * binding and invalidates. invalidateAll sets flag 0x2 and requests a rebind. executeBindings only
 * clears the flags, so hasPendingBindings reports false after the first pass until the next
 * invalidation. setVariable and onFieldChange return false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordafen.reports.R;

public class ErrorBinding extends TextBinding {

    public final ConstraintLayout root;
    /**
     * Maps txtError to slot 1 of the two-slot array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.txtError, 1);
    }

    public ErrorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    // receives the views mapped once by mapBindings
    private ErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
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
        // No view depends on a variable here, so clearing the flags under the lock is the whole
        // pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = -1;
}
