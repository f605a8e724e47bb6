package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.google.android.material.appbar.AppBarLayout;

import component.BindingComponent;

/**
 * Binding for the bar layout. It has no data variables, so nothing is ever bound from data.
 */
public class ToolbarBindingImpl extends ToolbarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 holds appName and slot 2 the menu button, matching the casts in the private
        // constructor.
        viewIdMap.put(R.id.appName, 1);
        viewIdMap.put(R.id.imageMenu, 2);
    }
    // views
    public final AppBarLayout appBar;

    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 3, null, viewIdMap));
    }

    private ToolbarBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageButton) bindings[2]
        );

        appBar = (AppBarLayout) bindings[0];
        this.appBar.setTag(null);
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
        // Nothing is bound from data. The pass only clears the pending flag so g() reports clean.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }
}
