/*
 * Binds the premium screen to a GoldVM. Each of the three plan cards reports its number as the
 * click id, and onClick passes that number to setState. The state LiveData, registered as observed
 * field 0, triggers a pass that selects the matching card and shows its check icon. setViewModel
 * and a state change set dirty bits that executeBindings clears under the lock, and the listeners
 * are attached only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.tordafen.reports.R;
import com.tordafen.reports.premmmmmmmm.GoldVM;

import adapters.BindingAdapters;
import callback.BindingClickListener;

/**
 * Binds the premium screen (frag_gold). The three plan cards (binding_1..3) select plan 1, 2 or 3
 * through viewModel.setState; the card of the selected state is marked selected and shows its check
 * icon (binding_4..6).
 */
public class GoldLayoutBindingImpl extends AbstractPremiumBinding implements BindingClickListener.ClickCallback {

    /**
     * Views reached by id rather than by binding tag, each mapped to a slot from 7 to 16 in the
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnBuy, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.layoutHeader, 9);
        sViewsWithIds.put(R.id.layoutPlans, 10);
        sViewsWithIds.put(R.id.imgPremium, 11);
        sViewsWithIds.put(R.id.txtTitle, 12);
        sViewsWithIds.put(R.id.txtInfo, 13);
        sViewsWithIds.put(R.id.valueOne, 14);
        sViewsWithIds.put(R.id.valueTwo, 15);
        sViewsWithIds.put(R.id.valueThree, 16);
    }
    public final ScrollView rootLayout;
    public final View.OnClickListener cardOneClick;
    public final View.OnClickListener cardTwoClick;
    public final View.OnClickListener cardThreeClick;
    // 0x1 viewModel.state, 0x2 viewModel, 0x4 full rebind
    public long dirtyFlags = -1L;

    public GoldLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 is the ScrollView root, 1 to 6 are the tagged cards and icons, and 7
        // to 16 are the views in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private GoldLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.state (0).
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]);
        // Only the tagged views in slots 0 to 6 carry binding tags to clear, so the views found by
        // id are left alone.
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The click ids are the plan states.
        this.cardOneClick = new BindingClickListener(this, 1);
        this.cardTwoClick = new BindingClickListener(this, 2);
        this.cardThreeClick = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        GoldVM viewModel = this.viewModel;
        if (viewModel != null) {
            // The click id becomes the state, so tapping the second card sets state 2. With no
            // view model, the tap is ignored.
            viewModel.setState(sourceId);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone passes both masks in executeBindings, so it replaces any pending bits.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(GoldVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the state LiveData registered in executeBindings. Its change sets bit 0x1,
        // and returning true makes ViewDataBinding schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoldVM viewModel = this.viewModel;
        // Mask 0x7 covers a state change, a new view model and a full rebind, so any one of them
        // re-reads the state.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> viewModelState = null;
            if (viewModel != null) {
                viewModelState = viewModel.getState();
            }
            // Registering again on each pass moves the observer to the current view model's
            // LiveData, or drops it when there is no view model.
            updateLiveDataRegistration(0, viewModelState);
            Integer viewModelStateValue = null;
            if (viewModelState != null) {
                viewModelStateValue = viewModelState.getValue();
            }
            // A null state selects no card.
            int state = safeUnbox(viewModelStateValue);
            // With state 2, only the second card is selected and only iconTwo is shown. A state
            // outside 1 to 3 clears all three.
            this.cardOne.setSelected(state == 1);
            this.cardTwo.setSelected(state == 2);
            this.cardThree.setSelected(state == 3);
            BindingAdapters.setVisible(this.iconOne, state == 1);
            BindingAdapters.setVisible(this.iconTwo, state == 2);
            BindingAdapters.setVisible(this.iconThree, state == 3);
        }
        // Listeners are attached on a full rebind only, and their click ids are fixed, so they
        // never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardOne.setOnClickListener(this.cardOneClick);
            this.cardTwo.setOnClickListener(this.cardTwoClick);
            this.cardThree.setOnClickListener(this.cardThreeClick);
        }
    }
}
