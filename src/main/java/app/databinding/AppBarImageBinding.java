/*
 * Binds a layout whose root is an AppBarLayout holding a TextView and an ImageView. The public
 * constructor maps the view tree into a three-slot array and hands the two children to
 * ImageTextBinding. No variables or observed fields are declared, so the dirty flag only moves
 * between 1 after invalidateAll() and 0 after executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.tordafen.reports.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarImageBinding extends ImageTextBinding {

    public final AppBarLayout appBar;
    public final static SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, but the constructor's invalidateAll() sets it to 1 before any bind runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.textBack, 1);
        viewIdMap.put(R.id.imgVerified, 2);
    }

    public AppBarImageBinding(DataBindingComponent component, View root) {
        // 3 is the slot count: 0 holds the AppBarLayout, 1 textBack and 2 imgVerified, as set in
        // viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
    }

    private AppBarImageBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        appBar = (AppBarLayout) bindings[0];
        appBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object var, int var2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
