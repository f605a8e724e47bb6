/*
 * Wires the media list screen around two included bindings. It maps six slots once and links both
 * includes as contained bindings. On every pass it clears its own flags and then runs the
 * includes' passes, so invalidation, pending checks and lifecycle owners all fan out to bar_back
 * and v_i_d.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tordafen.reports.R;
import com.tordafen.reports.listeeeee.LUVM;

/**
 * Binds frag_m_l_u like frag_u_list, plus tabs: the root (slot 0) includes bar_back into slot 2, the
 * LinearLayout binding_1 includes v_i_d into slot 3, and the list (4) and tabs (5) are found by id.
 */
public class MainBindingImpl extends MainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[]{"bar_back"}, new int[]{2}, new int[]{R.layout.bar_back});
        sIncludes.setIncludes(1, new String[]{"v_i_d"}, new int[]{3}, new int[]{R.layout.v_i_d});
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
    }
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    // 0x1 vidBinding, 0x2 barBinding, 0x4 full rebind
    public long dirtyFlags = -1L;

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 vidBinding, 1 barBinding.
        super(bindingComponent, root, 2
                , (AbstractInfoTextBinding) bindings[3]
                , (ImageTextBinding) bindings[2]
                , (RecyclerView) bindings[4]
                , (TabLayout) bindings[5]);
        // With each include linked back to this binding, its rebind requests are routed here, so
        // both run inside this binding's executeBindings.
        setContainedBinding(this.vidBinding);
        setContainedBinding(this.barBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The includes keep separate flags, so a full rebind must invalidate each of them as well
        // as setting 0x4 here.
        barBinding.invalidateAll();
        vidBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock; each guards its own flags in its own method.
        return barBinding.hasPendingBindings() || vidBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so generic setVariable calls bind nothing on this screen.
        return false;
    }

    @Override
    public void setViewModel(LUVM viewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        barBinding.setLifecycleOwner(lifecycleOwner);
        vidBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts. Example: onFieldChange(1, b, 0) sets bit 0x2 and returns true,
        // while onFieldChange(1, b, 3) changes nothing and returns false.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here; the included bindings run their own passes.
        synchronized (this) {
            // Bits 0x1, 0x2 and 0x4 are cleared without being read, since all view work happens in
            // the included passes that follow.
            dirtyFlags = 0;
        }
        executeBindingsOn(barBinding);
        executeBindingsOn(vidBinding);
    }
}
