/*
 * Abstract base for the stories screen binding. It keeps the included info-text binding and the
 * RecyclerView passed in by the subclass, plus a public stories field of type StoriesViewModel,
 * and leaves setStories to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordafen.reports.stories.StoriesViewModel;

public abstract class StoriesBinding extends ViewDataBinding {

    public final AbstractInfoTextBinding includedLayout;
    public final RecyclerView recyclerView;
    public StoriesViewModel stories;

    public StoriesBinding(Object bindingComponent, View root, int localFieldCount
            , AbstractInfoTextBinding includedLayout
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setStories(StoriesViewModel stories);

}
