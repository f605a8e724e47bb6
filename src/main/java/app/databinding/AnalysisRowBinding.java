/*
 * Concrete binding for the analysis row layout. It finds the row's two images and two texts by id
 * into a five-slot array and passes them to the abstract base. It has no binding variables and no
 * observed fields, so setVariable and onFieldChange return false for every input. executeBindings
 * only clears the flag that invalidateAll sets, and no view is written during a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tordafen.reports.R;

public class AnalysisRowBinding extends AbstractAnalysisRowBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slots 1 to 4 come from these ids, and slot 0 is the root layout.
        viewIdMap.put(R.id.imgAnalysis, 1);
        viewIdMap.put(R.id.txtAnalysisTitle, 2);
        viewIdMap.put(R.id.txtAnalysisCount, 3);
        viewIdMap.put(R.id.imgRight, 4);
    }
    public final LinearLayout rootLayout;
    /**
     * Starting at -1 marks every bit pending until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long dirtyFlags = -1;

    public AnalysisRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private AnalysisRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, so slot 4 (imgRight)
        // comes before slot 3 (txtAnalysisCount).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Clearing the flag is the whole bind, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
