/*
 * Binds the list screen layout. The public constructor maps the inflated view tree into five
 * slots. The private constructor casts those slots into the superclass fields, adopts the two
 * included bindings, tags the root with this binding and invalidates everything. All state is one
 * dirty bitmask guarded by this object's monitor. invalidateAll and the included-binding callbacks
 * set bits. hasPendingBindings reads the bits and then asks the included bindings. executeBindings
 * clears the bits and runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.reports.R;
import com.tordafen.reports.listeeeee.LUVM;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ListScreenBindingImpl extends ListScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Five slots: bar_back is included inside slot 0 and lands in slot 2, v_i_d is included
        // inside slot 1 and lands in slot 3, and the RecyclerView is found by id into slot 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"bar_back"}, new int[]{2}, new int[]{R.layout.bar_back});
        includedLayouts.setIncludes(1, new String[]{"v_i_d"}, new int[]{3}, new int[]{R.layout.v_i_d});

        viewIdMap.put(R.id.recyclerView, 4);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final LinearLayout mboundView1;

    /**
     * Starts with every bit set. The invalidateAll call at the end of the constructor replaces
     * this with the single bit that invalidateAll uses.
     */
    public long mDirtyFlags = -1L;

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 2 matches the ids onFieldChange handles: 0 for vidBinding, 1 for
        // barBinding.
        super(bindingComponent, root, 2
                , (AbstractInfoTextBinding) bindings[3]
                , (ImageTextBinding) bindings[2]
                , (RecyclerView) bindings[4]
        );

        // Adopting an included binding as contained makes it part of this binding's rebind work.
        // The step is skipped when mapping left the slot null.
        if (vidBinding != null) {
            setContainedBinding(vidBinding);
        }
        if (barBinding != null) {
            setContainedBinding(barBinding);
        }
        // Slots 0 and 1 are the layouts that host the two includes. Clearing their tags removes
        // the markers used while mapping.
        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root with this binding lets a later lookup from the root view return this
        // same instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the initial dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports dirty if this binding or either included binding has pending work. Both included
        // bindings are assumed non-null here and in the other overrides.
        if (barBinding.hasPendingBindings()) {
            return true;
        }
        if (vidBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced, not ORed. The included bindings are invalidated too, so the
            // next pass redoes their work as well.
            mDirtyFlags = 8L;
        }
        barBinding.invalidateAll();
        vidBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Ids 0 and 1 are the two included bindings. Any other id falls through and reports that
        // the change was not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeVidBinding((AbstractInfoTextBinding) variable, variableId);
            case 1 :
                return onChangeBarBinding((ImageTextBinding) variable, variableId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and nothing changes.
        return false;
    }
    private boolean onChangeVidBinding(AbstractInfoTextBinding VidBinding, int variableId) {
        // Only variable id 0 marks this binding dirty, with bit 1. Any other id returns false.
        if (variableId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarBinding(ImageTextBinding BarBinding, int variableId) {
        // Same rule as the info-text binding, but it sets bit 2.
        if (variableId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LUVM ViewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        // The owner is passed down so the included bindings observe LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycle_owner);
        barBinding.setLifecycleOwner(lifecycle_owner);
        vidBinding.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read. The pass then runs any pending work of the
            // two included bindings, bar first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(barBinding);
        executeBindingsOn(vidBinding);
    }
}
