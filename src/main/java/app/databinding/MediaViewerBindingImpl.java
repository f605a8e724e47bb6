/*
 * Connects the media viewer layout to a purchase cache and a viewer view model, and nests the v_me
 * pager binding. The pager's invalidation, pending check, lifecycle owner and rebinding all follow
 * this binding. Setters and change callbacks OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock before it touches
 * any view. Each header pass registers the premium LiveData as local field 1, so its later changes
 * come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import app.billing.SatinAlimCache;
import com.tordafen.reports.mediagosss.MedyaGostericiVE;
import com.tordafen.reports.R;
import com.tordafen.reports.mediagosss.MedyaGostericiVM;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the media viewer: an included v_me pager binding, tabs, side views, a header image hidden
 * while listState.premiumChannel is true, and a next button whose clicks go to the view model.
 */
public class MediaViewerBindingImpl extends MediaViewerBinding implements BindingClickListener.ClickCallback {

    /**
     * The root in slot 0 includes the v_me layout, whose binding is placed in slot 3 of the
     * ten-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id take slots 4 to 9; slots 1 and 2 are filled from layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"v_me"}, new int[] {3}, new int[] {R.layout.v_me});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRight, 4);
        sViewsWithIds.put(R.id.viewLeft, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.textBack, 8);
        sViewsWithIds.put(R.id.txtNext, 9);
    }
    public final ConstraintLayout root;
    public final View.OnClickListener clickListener;

    public MediaViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // receives the views mapped once by mapBindings
    private MediaViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the included pager binding and field 1 is the premium
        // LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2,
                (ImageButton) bindings[7],
                (ImageView) bindings[2],
                (ImageButton) bindings[1],
                (PagerBinding) bindings[3],
                (TabLayout) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (View) bindings[5],
                (View) bindings[4]);
        this.headerImage.setTag(null);
        this.nextButton.setTag(null);
        // Adopting the included binding routes the pager's rebind requests through this binding.
        if (this.pagerBinding != null) {
            setContainedBinding(this.pagerBinding);
        }
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back in onClick, which ignores it because only the
        // next button uses this listener.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit. It alone makes executeBindings attach the click
            // listener, and it also falls inside the 0x16 header mask.
            dirtyFlags = 0x10L;
        }
        // The pager is invalidated too, so executeBindingsOn at the end of the next pass rebinds
        // it.
        pagerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending if only the nested pager has work, even when this binding's own
        // flags are zero.
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the pager binding and id 1 is the LiveData registered in executeBindings;
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePagerBinding((PagerBinding) object, fieldId);
            case 1 :
                return onChangeListState((LiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 10 select listState and viewModel; any other id returns false to report that
        // the variable is not used here.
        if (variableId == 2) {
            setListState((SatinAlimCache) variable);
        } else if (variableId == 10) {
            setViewModel((MedyaGostericiVM) variable);
        } else {
            return false;
        }
        return true;
    }
    private boolean onChangePagerBinding(PagerBinding PagerBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, is handled by both change callbacks.
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 lies outside both masks in executeBindings, so a pager change alone
                // updates no view here; executeBindingsOn still rebinds the pager.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListState(LiveData<?> listStateHasAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x2 lies inside the 0x16 mask, so a new premium value recomputes the header
                // visibility.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListState(SatinAlimCache listState ) {
        this.listState = listState;
        synchronized(this) {
            // 0x4 & 0x16 = 0x4, so a new cache makes the next pass read premiumChannel again and
            // re-register its LiveData.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(MedyaGostericiVM ViewModel ) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 & 0x16 = 0 and 0x8 & 0x10 = 0, so a new view model changes no view; onClick
            // reads mViewModel at the moment of the click.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested pager observes with the same lifecycle owner as this binding.
        this.pagerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SatinAlimCache listState = this.listState;
        LiveData<Boolean> listStateHasAds = null;
        boolean BooleanBooleanAlias = false;
        // 0x16 combines 0x2 (premium value changed), 0x4 (new cache) and 0x10 (full invalidation).
        if ((dirtyFlags & 0x16L) != 0) {


            if (listState != null) {
                // read listState.premiumChannel
                listStateHasAds = listState.getPremiumChannel();
            }
            // Registering a null LiveData drops the earlier observer on field 1, so an old cache
            // stops triggering rebinds.
            updateLiveDataRegistration(1, listStateHasAds);


            Boolean listStateHasAdsGetValue = null;
            if (listStateHasAds != null) {
                listStateHasAdsGetValue = listStateHasAds.getValue();
            }
            boolean ViewBindingBooleanBooleanAlias = false;
            // read safeUnbox(listState.premiumChannel.getValue())
            ViewBindingBooleanBooleanAlias = ViewDataBinding.safeUnbox(listStateHasAdsGetValue);
            // read safeUnbox(!safeUnbox(listState.premiumChannel.getValue()))
            BooleanBooleanAlias = ViewDataBinding.safeUnbox(!ViewBindingBooleanBooleanAlias);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setVisible(this.headerImage, BooleanBooleanAlias);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on full invalidation because clickListener is final
            // and never changes.
            this.nextButton.setOnClickListener(this.clickListener);
        }
        // Runs the pager's pending work in the same pass, after this binding's own views.
        executeBindingsOn(pagerBinding);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MedyaGostericiVM viewModel = mViewModel;



        // Without a view model a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Premium goes out first only while the premium value is false
            if (Intrinsics.areEqual(viewModel.getSatinAlimCache().getPremiumChannel().getValue(), Boolean.FALSE)) {
                viewModel.getEvents().setValue(MedyaGostericiVE.Premium.INSTANCE);
            }
            // Download is posted on every click that has a view model. A null premium value is not
            // equal to FALSE, so in that case only Download goes out. The check reads the view
            // model's own cache, not listState.
            viewModel.getEvents().setValue(MedyaGostericiVE.Download.INSTANCE);
        }
    }
    // dirty flag
    public  long dirtyFlags = -1;

}
