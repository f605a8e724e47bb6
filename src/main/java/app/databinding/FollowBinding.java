/*
 * Binds a follow-analysis screen to two sources: an AViewModel supplying a profile, six lists with
 * their counts and loaded flags, and a timer string, and a SatinAlimCache supplying a
 * premiumChannel flag. The setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads only the sources whose bits are
 * set, re-registers each LiveData in its observer slot, and writes text, images and visibility to
 * the views. Six row click listeners route through onClick, which sends resource strings to the
 * view model. The setters, change handlers and executeBindings touch mDirtyFlags only inside
 * synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.tordafen.reports.R;
import com.tordafen.reports.analyse.AViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.billing.SatinAlimCache;
import adapters.BindingAdapters;
import callback.BindingClickListener;
import p1.network.respo.account.UBR;
import p1.network.respo.account.User;

/**
 * Extends AnalyseContentBinding, whose inherited fields iconImage, textFirst to textFifth,
 * analysisModel and viewModel this class fills and reads. It implements ClickCallback so the six
 * BindingClickListener instances can call back into onClick with their source id.
 */
public class FollowBinding extends AnalyseContentBinding
        implements BindingClickListener.ClickCallback {
    /**
     * Maps the ids of three views that carry no bound expression to slots 34, 35 and 36 of the
     * array mapBindings returns. The other views the constructor reads sit in slots 0 to 33. These
     * slot numbers must stay in step with the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once in the static initializer and shared by every instance of the class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 34);
        sViewsWithIds.put(R.id.textFollower, 35);
        sViewsWithIds.put(R.id.textFollowing, 36);
    }

    // Bits 0-20 track the observed LiveData, bit 21 the analysis model, bit 22 the view model, bit 23 a full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Each tracked category has a row: a clickable LinearLayout, for three of them an ImageView
     * icon, a value TextView showing a count from the view model, a ProgressBar shown while the
     * loaded flag is false, and a count TextView showing a list size. The nonFollowers row keeps
     * its size TextView in nonFollowersCount, declared first.
     */
    public final NestedScrollView scrollView;
    public final TextView nonFollowersCount;
    public final LinearLayout notFollowingBackRow;
    public final TextView notFollowingBackValue;
    public final ProgressBar notFollowingBackProgress;
    public final TextView notFollowingBackCount;
    public final LinearLayout newFollowersRow;
    public final TextView newFollowersValue;
    public final ProgressBar newFollowersProgress;
    public final TextView newFollowersCount;
    public final LinearLayout unfollowersRow;
    public final ImageView unfollowersIcon;
    public final TextView unfollowersValue;
    public final ProgressBar unfollowersProgress;
    public final TextView unfollowersCount;
    public final LinearLayout blockersRow;
    public final ImageView blockersIcon;
    public final TextView blockersValue;
    public final ProgressBar blockersProgress;
    public final TextView blockersCount;
    public final LinearLayout deletedAccountsRow;
    public final ImageView deletedAccountsIcon;
    public final TextView deletedAccountsValue;
    public final ProgressBar deletedAccountsProgress;
    public final TextView deletedAccountsCount;
    public final LinearLayout nonFollowersRow;
    public final TextView nonFollowersValue;
    public final ProgressBar nonFollowersProgress;
    /**
     * Six listener objects built once in the constructor. Each pairs this binding with a source id
     * that onClick switches on, and executeBindings attaches them to their rows on a full rebind.
     */
    public final View.OnClickListener nonFollowersClick;
    public final View.OnClickListener deletedAccountsClick;
    public final View.OnClickListener blockersClick;
    public final View.OnClickListener unfollowersClick;
    public final View.OnClickListener newFollowersClick;
    public final View.OnClickListener notFollowingBackClick;

    /**
     * Has mapBindings walk the inflated hierarchy into an array of 37 slots, indices 0 to 36,
     * where 36 is the highest slot that sViewsWithIds and the private constructor use.
     */
    public FollowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    /**
     * Hands nine views to the superclass with 21 as the number of LiveData observer slots,
     * matching the localFieldId values 0 to 20 that onFieldChange accepts. Any change to the slot
     * count must also be carried into the masks in executeBindings.
     */
    private FollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
                , (CircleImageView) bindings[1]
                , (ConstraintLayout) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[2]
                , (TextView) bindings[36]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
        );
        // Clears the tag of each view taken from the array after it is found, since mapBindings
        // located bound views through those tags. The views found through sViewsWithIds are left
        // as they are.
        this.iconImage.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nonFollowersCount = (TextView) bindings[10];
        this.nonFollowersCount.setTag(null);
        this.notFollowingBackRow = (LinearLayout) bindings[11];
        this.notFollowingBackRow.setTag(null);
        this.notFollowingBackValue = (TextView) bindings[12];
        this.notFollowingBackValue.setTag(null);
        this.notFollowingBackProgress = (ProgressBar) bindings[13];
        this.notFollowingBackProgress.setTag(null);
        this.notFollowingBackCount = (TextView) bindings[14];
        this.notFollowingBackCount.setTag(null);
        this.newFollowersRow = (LinearLayout) bindings[15];
        this.newFollowersRow.setTag(null);
        this.newFollowersValue = (TextView) bindings[16];
        this.newFollowersValue.setTag(null);
        this.newFollowersProgress = (ProgressBar) bindings[17];
        this.newFollowersProgress.setTag(null);
        this.newFollowersCount = (TextView) bindings[18];
        this.newFollowersCount.setTag(null);
        this.unfollowersRow = (LinearLayout) bindings[19];
        this.unfollowersRow.setTag(null);
        this.unfollowersIcon = (ImageView) bindings[20];
        this.unfollowersIcon.setTag(null);
        this.unfollowersValue = (TextView) bindings[21];
        this.unfollowersValue.setTag(null);
        this.unfollowersProgress = (ProgressBar) bindings[22];
        this.unfollowersProgress.setTag(null);
        this.unfollowersCount = (TextView) bindings[23];
        this.unfollowersCount.setTag(null);
        this.blockersRow = (LinearLayout) bindings[24];
        this.blockersRow.setTag(null);
        this.blockersIcon = (ImageView) bindings[25];
        this.blockersIcon.setTag(null);
        this.blockersValue = (TextView) bindings[26];
        this.blockersValue.setTag(null);
        this.blockersProgress = (ProgressBar) bindings[27];
        this.blockersProgress.setTag(null);
        this.blockersCount = (TextView) bindings[28];
        this.blockersCount.setTag(null);
        this.deletedAccountsRow = (LinearLayout) bindings[29];
        this.deletedAccountsRow.setTag(null);
        this.deletedAccountsIcon = (ImageView) bindings[30];
        this.deletedAccountsIcon.setTag(null);
        this.deletedAccountsValue = (TextView) bindings[31];
        this.deletedAccountsValue.setTag(null);
        this.deletedAccountsProgress = (ProgressBar) bindings[32];
        this.deletedAccountsProgress.setTag(null);
        this.deletedAccountsCount = (TextView) bindings[33];
        this.deletedAccountsCount.setTag(null);
        // The nonFollowers row takes slots 7 to 10, ahead of the other rows. Its size TextView in
        // slot 10 was already assigned above.
        this.nonFollowersRow = (LinearLayout) bindings[7];
        this.nonFollowersRow.setTag(null);
        this.nonFollowersValue = (TextView) bindings[8];
        this.nonFollowersValue.setTag(null);
        this.nonFollowersProgress = (ProgressBar) bindings[9];
        this.nonFollowersProgress.setTag(null);
        // The five text views held by the superclass have their tags cleared here too, after the
        // superclass constructor stored them.
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.textFourth.setTag(null);
        this.textFifth.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up for an existing root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.nonFollowersClick = new BindingClickListener(this, 1);
        this.deletedAccountsClick = new BindingClickListener(this, 6);
        this.blockersClick = new BindingClickListener(this, 5);
        this.unfollowersClick = new BindingClickListener(this, 4);
        this.newFollowersClick = new BindingClickListener(this, 3);
        this.notFollowingBackClick = new BindingClickListener(this, 2);
        // Replaces the initial -1 with bit 23 alone and requests a rebind, so the first
        // executeBindings runs every block and attaches the listeners.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to bit 23 alone instead of OR-ing it in. Every mask that executeBindings
     * tests against source bits 0 to 22 also includes bit 23, so this one bit already reruns every
     * block, and any pending single bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8388608L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set by a setter, a LiveData change or invalidateAll, until
     * executeBindings clears the field to 0 at its start. Holding the lock keeps the read
     * consistent with those writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the model and sets bit 21 (0x200000). Apart from the 0xffffff gate, bit 21 appears
     * only in the masks 0xa00100 and 0xe08100, so a new analysis model reruns just the
     * premiumChannel block and the timer block. Property id 2 is the same id that setVariable maps
     * to this setter.
     */
    @Override
    public void setAnalysisModel(SatinAlimCache analysisModel) {
        this.analysisModel = analysisModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        // notifyPropertyChanged informs observers of this binding's property; the rebind request
        // then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Stores the model and sets bit 22 (0x400000). Every mask beginning with c, d or e contains
     * bit 22, so a new view model reruns each block that reads from it and re-registers that
     * LiveData. The premiumChannel block, masked by 0xa00100, is skipped, and the click listeners,
     * guarded by bit 23 alone, are not reattached.
     */
    @Override
    public void setViewModel(AViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called by the data binding library when a LiveData registered through
     * updateLiveDataRegistration changes; localFieldId is the slot given at registration. Each
     * slot n maps to a handler that sets bit 1 << n. For example, slot 12, the profile LiveData,
     * sets 0x1000. Returning true tells the library that a rebind is needed; an unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNonFollowers((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelUnfollowers((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelUnfollowersLoaded((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelUnfollowersCount((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelDeletedAccounts((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelBlockersCount((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelNonFollowersLoaded((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelNonFollowersCount((LiveData) object, fieldId);
            case 8:
                return onChangeAnalysisModelLoadListener((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelNewFollowersCount((LiveData) object, fieldId);
            case 10:
                return onChangeViewModelNotFollowingBack((LiveData) object, fieldId);
            case 11:
                return onChangeViewModelBlockers((LiveData) object, fieldId);
            case 12:
                return onChangeViewModelProfile((LiveData) object, fieldId);
            case 13:
                return onChangeViewModelDeletedAccountsCount((LiveData) object, fieldId);
            case 14:
                return onChangeViewModelNewFollowersLoaded((LiveData) object, fieldId);
            case 15:
                return onChangeViewModelUnfollowingTimer((LiveData) object, fieldId);
            case 16:
                return onChangeViewModelDeletedAccountsLoaded((LiveData) object, fieldId);
            case 17:
                return onChangeViewModelNotFollowingBackCount((LiveData) object, fieldId);
            case 18:
                return onChangeViewModelNewFollowers((LiveData) object, fieldId);
            case 19:
                return onChangeViewModelBlockersLoaded((LiveData) object, fieldId);
            case 20:
                return onChangeViewModelNotFollowingBackLoaded((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Routes variable id 2 to setAnalysisModel and id 10 to setViewModel. Any other id returns
     * false, so the caller learns the variable does not belong to this layout. A value of the
     * wrong type for id 2 or 10 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setAnalysisModel((SatinAlimCache) variable);
        } else if (variableId == 10) {
            setViewModel((AViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Every change handler below has this shape: only fieldId 0, the id reported when the
     * LiveData's value changes, sets its bit and returns true. Any other fieldId leaves the flags
     * alone and returns false. This one owns slot 0 and bit 0x1, which executeBindings fills from
     * getUnfollowersLiveData.
     */
    private boolean onChangeViewModelNonFollowers(LiveData ViewModelNonFollowers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUnfollowers(LiveData ViewModelUnfollowers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUnfollowersLoaded(LiveData ViewModelUnfollowersLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8, is the count from getFriendsCount. executeBindings tests this bit for the
     * value text (0xc00008) and, together with bit 2, for the value's visibility (0xc0000c).
     */
    private boolean onChangeViewModelUnfollowersCount(LiveData ViewModelUnfollowersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeletedAccounts(LiveData ViewModelDeletedAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBlockersCount(LiveData ViewModelBlockersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNonFollowersLoaded(LiveData ViewModelNonFollowersLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNonFollowersCount(LiveData ViewModelNonFollowersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is the only slot fed by the analysis model rather than the view model; it holds
     * getPremiumChannel. Its bit 0x100 is part of 0xa00100, for the icons and size views, and of
     * 0xe08100, for textFourth's visibility.
     */
    private boolean onChangeAnalysisModelLoadListener(LiveData AnalysisModelLoadListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewFollowersCount(LiveData ViewModelNewFollowersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotFollowingBack(LiveData ViewModelNotFollowingBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBlockers(LiveData ViewModelBlockers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfile(LiveData ViewModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeletedAccountsCount(LiveData ViewModelDeletedAccountsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewFollowersLoaded(LiveData ViewModelNewFollowersLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, bit 0x8000, holds getTimerText. The bit reruns the timer block (0xe08100) and the
     * write of textFourth's text (0xc08000).
     */
    private boolean onChangeViewModelUnfollowingTimer(LiveData ViewModelUnfollowingTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeletedAccountsLoaded(LiveData ViewModelDeletedAccountsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotFollowingBackCount(LiveData ViewModelNotFollowingBackCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNewFollowers(LiveData ViewModelNewFollowers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBlockersLoaded(LiveData ViewModelBlockersLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNotFollowingBackLoaded(LiveData ViewModelNotFollowingBackLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two passes. The first reads each source whose bits are set, re-registers its
     * LiveData and derives texts and booleans, recording in local bits 24 to 37 which branch each
     * loaded flag and the timer took. The second writes to the views, each write guarded by the
     * mask of the bits it depends on.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change arriving during this pass then
            // sets a fresh bit in mDirtyFlags and leads to another rebind, instead of being wiped
            // out by a clear at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both models are read once into locals, so the whole pass works against the same pair
        // even if a setter runs meanwhile.
        SatinAlimCache analysis = this.analysisModel;
        AViewModel model = this.viewModel;
        Boolean loadingValue;
        LiveData loadingData;
        boolean loading;
        boolean notLoading;
        boolean iconsVisible;
        // 0xa00100 is premiumChannel (bit 8), analysis model (bit 21) and full rebind (bit 23). With
        // no analysis model, loading unboxes to false.
        if ((0xa00100L & dirtyFlags) != 0L) {
            if (analysis != null) {
                loadingData = analysis.getPremiumChannel();
            } else {
                loadingData = null;
            }
            // Registers slot 8 each time this block runs. This moves the observer to the new
            // premiumChannel LiveData when the analysis model has changed, and empties the slot
            // when the model or its LiveData is null.
            updateLiveDataRegistration(8, loadingData);
            if (loadingData != null) {
                loadingValue = (Boolean) loadingData.getValue();
            } else {
                loadingValue = null;
            }
            // A premiumChannel LiveData whose value is still null also gives loading false.
            // iconsVisible then comes out true, so the icons show and the three size views hide.
            loading = ViewDataBinding.safeUnbox(loadingValue);
            notLoading = !loading;
            iconsVisible = ViewDataBinding.safeUnbox(notLoading);
        } else {
            loadingData = null;
            loadingValue = null;
            loading = false;
            notLoading = false;
            iconsVisible = false;
        }
        Integer blockersCountValue;
        int nonFollowersLoaded;
        Integer nonFollowersCountValue;
        Integer newFollowersCountValue;
        String blockersSizeText;
        Integer deletedAccountsCountValue;
        int newFollowersLoaded;
        int timerRunning;
        int deletedAccountsLoaded;
        Integer notFollowingBackCountValue;
        int blockersLoaded;
        int notFollowingBackLoaded;
        String nonFollowersCountText;
        boolean nonFollowersProgressVisible;
        String profilePicUrl;
        String deletedAccountsCountText;
        String timerText;
        boolean deletedAccountsProgressVisible;
        String unfollowersSizeText;
        String unfollowersCountText;
        boolean notFollowingBackProgressVisible;
        String nonFollowersSizeText;
        String deletedAccountsSizeText;
        String usernameText;
        Integer unfollowersCountValue;
        String blockersCountText;
        String followerCountText;
        String followingCountText;
        boolean blockersProgressVisible;
        boolean unfollowersProgressVisible;
        String notFollowingBackCountText;
        String newFollowersSizeText;
        int unfollowersLoaded;
        String notFollowingBackSizeText;
        boolean newFollowersProgressVisible;
        LiveData unfollowersCountData;
        String newFollowersCountText;
        LiveData blockersCountData;
        LiveData nonFollowersCountData;
        LiveData newFollowersCountData;
        LiveData deletedAccountsCountData;
        LiveData notFollowingBackCountData;
        // Bits 0 to 23 cover every source bit, both model bits and the full-rebind bit. If none is
        // set, the else branch fills defaults and no view write below runs, since each write's
        // mask lies inside this range.
        if ((0xffffffL & dirtyFlags) != 0L) {
            // Bit 0 together with the model or full-rebind bits reads the list from
            // getUnfollowersLiveData and turns its size into text. A null model, LiveData or value
            // gives "0", and a list of 12 items gives "12".
            if ((dirtyFlags & 0xc00001L) != 0L) {
                LiveData nonFollowersData;
                if (model != null) {
                    nonFollowersData = model.getUnfollowersLiveData();
                } else {
                    nonFollowersData = null;
                }
                // Registers the current LiveData in slot 0, replacing what was there. A null
                // argument empties the slot, so an old view model's list no longer triggers this
                // binding.
                updateLiveDataRegistration(0, nonFollowersData);
                List<?> list;
                if (nonFollowersData != null) {
                    list = (List<?>) nonFollowersData.getValue();
                } else {
                    list = null;
                }
                nonFollowersSizeText = String.valueOf(list != null ? list.size() : 0);
            } else {
                nonFollowersSizeText = null;
            }
            // Same pattern for slot 1, read from getFriendsLiveData; the size text goes to
            // unfollowersCount.
            if ((dirtyFlags & 0xc00002L) != 0L) {
                LiveData unfollowersData;
                if (model != null) {
                    unfollowersData = model.getFriendsLiveData();
                } else {
                    unfollowersData = null;
                }
                updateLiveDataRegistration(1, unfollowersData);
                List<?> list;
                if (unfollowersData != null) {
                    list = (List<?>) unfollowersData.getValue();
                } else {
                    list = null;
                }
                unfollowersSizeText = String.valueOf(list != null ? list.size() : 0);
            } else {
                unfollowersSizeText = null;
            }
            // The unfollowers value's visibility depends on both its loaded flag (bit 2) and its
            // count (bit 3), so 0xc0000c reruns this block when either changes. Example: only
            // unfollowersCount changes, so dirtyFlags is 0x8. The mask is non-zero, loaded is
            // re-read and unfollowersValue's visibility is recomputed, while unfollowersProgress,
            // guarded by 0xc00004, is left as it is.
            long unfollowersMask = dirtyFlags & 0xc0000cL;
            if (unfollowersMask != 0L) {
                LiveData unfollowersLoadedData;
                if (model != null) {
                    unfollowersLoadedData = model.getFriendsLoaded();
                } else {
                    unfollowersLoadedData = null;
                }
                // Slot 2 holds getFriendsLoaded. A null value unboxes to false, so the unfollowers
                // row is treated as still loading.
                updateLiveDataRegistration(2, unfollowersLoadedData);
                boolean loaded = ViewDataBinding.safeUnbox(unfollowersLoadedData != null ? (Boolean) unfollowersLoadedData.getValue() : null);
                // The progress bar is computed as visible only when loaded is false and bit 2 or a
                // model or full-rebind bit is set. When only the count changed, the value is
                // false, but the 0xc00004 guard below skips the write, so the bar keeps its
                // current state.
                unfollowersProgressVisible = (dirtyFlags & 0xc00004L) != 0L && !loaded;
                if (loaded) {
                    unfollowersLoaded = 1;
                } else {
                    unfollowersLoaded = 0;
                }
                // Records the loaded branch in bits above 23, which exist only in this local copy:
                // bit 27 (0x8000000) when loaded, bit 26 when not. The second pass reads the count
                // for the visibility check only when bit 27 is set.
                if (unfollowersMask != 0L) {
                    if (unfollowersLoaded != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                unfollowersLoaded = 0;
                unfollowersProgressVisible = false;
            }
            // Bit 3 reads getFriendsCount into both the Integer, kept for the second pass, and its
            // text. A null Integer leaves the text null, and 7 gives "7".
            if ((dirtyFlags & 0xc00008L) != 0L) {
                if (model != null) {
                    unfollowersCountData = model.getFriendsCount();
                } else {
                    unfollowersCountData = null;
                }
                updateLiveDataRegistration(3, unfollowersCountData);
                if (unfollowersCountData != null) {
                    unfollowersCountValue = (Integer) unfollowersCountData.getValue();
                } else {
                    unfollowersCountValue = null;
                }
                if (unfollowersCountValue != null) {
                    unfollowersCountText = unfollowersCountValue.toString();
                } else {
                    unfollowersCountText = null;
                }
            } else {
                unfollowersCountValue = null;
                unfollowersCountText = null;
                unfollowersCountData = null;
            }
            // Slot 4 reads the list from getRequestedLiveData; its size text goes to
            // deletedAccountsCount.
            if ((dirtyFlags & 0xc00010L) != 0L) {
                LiveData deletedAccountsData;
                if (model != null) {
                    deletedAccountsData = model.getRequestedLiveData();
                } else {
                    deletedAccountsData = null;
                }
                updateLiveDataRegistration(4, deletedAccountsData);
                List<?> list;
                if (deletedAccountsData != null) {
                    list = (List<?>) deletedAccountsData.getValue();
                } else {
                    list = null;
                }
                deletedAccountsSizeText = String.valueOf(list != null ? list.size() : 0);
            } else {
                deletedAccountsSizeText = null;
            }
            // Slot 5 holds getPendingCount, used for blockersValue's text and, in the second pass,
            // for its visibility.
            if ((dirtyFlags & 0xc00020L) != 0L) {
                if (model != null) {
                    blockersCountData = model.getPendingCount();
                } else {
                    blockersCountData = null;
                }
                updateLiveDataRegistration(5, blockersCountData);
                if (blockersCountData != null) {
                    blockersCountValue = (Integer) blockersCountData.getValue();
                } else {
                    blockersCountValue = null;
                }
                if (blockersCountValue != null) {
                    blockersCountText = blockersCountValue.toString();
                } else {
                    blockersCountText = null;
                }
            } else {
                blockersCountValue = null;
                blockersCountData = null;
                blockersCountText = null;
            }
            // The nonFollowers visibility block reruns on bit 6, the loaded flag from
            // getLoadingLiveData, or on bit 7, the count from getUnfollowersCount.
            long nonFollowersMask = dirtyFlags & 0xc000c0L;
            if (nonFollowersMask != 0L) {
                LiveData nonFollowersLoadedData;
                if (model != null) {
                    nonFollowersLoadedData = model.getLoadingLiveData();
                } else {
                    nonFollowersLoadedData = null;
                }
                updateLiveDataRegistration(6, nonFollowersLoadedData);
                boolean loaded = ViewDataBinding.safeUnbox(nonFollowersLoadedData != null ? (Boolean) nonFollowersLoadedData.getValue() : null);
                if ((dirtyFlags & 0xc00040L) != 0L && !loaded) {
                    nonFollowersProgressVisible = true;
                } else {
                    nonFollowersProgressVisible = false;
                }
                if (loaded) {
                    nonFollowersLoaded = 1;
                } else {
                    nonFollowersLoaded = 0;
                }
                // Bit 35 marks the nonFollowers row as loaded, and bit 34 as not loaded.
                if (nonFollowersMask != 0L) {
                    if (nonFollowersLoaded != 0) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                nonFollowersLoaded = 0;
                nonFollowersProgressVisible = false;
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                if (model != null) {
                    nonFollowersCountData = model.getUnfollowersCount();
                } else {
                    nonFollowersCountData = null;
                }
                updateLiveDataRegistration(7, nonFollowersCountData);
                if (nonFollowersCountData != null) {
                    nonFollowersCountValue = (Integer) nonFollowersCountData.getValue();
                } else {
                    nonFollowersCountValue = null;
                }
                if (nonFollowersCountValue != null) {
                    nonFollowersCountText = nonFollowersCountValue.toString();
                } else {
                    nonFollowersCountText = null;
                }
            } else {
                nonFollowersCountValue = null;
                nonFollowersCountData = null;
                nonFollowersCountText = null;
            }
            // Slot 9 reads getRestrictedCount for newFollowersValue.
            if ((dirtyFlags & 0xc00200L) != 0L) {
                if (model != null) {
                    newFollowersCountData = model.getRestrictedCount();
                } else {
                    newFollowersCountData = null;
                }
                updateLiveDataRegistration(9, newFollowersCountData);
                if (newFollowersCountData != null) {
                    newFollowersCountValue = (Integer) newFollowersCountData.getValue();
                } else {
                    newFollowersCountValue = null;
                }
                if (newFollowersCountValue != null) {
                    newFollowersCountText = newFollowersCountValue.toString();
                } else {
                    newFollowersCountText = null;
                }
            } else {
                newFollowersCountData = null;
                newFollowersCountValue = null;
                newFollowersCountText = null;
            }
            // Slot 10 reads the list from getFansLiveData; its size goes to notFollowingBackCount.
            if ((dirtyFlags & 0xc00400L) != 0L) {
                LiveData notFollowingBackData;
                if (model != null) {
                    notFollowingBackData = model.getFansLiveData();
                } else {
                    notFollowingBackData = null;
                }
                updateLiveDataRegistration(10, notFollowingBackData);
                List<?> list;
                if (notFollowingBackData != null) {
                    list = (List<?>) notFollowingBackData.getValue();
                } else {
                    list = null;
                }
                notFollowingBackSizeText = String.valueOf(list != null ? list.size() : 0);
            } else {
                notFollowingBackSizeText = null;
            }
            // Slot 11 reads the list from getPendingLiveData; its size goes to blockersCount.
            if ((dirtyFlags & 0xc00800L) != 0L) {
                LiveData blockersData;
                if (model != null) {
                    blockersData = model.getPendingLiveData();
                } else {
                    blockersData = null;
                }
                updateLiveDataRegistration(11, blockersData);
                List<?> list;
                if (blockersData != null) {
                    list = (List<?>) blockersData.getValue();
                } else {
                    list = null;
                }
                blockersSizeText = String.valueOf(list != null ? list.size() : 0);
            } else {
                blockersSizeText = null;
            }
            // Bit 12 walks from the UBR value to its User. If the LiveData, its value or the user
            // is null, the picture URL and both counts stay null. The follower and following
            // counts are Long values turned into text, so 1500 gives "1500". The username text
            // always gets a leading "@".
            if ((dirtyFlags & 0xc01000L) != 0L) {
                LiveData profileData;
                if (model != null) {
                    profileData = model.getAccountLiveData();
                } else {
                    profileData = null;
                }
                updateLiveDataRegistration(12, profileData);
                UBR ubr;
                if (profileData != null) {
                    ubr = (UBR) profileData.getValue();
                } else {
                    ubr = null;
                }
                User user;
                if (ubr != null) {
                    user = ubr.getUser();
                } else {
                    user = null;
                }
                Long followingCountValue;
                Long followerCountValue;
                String username;
                if (user != null) {
                    profilePicUrl = user.getProfile_pic_url();
                    followingCountValue = user.getFollowing_count();
                    followerCountValue = user.getFollower_count();
                    username = user.getUsername();
                } else {
                    username = null;
                    followingCountValue = null;
                    followerCountValue = null;
                    profilePicUrl = null;
                }
                usernameText = "@" + username;
                if (followingCountValue != null) {
                    followingCountText = followingCountValue.toString();
                } else {
                    followingCountText = null;
                }
                followerCountText = followerCountValue != null ? followerCountValue.toString() : null;
            } else {
                usernameText = null;
                followingCountText = null;
                followerCountText = null;
                profilePicUrl = null;
            }
            // Slot 13 reads getRequestedCount for deletedAccountsValue.
            if ((dirtyFlags & 0xc02000L) != 0L) {
                if (model != null) {
                    deletedAccountsCountData = model.getRequestedCount();
                } else {
                    deletedAccountsCountData = null;
                }
                updateLiveDataRegistration(13, deletedAccountsCountData);
                if (deletedAccountsCountData != null) {
                    deletedAccountsCountValue = (Integer) deletedAccountsCountData.getValue();
                } else {
                    deletedAccountsCountValue = null;
                }
                if (deletedAccountsCountValue != null) {
                    deletedAccountsCountText = deletedAccountsCountValue.toString();
                } else {
                    deletedAccountsCountText = null;
                }
            } else {
                deletedAccountsCountData = null;
                deletedAccountsCountValue = null;
                deletedAccountsCountText = null;
            }
            // Bits 9 (count) and 14 (loaded, from getRestrictedLoaded) rerun the newFollowers
            // visibility block. Its progress bar depends only on bit 14, tested through 0xc04000.
            long newFollowersMask = dirtyFlags & 0xc04200L;
            if (newFollowersMask != 0L) {
                LiveData newFollowersLoadedData;
                if (model != null) {
                    newFollowersLoadedData = model.getRestrictedLoaded();
                } else {
                    newFollowersLoadedData = null;
                }
                updateLiveDataRegistration(14, newFollowersLoadedData);
                boolean loaded = ViewDataBinding.safeUnbox(newFollowersLoadedData != null ? (Boolean) newFollowersLoadedData.getValue() : null);
                newFollowersProgressVisible = (dirtyFlags & 0xc04000L) != 0L && !loaded;
                if (loaded) {
                    newFollowersLoaded = 1;
                } else {
                    newFollowersLoaded = 0;
                }
                // Bit 33 marks newFollowers as loaded, and bit 32 as not loaded.
                if (newFollowersMask != 0L) {
                    if (newFollowersLoaded != 0) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                newFollowersLoaded = 0;
                newFollowersProgressVisible = false;
            }
            // 0xe08100 is premiumChannel (bit 8), unfollowingTimer (bit 15), analysis model (21),
            // view model (22) and full rebind (23). textFourth's visibility depends on both the
            // timer and the loading state, so either one reruns this block.
            long timerMask = dirtyFlags & 0xe08100L;
            if (timerMask != 0L) {
                LiveData timerData;
                if (model != null) {
                    timerData = model.getTimerText();
                } else {
                    timerData = null;
                }
                updateLiveDataRegistration(15, timerData);
                if (timerData != null) {
                    timerText = (String) timerData.getValue();
                } else {
                    timerText = null;
                }
                // Any text other than "00:00:00" counts as running, a null timer value included;
                // only that exact string stops it.
                if (!"00:00:00".equals(timerText)) {
                    timerRunning = 1;
                } else {
                    timerRunning = 0;
                }
                // Bit 31 marks a running timer and bit 30 a stopped one. Bit 31 later triggers the
                // premiumChannel re-read used for textFourth.
                if (timerMask != 0L) {
                    if (timerRunning != 0) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                timerText = null;
                timerRunning = 0;
            }
            // Bits 13 (count) and 16 (loaded, from getRequestedLoaded) rerun the deletedAccounts
            // visibility block. Its progress bar follows bit 16 alone, with the model and
            // full-rebind bits.
            long deletedAccountsMask = dirtyFlags & 0xc12000L;
            if (deletedAccountsMask != 0L) {
                LiveData deletedAccountsLoadedData;
                if (model != null) {
                    deletedAccountsLoadedData = model.getRequestedLoaded();
                } else {
                    deletedAccountsLoadedData = null;
                }
                updateLiveDataRegistration(16, deletedAccountsLoadedData);
                boolean loaded = ViewDataBinding.safeUnbox(deletedAccountsLoadedData != null ? (Boolean) deletedAccountsLoadedData.getValue() : null);
                if ((dirtyFlags & 0xc10000L) != 0L && !loaded) {
                    deletedAccountsProgressVisible = true;
                } else {
                    deletedAccountsProgressVisible = false;
                }
                if (loaded) {
                    deletedAccountsLoaded = 1;
                } else {
                    deletedAccountsLoaded = 0;
                }
                // Bit 37 marks deletedAccounts as loaded, and bit 36 as not loaded.
                if (deletedAccountsMask != 0L) {
                    if (deletedAccountsLoaded != 0) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                deletedAccountsLoaded = 0;
                deletedAccountsProgressVisible = false;
            }
            // Slot 17 reads getFansCount for notFollowingBackValue.
            if ((dirtyFlags & 0xc20000L) != 0L) {
                if (model != null) {
                    notFollowingBackCountData = model.getFansCount();
                } else {
                    notFollowingBackCountData = null;
                }
                updateLiveDataRegistration(17, notFollowingBackCountData);
                if (notFollowingBackCountData != null) {
                    notFollowingBackCountValue = (Integer) notFollowingBackCountData.getValue();
                } else {
                    notFollowingBackCountValue = null;
                }
                if (notFollowingBackCountValue != null) {
                    notFollowingBackCountText = notFollowingBackCountValue.toString();
                } else {
                    notFollowingBackCountText = null;
                }
            } else {
                notFollowingBackCountValue = null;
                notFollowingBackCountData = null;
                notFollowingBackCountText = null;
            }
            // Slot 18 reads the list from getRestrictedLiveData; its size goes to
            // newFollowersCount.
            if ((dirtyFlags & 0xc40000L) != 0L) {
                LiveData newFollowersData;
                if (model != null) {
                    newFollowersData = model.getRestrictedLiveData();
                } else {
                    newFollowersData = null;
                }
                updateLiveDataRegistration(18, newFollowersData);
                List<?> list;
                if (newFollowersData != null) {
                    list = (List<?>) newFollowersData.getValue();
                } else {
                    list = null;
                }
                newFollowersSizeText = String.valueOf(list != null ? list.size() : 0);
            } else {
                newFollowersSizeText = null;
            }
            // Bits 5 (count) and 19 (loaded, from getPendingLoaded) rerun the blockers block. Here
            // the loaded markers, bits 25 and 24, are set before the progress flag is computed.
            long blockersMask = dirtyFlags & 0xc80020L;
            if (blockersMask != 0L) {
                LiveData blockersLoadedData;
                if (model != null) {
                    blockersLoadedData = model.getPendingLoaded();
                } else {
                    blockersLoadedData = null;
                }
                updateLiveDataRegistration(19, blockersLoadedData);
                boolean loaded = ViewDataBinding.safeUnbox(blockersLoadedData != null ? (Boolean) blockersLoadedData.getValue() : null);
                if (loaded) {
                    blockersLoaded = 1;
                } else {
                    blockersLoaded = 0;
                }
                if (blockersMask != 0L) {
                    if (blockersLoaded != 0) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // 0xc80000 is bit 19 with the model and full-rebind bits, so only a change in the
                // loaded flag, not in the count, recomputes the bar.
                if ((dirtyFlags & 0xc80000L) != 0L) {
                    blockersProgressVisible = !loaded;
                } else {
                    blockersProgressVisible = false;
                }
            } else {
                blockersProgressVisible = false;
                blockersLoaded = 0;
            }
            // Bits 17 (count) and 20 (loaded, from getFansLoaded) rerun the notFollowingBack
            // block; 0xd20000 holds bits 17, 20, 22 and 23. The progress bar depends on 0xd00000,
            // which is bit 20 with the model and full-rebind bits.
            long notFollowingBackMask = dirtyFlags & 0xd20000L;
            if (notFollowingBackMask != 0L) {
                LiveData notFollowingBackLoadedData;
                if (model != null) {
                    notFollowingBackLoadedData = model.getFansLoaded();
                } else {
                    notFollowingBackLoadedData = null;
                }
                updateLiveDataRegistration(20, notFollowingBackLoadedData);
                boolean loaded = ViewDataBinding.safeUnbox(notFollowingBackLoadedData != null ? (Boolean) notFollowingBackLoadedData.getValue() : null);
                notFollowingBackProgressVisible = (dirtyFlags & 0xd00000L) != 0L && !loaded;
                if (loaded) {
                    notFollowingBackLoaded = 1;
                } else {
                    notFollowingBackLoaded = 0;
                }
                // Bit 29 marks notFollowingBack as loaded, and bit 28 as not loaded.
                if (notFollowingBackMask != 0L) {
                    dirtyFlags |= notFollowingBackLoaded != 0 ? 536870912L : 268435456L;
                }
            } else {
                notFollowingBackLoaded = 0;
                notFollowingBackProgressVisible = false;
            }
        } else {
            notFollowingBackSizeText = null;
            unfollowersLoaded = 0;
            nonFollowersCountData = null;
            newFollowersCountValue = null;
            unfollowersCountData = null;
            profilePicUrl = null;
            newFollowersSizeText = null;
            deletedAccountsCountData = null;
            deletedAccountsCountValue = null;
            notFollowingBackCountData = null;
            blockersCountText = null;
            nonFollowersCountText = null;
            deletedAccountsCountText = null;
            nonFollowersLoaded = 0;
            unfollowersProgressVisible = false;
            deletedAccountsLoaded = 0;
            timerRunning = 0;
            blockersLoaded = 0;
            nonFollowersProgressVisible = false;
            deletedAccountsProgressVisible = false;
            blockersCountData = null;
            nonFollowersCountValue = null;
            unfollowersSizeText = null;
            unfollowersCountText = null;
            notFollowingBackCountValue = null;
            newFollowersLoaded = 0;
            followingCountText = null;
            newFollowersCountData = null;
            blockersSizeText = null;
            followerCountText = null;
            notFollowingBackProgressVisible = false;
            blockersProgressVisible = false;
            blockersCountValue = null;
            timerText = null;
            unfollowersCountValue = null;
            newFollowersCountText = null;
            notFollowingBackCountText = null;
            deletedAccountsSizeText = null;
            newFollowersProgressVisible = false;
            nonFollowersSizeText = null;
            usernameText = null;
            notFollowingBackLoaded = 0;
        }
        // In the second pass, a row's count is read for its visibility only when its loaded marker
        // is set, so a value shows only once its list has loaded and its count is above 0. The
        // LiveData is fetched again from the model and registered in the same slot. If that yields
        // null, the Integer from the first pass is used, and null there unboxes to 0. For example,
        // loaded with count 4 gives true; count 0 gives false.
        boolean hasUnfollowers;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (model != null) {
                unfollowersCountData = model.getFriendsCount();
            }
            updateLiveDataRegistration(3, unfollowersCountData);
            if (ViewDataBinding.safeUnbox(unfollowersCountData != null ? (Integer) unfollowersCountData.getValue() : unfollowersCountValue) > 0) {
                hasUnfollowers = true;
            } else {
                hasUnfollowers = false;
            }
        } else {
            hasUnfollowers = false;
        }
        boolean hasBlockers;
        // Bit 25 is the blockers loaded marker; the same check runs against getPendingCount.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (model != null) {
                blockersCountData = model.getPendingCount();
            }
            updateLiveDataRegistration(5, blockersCountData);
            if (ViewDataBinding.safeUnbox(blockersCountData != null ? (Integer) blockersCountData.getValue() : blockersCountValue) > 0) {
                hasBlockers = true;
            } else {
                hasBlockers = false;
            }
        } else {
            hasBlockers = false;
        }
        boolean hasNonFollowers;
        // Bit 35 is the nonFollowers loaded marker; the count comes from getUnfollowersCount.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            if (model != null) {
                nonFollowersCountData = model.getUnfollowersCount();
            }
            updateLiveDataRegistration(7, nonFollowersCountData);
            if (ViewDataBinding.safeUnbox(nonFollowersCountData != null ? (Integer) nonFollowersCountData.getValue() : nonFollowersCountValue) > 0) {
                hasNonFollowers = true;
            } else {
                hasNonFollowers = false;
            }
        } else {
            hasNonFollowers = false;
        }
        boolean hasNewFollowers;
        // Bit 33 is the newFollowers loaded marker; the count comes from getRestrictedCount.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (model != null) {
                newFollowersCountData = model.getRestrictedCount();
            }
            updateLiveDataRegistration(9, newFollowersCountData);
            if (ViewDataBinding.safeUnbox(newFollowersCountData != null ? (Integer) newFollowersCountData.getValue() : newFollowersCountValue) > 0) {
                hasNewFollowers = true;
            } else {
                hasNewFollowers = false;
            }
        } else {
            hasNewFollowers = false;
        }
        boolean hasDeletedAccounts;
        // Bit 37 is the deletedAccounts loaded marker; the count comes from getRequestedCount.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (model != null) {
                deletedAccountsCountData = model.getRequestedCount();
            }
            updateLiveDataRegistration(13, deletedAccountsCountData);
            if (ViewDataBinding.safeUnbox(deletedAccountsCountData != null ? (Integer) deletedAccountsCountData.getValue() : deletedAccountsCountValue) > 0) {
                hasDeletedAccounts = true;
            } else {
                hasDeletedAccounts = false;
            }
        } else {
            hasDeletedAccounts = false;
        }
        // Bit 31 means the timer text is not "00:00:00". premiumChannel is then read again,
        // falling back to the first-pass Boolean when the LiveData is null, so notLoading reflects
        // the current value even when the 0xa00100 block did not run.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (analysis != null) {
                loadingData = analysis.getPremiumChannel();
            }
            updateLiveDataRegistration(8, loadingData);
            loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : loadingValue);
            notLoading = !loading;
        }
        boolean hasNotFollowingBack;
        // Bit 29 is the notFollowingBack loaded marker; the count comes from getFansCount.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (model != null) {
                notFollowingBackCountData = model.getFansCount();
            }
            updateLiveDataRegistration(17, notFollowingBackCountData);
            if (ViewDataBinding.safeUnbox(notFollowingBackCountData != null ? (Integer) notFollowingBackCountData.getValue() : notFollowingBackCountValue) > 0) {
                hasNotFollowingBack = true;
            } else {
                hasNotFollowingBack = false;
            }
        } else {
            hasNotFollowingBack = false;
        }
        // hasBlockers doubles as blockersValue's visibility. It is forced false unless the
        // blockers block ran and the list had loaded.
        long blockersMask = dirtyFlags & 0xc80020L;
        if (blockersMask == 0L || blockersLoaded == 0) {
            hasBlockers = false;
        }
        long unfollowersMask = dirtyFlags & 0xc0000cL;
        boolean unfollowersValueVisible;
        // The unfollowers value is visible only when its block ran, loaded is true and the count
        // is above 0. For example, loaded false with count 9 stays hidden, because the count is
        // never read.
        if (unfollowersMask != 0L) {
            unfollowersValueVisible = unfollowersLoaded == 0 ? false : hasUnfollowers;
        } else {
            unfollowersValueVisible = false;
        }
        long notFollowingBackMask = dirtyFlags & 0xd20000L;
        // The same rule applies to notFollowingBack: the mask is set, the list has loaded, and the
        // count is above 0.
        boolean notFollowingBackValueVisible = notFollowingBackMask != 0L ? notFollowingBackLoaded == 0 ? false : hasNotFollowingBack : false;
        long timerMask = dirtyFlags & 0xe08100L;
        // From here on notLoading means "timer running and not loading" and only drives
        // textFourth. iconsVisible keeps the plain not-loading value for the icons. Example: timer
        // "00:12:30" with premiumChannel false shows textFourth, while "00:00:00" or premiumChannel
        // true hides it.
        if (timerMask == 0L || timerRunning == 0) {
            notLoading = false;
        }
        long newFollowersMask = dirtyFlags & 0xc04200L;
        boolean newFollowersValueVisible;
        if (newFollowersMask != 0L) {
            newFollowersValueVisible = newFollowersLoaded != 0 ? hasNewFollowers : false;
        } else {
            newFollowersValueVisible = false;
        }
        long nonFollowersMask = dirtyFlags & 0xc000c0L;
        // nonFollowers and deletedAccounts use the same loaded-and-positive-count rule as the rows
        // above.
        boolean nonFollowersValueVisible = nonFollowersMask != 0L ? nonFollowersLoaded != 0 ? hasNonFollowers : false : false;
        long deletedAccountsMask = dirtyFlags & 0xc12000L;
        boolean deletedAccountsValueVisible = deletedAccountsMask != 0L ? deletedAccountsLoaded == 0 ? false : hasDeletedAccounts : false;

        // Each view is written only when its source bits are set. Check the mask before moving a
        // binding.
        if ((dirtyFlags & 0xc01000L) != 0L) {
            // Bit 12 updates the profile image and the follower, following and username texts
            // together, since all four come from the same User.
            BindingAdapters.loadImage(this.iconImage, profilePicUrl, null);
            TextViewBindingAdapter.setText(this.textFirst, followerCountText);
            TextViewBindingAdapter.setText(this.textSecond, followingCountText);
            TextViewBindingAdapter.setText(this.textFifth, usernameText);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            TextViewBindingAdapter.setText(this.nonFollowersCount, nonFollowersSizeText);
        }
        // Listeners are attached only on a full rebind, since the listener objects are final and
        // later passes have nothing new to set.
        if ((0x800000L & dirtyFlags) != 0L) {
            this.notFollowingBackRow.setOnClickListener(notFollowingBackClick);
            this.newFollowersRow.setOnClickListener(newFollowersClick);
            this.unfollowersRow.setOnClickListener(unfollowersClick);
            this.blockersRow.setOnClickListener(blockersClick);
            this.deletedAccountsRow.setOnClickListener(deletedAccountsClick);
            this.nonFollowersRow.setOnClickListener(nonFollowersClick);
        }
        // A value view's visibility and its text are written under different masks: visibility on
        // either its count bit or its loaded bit, text only on its count bit.
        if (notFollowingBackMask != 0L) {
            BindingAdapters.setVisible(this.notFollowingBackValue, notFollowingBackValueVisible);
        }
        if ((0xc20000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.notFollowingBackValue, notFollowingBackCountText);
        }
        // notFollowingBackProgress follows bit 20 alone, with the model and full-rebind bits.
        if ((0xd00000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.notFollowingBackProgress, notFollowingBackProgressVisible);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            // notFollowingBackCount receives the size of the notFollowingBack list (bit 10).
            TextViewBindingAdapter.setText(this.notFollowingBackCount, notFollowingBackSizeText);
        }
        if (newFollowersMask != 0L) {
            BindingAdapters.setVisible(this.newFollowersValue, newFollowersValueVisible);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            TextViewBindingAdapter.setText(this.newFollowersValue, newFollowersCountText);
        }
        if ((0xc04000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.newFollowersProgress, newFollowersProgressVisible);
        }
        if ((0xc40000L & dirtyFlags) != 0L) {
            // newFollowersCount receives the size of the newFollowers list (bit 18).
            TextViewBindingAdapter.setText(this.newFollowersCount, newFollowersSizeText);
        }
        // While loading, unfollowersCount, blockersCount and deletedAccountsCount show and the
        // three icons hide. When not loading it is the reverse, and textThird also gains its end
        // drawable.
        if ((0xa00100L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.unfollowersIcon, iconsVisible);
            BindingAdapters.setVisible(this.unfollowersCount, loading);
            BindingAdapters.setVisible(this.blockersIcon, iconsVisible);
            BindingAdapters.setVisible(this.blockersCount, loading);
            BindingAdapters.setVisible(this.deletedAccountsIcon, iconsVisible);
            BindingAdapters.setVisible(this.deletedAccountsCount, loading);
            // ic_d_re stays as the left drawable in both cases; passing 0 for the right side
            // removes d3132 while the icons are hidden.
            TextView drawableText = this.textThird;
            if (iconsVisible) {
                drawableText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_d_re, 0,
                        R.drawable.d3132, 0);
            } else {
                drawableText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_d_re, 0, 0, 0);
            }
        }
        if (unfollowersMask != 0L) {
            // unfollowersValue shows the unfollowers count and its visibility follows the
            // unfollowers loaded flag and count.
            BindingAdapters.setVisible(this.unfollowersValue, unfollowersValueVisible);
        }
        // The unfollowers value text follows count bit 3, independently of the visibility written
        // just above.
        if ((dirtyFlags & 0xc00008L) != 0L) {
            TextViewBindingAdapter.setText(this.unfollowersValue, unfollowersCountText);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            BindingAdapters.setVisible(this.unfollowersProgress, unfollowersProgressVisible);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            // unfollowersCount receives the size of the unfollowers list (bit 1).
            TextViewBindingAdapter.setText(this.unfollowersCount, unfollowersSizeText);
        }
        // blockersValue uses hasBlockers directly, which was already forced false above unless the
        // list had loaded.
        if (blockersMask != 0L) {
            BindingAdapters.setVisible(this.blockersValue, hasBlockers);
        }
        if ((0xc00020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.blockersValue, blockersCountText);
        }
        if ((0xc80000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.blockersProgress, blockersProgressVisible);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            // blockersCount receives the size of the blockers list (bit 11).
            TextViewBindingAdapter.setText(this.blockersCount, blockersSizeText);
        }
        // Visible only after deletedAccounts has loaded and its count is above 0.
        if (deletedAccountsMask != 0L) {
            BindingAdapters.setVisible(this.deletedAccountsValue, deletedAccountsValueVisible);
        }
        if ((0xc02000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.deletedAccountsValue, deletedAccountsCountText);
        }
        if ((0xc10000L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.deletedAccountsProgress, deletedAccountsProgressVisible);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            // deletedAccountsCount receives the size of the deletedAccounts list (bit 4).
            TextViewBindingAdapter.setText(this.deletedAccountsCount, deletedAccountsSizeText);
        }
        if (nonFollowersMask != 0L) {
            BindingAdapters.setVisible(this.nonFollowersValue, nonFollowersValueVisible);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            TextViewBindingAdapter.setText(this.nonFollowersValue, nonFollowersCountText);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            BindingAdapters.setVisible(this.nonFollowersProgress, nonFollowersProgressVisible);
        }
        // textFourth's text follows bit 15 with the model and full-rebind bits; the analysis model
        // does not affect it.
        if ((dirtyFlags & 0xc08000L) != 0L) {
            TextViewBindingAdapter.setText(this.textFourth, timerText);
        }
        // textFourth's visibility uses the combined notLoading computed above, so it is written
        // whenever the timer, premiumChannel, either model or a full rebind is dirty.
        if (timerMask != 0L) {
            BindingAdapters.setVisible(this.textFourth, notLoading);
        }
    }

    /**
     * Receives the source id from the BindingClickListener that fired. Each case reads viewModel
     * at click time and does nothing while it is null. Otherwise it loads a title and a
     * description string through the row's Resources and calls emitNotice with the id as a string.
     * The last argument is false for ids 1 to 3 and true for 4 to 6; any other id is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                AViewModel viewModel = FollowBinding.this.viewModel;
                boolean viewModelViewModelnull11 = viewModel != null;
                if (viewModelViewModelnull11) {
                    // The strings are resolved at tap time, so they follow the configuration that
                    // is current when the row is tapped.
                    String hello = FollowBinding.this.nonFollowersRow.getResources().getString(R.string.baslik_beni_takip_etmeyenler);
                    String descriptionMessage = FollowBinding.this.nonFollowersRow.getResources().getString(R.string.aciklama_ben_takip_etmeyenler);
                    viewModel.emitNotice("1", hello, descriptionMessage, false);
                }
                break;
            }
            case 2: {
                AViewModel viewModel = FollowBinding.this.viewModel;
                boolean viewModelViewModelnull21 = viewModel != null;
                if (viewModelViewModelnull21) {
                    String hello = FollowBinding.this.notFollowingBackRow.getResources().getString(R.string.baslik_takip_etmediklerim);
                    String descriptionMessage = FollowBinding.this.notFollowingBackRow.getResources().getString(R.string.aciklama_takip_etmediklerim);
                    viewModel.emitNotice("2", hello, descriptionMessage, false);
                }
                break;
            }
            case 3: {
                AViewModel viewModel = FollowBinding.this.viewModel;
                boolean viewModelViewModelnull31 = viewModel != null;
                if (viewModelViewModelnull31) {
                    String hello = FollowBinding.this.newFollowersRow.getResources().getString(R.string.baslik_yeni_takipciler);
                    String descriptionMessage = FollowBinding.this.newFollowersRow.getResources().getString(R.string.aciklama_yeni_takipciler);
                    viewModel.emitNotice("3", hello, descriptionMessage, false);
                }
                break;
            }
            case 4: {
                AViewModel viewModel = FollowBinding.this.viewModel;
                boolean viewModelViewModelnull41 = viewModel != null;
                if (viewModelViewModelnull41) {
                    String hello = FollowBinding.this.unfollowersRow.getResources().getString(R.string.baslik_takipten_cikanlar);
                    String descriptionMessage = FollowBinding.this.unfollowersRow.getResources().getString(R.string.aciklama_kaybedilen_takipciler);
                    viewModel.emitNotice("4", hello, descriptionMessage, true);
                }
                break;
            }
            case 5: {
                AViewModel viewModel = FollowBinding.this.viewModel;
                boolean viewModelViewModelnull51 = viewModel != null;
                if (viewModelViewModelnull51) {
                    String hello = FollowBinding.this.blockersRow.getResources().getString(R.string.baslik_engelleyenler);
                    String descriptionMessage = FollowBinding.this.blockersRow.getResources().getString(R.string.aciklama_engelleyenler);
                    viewModel.emitNotice("5", hello, descriptionMessage, true);
                }
                break;
            }
            case 6: {
                AViewModel viewModel = FollowBinding.this.viewModel;
                boolean viewModelViewModelnull61 = viewModel != null;
                if (viewModelViewModelnull61) {
                    String hello = FollowBinding.this.deletedAccountsRow.getResources().getString(R.string.baslik_hesabi_silenler);
                    String descriptionMessage = FollowBinding.this.deletedAccountsRow.getResources().getString(R.string.aciklama_hesabi_silenler);
                    viewModel.emitNotice("6", hello, descriptionMessage, true);
                }
                break;
            }
            default:
                break;
        }
    }
}
