/*
 * Binds the shimmer placeholder layout. The constructor maps three slots, with the shimmer root in
 * slot 0 and the frame and name text found by id in slots 1 and 2. It passes the frame and text to
 * the superclass, tags the root with itself and invalidates. A single dirty bit records whether a
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

public class ShimmerStoriesBindingImpl extends ShimmerStoriesBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.frameLayout, 1);
        viewIdMap.put(R.id.txtStoriesName, 2);
    }
    // views
    public final ShimmerFrameLayout shimmerRoot;

    public long mDirtyFlags = -1L;

    public ShimmerStoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids in viewIdMap. No included layouts are passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ShimmerStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
        );

        // Slot 0 is the shimmer root. Its mapping tag is cleared before the root view is tagged
        // with this binding.
        shimmerRoot = (ShimmerFrameLayout) bindings[0];
        this.shimmerRoot.setTag(null);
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
            // Bit 1 is the only flag. hasPendingBindings reports true from here until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
            // Field count 0 means nothing is observed, so no change is ever reported as handled.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only clears the flag so hasPendingBindings() reports clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
