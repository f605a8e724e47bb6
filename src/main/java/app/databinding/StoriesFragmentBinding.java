/*
 * Binds the stories screen: a NestedScrollView root, a LinearLayout container that includes the
 * v_i_d layout, and a RecyclerView found by id. Its own pass binds no views. executeBindings
 * clears the flags and runs the included info-text binding, whose invalidation, pending state and
 * lifecycle owner all follow this binding. Changes reported by the included binding arrive as
 * local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.reports.R;
import com.tordafen.reports.stories.StoriesViewModel;

public class StoriesFragmentBinding extends StoriesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the container, 2 the binding of v_i_d included inside the
        // container, and 3 the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"v_i_d"}, new int[] {2}, new int[] {R.layout.v_i_d});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    public final NestedScrollView scrollView;
    public final LinearLayout container;

    public StoriesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // receives the views mapped once by mapBindings
    private StoriesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included binding, the only case onFieldChange handles.
        super(bindingComponent, root, 1,
                (AbstractInfoTextBinding) bindings[2],
                (RecyclerView) bindings[3]);
        // Adopting the included binding routes its rebind requests through this one.
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the child as well means the next pass rebinds it through executeBindingsOn.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((AbstractInfoTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    private boolean onChangeIncludedLayout(AbstractInfoTextBinding IncludedLayout, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1. executeBindings tests no bit, so
        // the bit only keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStories(StoriesViewModel Stories ) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same lifecycle owner as this screen.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included binding is rebound in every pass, whatever bits were set.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public  long dirtyFlags = -1;
}
