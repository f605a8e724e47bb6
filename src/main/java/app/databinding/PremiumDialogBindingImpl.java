/*
 * Binds the premium dialog layout. The constructor maps six slots: the LinearLayout root in slot 0
 * and the five named views found by id in slots 1 to 5. It hands the views to the superclass, tags
 * the root with itself and invalidates. No data is written to the views. The one dirty bit only
 * records whether a pass is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.tordafen.reports.dialog.PremiumDialogViewModel;

import androidx.databinding.DataBindingComponent;

public class PremiumDialogBindingImpl extends PremiumDialogBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.textHead, 1);
        viewIdMap.put(R.id.txtDescription, 2);
        viewIdMap.put(R.id.txtTime, 3);
        viewIdMap.put(R.id.btnBuyPremium, 4);
        viewIdMap.put(R.id.btnCancel, 5);
    }
    // views
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PremiumDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 for the root plus the five ids in viewIdMap. No included layouts are
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PremiumDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Local field count 0 means no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        // Slot 0 is the root layout. Its tag is cleared before the root view is tagged with this
        // binding.
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Bit 2 is the only flag this class sets. hasPendingBindings stays true until the next
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public void setViewModel(PremiumDialogViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag. Nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
