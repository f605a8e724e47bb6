package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.component.BindingComponent;

import com.tordafen.reports.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarImageBinding extends ImageTextBinding {

    public final AppBarLayout appBar;
    /**
     * Maps view ids to slots in the bindings array: textBack to 1 and imgVerified to 2, matching
     * the casts in the private constructor.
     */
    public final static SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.textBack, 1);
        viewIdMap.put(R.id.imgVerified, 2);
    }

    public AppBarImageBinding(BindingComponent component, View root) {
        // The 3 slots cover indices 0 to 2, which the private constructor reads.
        this(component, root, ViewDataBinding.l(component, root, 3, null, viewIdMap));
    }

    private AppBarImageBinding(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        appBar = (AppBarLayout) bindings[0];
        appBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        i();
    }

    @Override
    public void d() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        p();
    }

    /**
     * No observable fields are tracked, so no change notification ever marks this binding dirty.
     */
    @Override
    public boolean m(int fieldId, Object var, int var2) {
        return false;
    }
}
