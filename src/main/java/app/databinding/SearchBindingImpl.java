/*
 * Shows or hides the search progress view according to the current input state. setState stores
 * the state, marks bit 0x1 and requests a rebind. executeBindings then snapshots and clears the
 * flags under the lock and passes a single visibility flag to BindingAdapters.setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.tordafen.reports.R;

import adapters.BindingAdapters;
import app.home.InputState;

/**
 * Binds v_se_ba: a LinearLayout root (slot 0), the progress view (binding_1), visible while the state
 * is PendingInputState, and the search field found by id (slot 2).
 */
public class SearchBindingImpl extends SearchBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editText, 2);
    }
    public final LinearLayout rootLayout;
    // 0x1 state, 0x2 full rebind
    public long dirtyFlags = -1L;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2], (ProgressBar) bindings[1]);
        // Only the progress view was located by tag, so only its tag and the root's are cleared;
        // the search field is found by id instead.
        this.progressBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setState(InputState state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changing fields of the same state object never rebinds; a new
        // setState call is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InputState state = this.state;
        // Example: the first pass after construction has flags 0x2 and a null state, so setVisible
        // gets false. After setState with a PendingInputState, the flags are 0x1 and it gets true.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisible(this.progressBar, state instanceof InputState.PendingInputState);
        }
    }
}
