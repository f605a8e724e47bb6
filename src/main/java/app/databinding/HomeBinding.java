/*
 * Concrete binding for the home screen. It observes the view model's favourites list and its
 * InputState LiveData and sets the visibility of two recycler views and three text views from
 * them. It also forwards the state to an included search-bar binding. Change callbacks and
 * setViewModel OR bits into dirtyFlags under the lock. executeBindings takes those bits, adds
 * derived bits 0x20/0x40 (state not success / success) and 0x80/0x100 (no favourites / has
 * favourites) to its local copy, and updates each view only when a bit it depends on is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.reports.R;
import com.tordafen.reports.home.AnaViewModel;

import java.util.List;

import adapters.BindingAdapters;
import p1.database.favourite.Favourites;
import app.home.InputState;

/**
 * The layout for the home screen.
 */
public class HomeBinding extends HomeScreenBinding  {

    /**
     * The seven slots are 0 root, 1 to 5 the tagged views, and 6 the included search-bar binding
     * from v_se_ba.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    static {
        includedLayouts.setIncludes(
            0, new String[]{"v_se_ba"}, new int[]{6}, new int[]{R.layout.v_se_ba});
    }
    // 0x1 favourites, 0x2 view state, 0x4 included search bar, 0x8 view model, 0x10 full rebind
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, null));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are slot 0 favourites LiveData, slot 1 view-state LiveData and
        // slot 2 the included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[2],
                (RecyclerView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (SearchBinding) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.topRecyclerView.setTag(null);
        this.bottomRecyclerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setContainedBinding(this.includedBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any earlier bits, and the included binding, which keeps
            // its own flags, is invalidated as well.
            dirtyFlags = 0x10L;
        }
        includedBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending for this screen.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavourites((LiveData<List<Favourites>>) object, fieldId);
            case 1 :
                return onChangeViewModelViewState((LiveData<InputState>) object, fieldId);
            case 2 :
                return onChangeIncludedBinding((SearchBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 10 is the view model; every other id returns false as unhandled.
        if (variableId == 10) {
            setViewModel((AnaViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
    private boolean onChangeViewModelFavourites(LiveData<List<Favourites>> ViewModelFavourites, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewState(LiveData<InputState> ViewModelViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBinding(SearchBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AnaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(10) reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared under the lock, so a change made during the pass
            // triggers a later pass.
            this.dirtyFlags = 0;
        }
        AnaViewModel viewModel = this.viewModel;
        // The mask 0x1b covers favourites, view state, view model and full rebind. A pass caused
        // only by the search bar (0x4) skips every value read and just runs the included binding.
        long favouritesFlags = dirtyFlags & 0x1bL;
        boolean bottomRecyclerVisible = true;
        boolean hasFavourites;
        boolean favouritesEmpty;
        InputState viewModelViewStateValue;
        boolean viewStateSuccess;
        boolean viewStateLoading;
        boolean viewStateNotLoading;
        LiveData<InputState> viewModelViewState;

        if (favouritesFlags != 0) {
            LiveData<List<Favourites>> viewModelFavourites = null;
            if (viewModel != null) {
                viewModelFavourites = viewModel.getFavourites();
            }
            updateLiveDataRegistration(0, viewModelFavourites);

            List<Favourites> viewModelFavouritesValue = null;
            if (viewModelFavourites != null) {
                viewModelFavouritesValue = viewModelFavourites.getValue();
            }

            // A missing view model, LiveData or list counts as size 0, the same as an empty list.
            int viewModelFavouritesSize = 0;
            if (viewModelFavouritesValue != null) {
                viewModelFavouritesSize = viewModelFavouritesValue.size();
            }
            hasFavourites = viewModelFavouritesSize > 0;
            if (hasFavourites) {
                // The 0x100/0x80 bits exist only in this local copy and are never written back to
                // the field.
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            // The mask 0x19 leaves out a view-state-only change, so favouritesEmpty can be true
            // only on a favourites, view-model or full pass. For example, a full rebind with zero
            // favourites gives true and shows titleView.
            favouritesEmpty = (dirtyFlags & 0x19L) != 0 && viewModelFavouritesSize == 0;

            if ((dirtyFlags & 0x1aL) != 0) {
                viewModelViewState = null;
                if (viewModel != null) {
                    viewModelViewState = viewModel.getViewState();
                }
                updateLiveDataRegistration(1, viewModelViewState);

                viewModelViewStateValue = null;
                if (viewModelViewState != null) {
                    viewModelViewStateValue = viewModelViewState.getValue();
                }
                // A null state matches neither type, which gives success false, loading false and
                // notLoading true.
                viewStateSuccess = viewModelViewStateValue instanceof InputState.ValidInputState;
                viewStateLoading = viewModelViewStateValue instanceof InputState.PendingInputState;
                dirtyFlags |= viewStateSuccess ? 0x40L : 0x20L;
                viewStateNotLoading = !viewStateLoading;
            } else {
                // This branch is reached only when 0x1 is the sole value bit, meaning the
                // favourites changed but the state did not.
                viewModelViewStateValue = null;
                viewStateNotLoading = false;
                viewStateSuccess = false;
                viewStateLoading = false;
                viewModelViewState = null;
            }
        } else {
            viewModelViewStateValue = null;
            favouritesEmpty = false;
            viewStateNotLoading = false;
            viewStateSuccess = false;
            viewStateLoading = false;
            viewModelViewState = null;
            hasFavourites = false;
        }
        // the view state is also needed when favourites exist or the state is not a success
        if ((dirtyFlags & 0x120L) != 0) {
            // Fetching the state again here makes loading known even when the block above was
            // skipped. An example is a favourites-only change with a non-empty list.
            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
            }
            updateLiveDataRegistration(1, viewModelViewState);
            if (viewModelViewState != null) {
                viewModelViewStateValue = viewModelViewState.getValue();
            }
            if (viewModelViewStateValue != null) {
                viewStateLoading = viewModelViewStateValue instanceof InputState.PendingInputState;
            }
            // notLoading is recomputed only when favourites exist. When there are no favourites
            // and the state is not a success, the value from the block above is kept.
            if ((dirtyFlags & 0x100L) != 0) {
                viewStateNotLoading = !viewStateLoading;
            }
        }
        long viewStateFlags = dirtyFlags & 0x1aL;
        // A success state keeps the bottom list visible, and any other state shows it only while
        // pending. For example, Pending shows it, while null or another non-success state hides
        // it.
        if (viewStateFlags != 0) {
            if (!viewStateSuccess) {
                bottomRecyclerVisible = viewStateLoading;
            }
        } else {
            // This false is never applied, because the bottom list is updated only under the same
            // flags.
            bottomRecyclerVisible = false;
        }
        long listFlags = dirtyFlags & 0x1bL;
        // The condition reads as (listFlags != 0 && hasFavourites) ? notLoading : false. For
        // example, two favourites with a Pending state hide the top list, and two favourites with
        // a Valid state show it.
        boolean topRecyclerVisible = listFlags != 0 && hasFavourites ? viewStateNotLoading : false;

        if (listFlags != 0) {
            BindingAdapters.setVisible(this.topRecyclerView, topRecyclerVisible);
        }
        // subtitleView is hidden on every view-state pass, the footer is visible unless the state
        // is pending, and the search bar receives the raw state, which may be null.
        if (viewStateFlags != 0) {
            BindingAdapters.setVisible(this.bottomRecyclerView, bottomRecyclerVisible);
            BindingAdapters.setVisible(this.subtitleView, false);
            BindingAdapters.setVisible(this.footerView, viewStateNotLoading);
            this.includedBinding.setState(viewModelViewStateValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.titleView, favouritesEmpty);
        }
        // The included search bar runs its own pending bindings after this screen's views are set.
        executeBindingsOn(this.includedBinding);
    }
}
