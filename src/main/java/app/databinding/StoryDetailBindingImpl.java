/*
 * Binds a story entry and handles its click. setStoryItem and setViewModel store variables and set
 * dirty bits. executeBindings pushes the item's picture URL and username into the avatar and
 * title, and attaches the click listener on a full rebind. A click checks whether a non-premium
 * user opened a story less than a day ago. If so it posts an OpenPremium event with the remaining
 * milliseconds. Otherwise it launches OpenStoriesCoroutine in the view model's scope. The dirty
 * mask is guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.tordafen.reports.stories.StoriesViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.DataBindingComponent;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import model.StoryItem;
import app.zallatec.OpenStoriesCoroutine;
import app.zallatec.StoriesNavEvent;

public class StoryDetailBindingImpl extends StoryDetailBinding implements BindingClickListener.ClickCallback {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 3 is found by view id. The constructor reads the root, avatar and title from slots
        // 0, 1 and 2.
        viewIdMap.put(R.id.circleImageView, 3);
    }
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback0;
    public StoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    public long mDirtyFlags = -1L;
    private StoryDetailBindingImpl(final DataBindingComponent bindingComponent,
                                   final View root, final Object[] bindings) {

        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
        );

        this.avatarView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback0 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(final int callbackArg0, final View callbackArg) {

        // Both variables are read at click time, so a click does nothing until the view model and
        // the story item are both set.
        final StoryItem argStoryItem = mStoryItem;
        final StoriesViewModel argViewModel = mViewModel;

        final boolean statementArg1 = (argViewModel) != (null);
        if (statementArg1) {

            final boolean statementArg0 = (argStoryItem) != (null);
            if (statementArg0) {
                final long storyId = argStoryItem.getUserId();
                final long currentTimeMillis = System.currentTimeMillis();
                // A user counts as premium only when the channel value equals Boolean.TRUE. A null
                // or false value goes through the wait check.
                if (!Intrinsics.areEqual(argViewModel.getSatinAlimCache().getPremiumChannel().getValue(), Boolean.TRUE)) {
                    final long lastOpenedAt = argViewModel.getCurrentClaim();
                    // A stored value of -1 skips the wait check, so the story opens directly.
                    if (lastOpenedAt != -1L) {
                        // 86400000 ms = one day
                        final long nextAllowedAt = lastOpenedAt + 86400000;
                        // Example: last open at 1,000,000 and now at 4,600,000 gives nextAllowedAt
                        // 87,400,000, which is still ahead. OpenPremium gets 82,800,000 ms and the
                        // method returns without opening.
                        if (nextAllowedAt >= currentTimeMillis) {
                            argViewModel.getViewEvents().setValue(new StoriesNavEvent.OpenPremium(nextAllowedAt - currentTimeMillis));
                            return;
                        }
                    }
                }
                // Reached by premium users, when there is no stored time, or once a day has
                // passed. The coroutine runs on the IO dispatcher with the user id and the click
                // time.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(argViewModel), Dispatchers.getIO(), null,
                        new OpenStoriesCoroutine(argViewModel, storyId, currentTimeMillis), 2, null);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 stores the story item and id 10 the view model, the same ids their setters notify.
        // Other ids return false.
        if (variableId == 5) {
            setStoryItem((StoryItem) variable);
        } else if (variableId == 10) {
            setViewModel((StoriesViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStoryItem(final StoryItem storyItem) {
        // Sets bit 1. That bit is in the 0x5 mask, so the next pass rebinds the avatar and title
        // but leaves the click listener alone.
        this.mStoryItem = storyItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final StoriesViewModel viewModel) {
        // Sets bit 2, which executeBindings never tests. The view model is only used when a click
        // arrives.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock leaves any change made during the pass to set
            // bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final StoryItem argStoryItem = this.mStoryItem;

        String argStoryItemImageUri = null;
        String argStoryItemTitle = null;

        // 0x5 covers the story bit and the full-rebind bit, so the first pass after construction
        // binds the item even if setStoryItem never ran.
        final boolean bindingFlagVariableStoryItem = (dirtyFlags & 0x5L) != 0;
        // With a null item the URL and title stay null and are still passed to the adapters. The
        // views then get null values instead of keeping their old contents.
        if (bindingFlagVariableStoryItem && argStoryItem != null) {
            argStoryItemImageUri = argStoryItem.getProfilePicUrl();
            argStoryItemTitle = argStoryItem.getUsername();
        }

        if (bindingFlagVariableStoryItem) {
            BindingAdapters.loadImage(this.avatarView, argStoryItemImageUri, null);
            TextViewBindingAdapter.setText(this.titleView, argStoryItemTitle);
        }
        // The listener is attached only on a full rebind, which the constructor's invalidateAll
        // guarantees for the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback0);
        }
    }
}
