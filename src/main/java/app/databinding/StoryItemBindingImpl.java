/*
 * Binds a story highlight entry and handles its click. setStory and setViewModel store variables
 * and set dirty bits. executeBindings pushes the story's thumbnail and title into the circular
 * image and title text, and attaches the click listener on a full rebind. A click launches
 * OpenHighlightsCoroutine in the view model's scope with the story's id, but only when both
 * variables are set. The dirty mask is guarded by this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.tordafen.reports.uudett.model.stories.Stories;

import de.hdodenhof.circleimageview.CircleImageView;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.DataBindingComponent;
import app.coroutines.CoroutineLauncher;
import app.detail.DetailViewModel;
import app.detail.OpenHighlightsCoroutine;

public class StoryItemBindingImpl extends StoryItemBinding implements BindingClickListener.ClickCallback {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 3 is found by view id. Slots 0 to 2 hold the root, the circular image and the title
        // text.
        viewIdMap.put(R.id.frameLayout, 3);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final CircleImageView mboundView1;
    // listeners
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public StoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private StoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );

        // The mapping tags on the root, image and title are cleared before the root view is tagged
        // with this binding.
        mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener forwards clicks to onClick with id 1. It is attached to the root during a
        // full rebind.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {

        Stories story = mStory;
        String argViewModelStoriesId = null;

        boolean argViewModelJavaLangObjectNull = false;
        DetailViewModel viewModel = mViewModel;

        // The view model is checked first and the story second. If either is null the click does
        // nothing.
        argViewModelJavaLangObjectNull = (viewModel) != (null);
        if (argViewModelJavaLangObjectNull) {

            argViewModelJavaLangObjectNull = (story) != (null);
            if (argViewModelJavaLangObjectNull) {

                argViewModelStoriesId = story.getStories_id();

                // The stories id is passed as read from the story, with no check of its own.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new OpenHighlightsCoroutine(viewModel, argViewModelStoriesId), 3, null);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and executeBindings() treats it as covering the story too.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 stores the story and id 10 the view model, the same ids their setters notify. Other
        // ids return false.
        if (variableId == 8) {
            setStory((Stories) variable);
        } else if (variableId == 10) {
            setViewModel((DetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStory(Stories Story) {
        // Sets bit 1. That bit is in the 0x5 mask, so only the image and title are rebound.
        this.mStory = Story;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DetailViewModel ViewModel) {
        // Sets bit 2, which executeBindings never tests. The view model is only read when a click
        // arrives.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // story
        Stories story = mStory;
        // story changed
        long storyDirtyFlags = dirtyFlags & 0x5L;
        // story.stories_title
        String storyStoriesTitle = null;
        // story.thumbnail
        String storyThumbnail = null;

        // A null story leaves both values null, and those nulls are still passed to the views
        // below.
        if (storyDirtyFlags != 0 && story != null) {
            storyStoriesTitle = story.getStories_title();
            storyThumbnail = story.getThumbnail();
        }
        // Only a full rebind sets the listener. A story change alone does not re-attach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if (storyDirtyFlags != 0) {
            BindingAdapters.loadImage(this.mboundView1, storyThumbnail, null);
            TextViewBindingAdapter.setText(this.titleText, storyStoriesTitle);
        }
    }
}
