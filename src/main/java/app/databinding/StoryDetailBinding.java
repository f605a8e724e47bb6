/*
 * Declares the binding for a story entry with a circular avatar and a title text, holding a
 * StoriesViewModel and a StoryItem variable whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.stories.StoriesViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import model.StoryItem;

public abstract class StoryDetailBinding extends ViewDataBinding {

    public static final int DEFAULT;
    public StoriesViewModel mViewModel;
    public StoryItem mStoryItem;
    public final CircleImageView avatarView;
    public final TextView titleView;

    static {
        DEFAULT = 0;
    }

    /**
     * Stores the avatar and title views after the superclass call. mViewModel and mStoryItem start
     * null and are read by the implementation at bind and click time.
     */
    public StoryDetailBinding(final Object _bindingComponent, final View _root, final int
                                         _localFieldCount, final FrameLayout frameLayout,
                                 final CircleImageView image, final TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = image;
        this.titleView = text;
    }

    public abstract void setStoryItem(StoryItem StoryItem);

    public abstract void setViewModel(StoriesViewModel ViewModel);


}
