package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import component.BindingComponent;

/**
 * Binding for the shimmer stories placeholder. It has no data variables, so nothing is bound from
 * data.
 */
public class ShimmerStoriesBindingImpl extends ShimmerStoriesBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 holds frameLayout and slot 2 txtStoriesName, matching the casts in the private
        // constructor.
        viewIdMap.put(R.id.frameLayout, 1);
        viewIdMap.put(R.id.txtStoriesName, 2);
    }
    // views
    public final ShimmerFrameLayout shimmerRoot;

    public long mDirtyFlags = -1L;

    public ShimmerStoriesBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, null, viewIdMap));
    }

    private ShimmerStoriesBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
        );

        shimmerRoot = (ShimmerFrameLayout) bindings[0];
        this.shimmerRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // With no variables, 0x1 serves only as the full-rebind bit.
            mDirtyFlags = 1L;
        }
        p();
    }

    @Override
    public boolean m(int localFieldId, Object variable, int variableId) {
            return false;
    }

    @Override
    public void d() {
        // The pass only clears the flag so g() reports clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
