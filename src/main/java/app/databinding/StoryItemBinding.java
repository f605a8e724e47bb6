package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.detail.DetailViewModel;

import com.tordafen.reports.uudett.model.stories.Stories;

/**
 * Binding base for one story item. Only the title view is kept as a field; mStory and mViewModel
 * start null.
 */
public abstract class StoryItemBinding extends ViewDataBinding {

    public final static int DEFAULT_INDEX = 0;
    public final TextView titleText;
    public DetailViewModel mViewModel;
    public Stories mStory;

    public StoryItemBinding(Object component, View root, int bindingFieldCount, FrameLayout redCircle, TextView titleText) {
        super(component, root, bindingFieldCount);
        this.titleText = titleText;
    }

    public abstract void setStory(Stories story);

    public abstract void setViewModel(DetailViewModel viewModel);
}
