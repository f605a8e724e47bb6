/*
 * Concrete binding for the analyse screen layout. It shows the action button only while the data
 * model's premium LiveData does not hold true. Setters and change callbacks OR bits into
 * dirtyFlags under the object lock and then request a rebind. executeBindings takes and clears
 * those bits in one step, re-registers the LiveData observer, sets the button's visibility and
 * then runs the included bar's own bindings. setVariable handles only id 2, the data model, and
 * setViewModel leaves every field unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.reports.R;
import com.tordafen.reports.analyse.AViewModel;

import adapters.BindingAdapters;
import app.billing.SatinAlimCache;

public class AnalyseBinding extends AnalyseScreenBinding  {

    /**
     * The four slots are 0 root layout, 1 action button, 2 included bar binding and 3 recycler
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIdMap;
    static {
        // The include sits under the view at slot 0, and its binding is stored in slot 2, which
        // the constructor passes on as includedBar.
        includedLayouts.setIncludes(
            0, new String[]{"v_i_d"}, new int[]{2}, new int[]{R.layout.v_i_d});
        viewIdMap = new SparseIntArray();
        // The recycler view is found by its id rather than by a binding tag, and mapBindings puts
        // it in slot 3.
        viewIdMap.put(R.id.recyclerView, 3);
    }
    // 0x1 included bar, 0x2 data model result, 0x4 data model, 0x10 full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AnalyseBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private AnalyseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the included bar and slot 1 the premium
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[1],
                (AbstractInfoTextBinding) bindings[2],
                (RecyclerView) bindings[3]);
        this.actionButton.setTag(null);
        setContainedBinding(this.includedBar);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The root is tagged with this binding under R.id.dataBinding so the binding can be looked
        // up again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field is assigned rather than ORed, because 0x10 alone already means that
            // everything is rebound. The included bar keeps its own flags, so it is invalidated
            // separately.
            dirtyFlags = 0x10L;
        }
        includedBar.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here too, so a bind pass is not
        // skipped while only the bar is dirty.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that LiveData observers inside the included bar follow the
        // same lifecycle as this screen.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBar((AbstractInfoTextBinding) object, fieldId);
            case 1 :
                return onChangeDataModelResultValue((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setDataModel((SatinAlimCache) variable);
        } else {
            return false;
        }
        return true;
    }
    private boolean onChangeIncludedBar(AbstractInfoTextBinding IncludedBar, int fieldId) {
        // Only field id 0 sets the bit; any other field id is reported as unhandled by returning
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelResultValue(LiveData<Boolean> DataModelResultValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataModel(SatinAlimCache dataModel) {
        this.dataModel = dataModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged(2) reports the change under the same id that setVariable accepts
        // for the data model.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(AViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SatinAlimCache dataModel = this.dataModel;
        boolean dataModelResultValueGetValueBooleanValue = false;

        // The mask 0x16 combines 0x2 (premium value), 0x4 (new data model) and 0x10 (full rebind).
        // A pass triggered only by the included bar (0x1) skips this work.
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<Boolean> dataModelResultValue = null;
            if (dataModel != null) {
                dataModelResultValue = dataModel.getPremiumChannel();
            }
            // Slot 1 is re-registered to the current LiveData, or to null when there is no data
            // model, so swapping the data model moves the observer.
            updateLiveDataRegistration(1, dataModelResultValue);

            Boolean dataModelResultValueGetValue = null;
            // A null LiveData or a null value is unboxed to false, and its negation is true. A
            // null value leaves the button visible; Boolean.TRUE unboxes to true, its negation is
            // false, and the button is hidden.
            if (dataModelResultValue != null) {
                dataModelResultValueGetValue = dataModelResultValue.getValue();
            }

            // the button is shown while the result is not true
            dataModelResultValueGetValueBooleanValue = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(dataModelResultValueGetValue));
        }
        // The button is touched only on passes where the premium value could have changed.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setVisible(this.actionButton, dataModelResultValueGetValueBooleanValue);
        }
        executeBindingsOn(this.includedBar);
    }
}
