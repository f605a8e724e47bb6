/*
 * Binds a shimmer placeholder layout: a ShimmerFrameLayout root in slot 0 and the imgPosts image
 * view in slot 1, which is passed to the ImageBinding constructor. Construction tags the root with
 * this binding and calls invalidateAll, which sets flag 0x4 and requests a rebind. executeBindings
 * only clears the flags. Nothing is bound from variables or observed fields, so setVariable and
 * onFieldChange return false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.tordafen.reports.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPostsBinding extends ImageBinding {

    public final ShimmerFrameLayout shimmerRoot;
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.imgPosts, 1);
    }

    public ShimmerPostsBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and imgPosts, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }

    // receives the views mapped once by mapBindings
    private ShimmerPostsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]);
        this.shimmerRoot = (ShimmerFrameLayout) bindings[0];
        // Clears the layout tag used for mapping once the view is in the array.
        this.shimmerRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class sets; any non-zero value makes hasPendingBindings
            // true.
            dirtyFlags = 0x4L;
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = -1;
}
