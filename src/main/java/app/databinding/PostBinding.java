/*
 * Abstract base for a post cell binding. It keeps the three ImageViews supplied by the subclass,
 * plus public viewModel and posts fields that the subclass setters assign. The component, root and
 * field count go straight to ViewDataBinding. DEFAULT_VALUE is fixed at 0 in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.uudett.model.Posts;
import app.detail.DetailViewModel;

public abstract class PostBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public DetailViewModel viewModel;
    public Posts posts;
    public final ImageView imagePrimary;
    public final ImageView imageSecondary;
    public final ImageView imageTertiary;

    static {
        DEFAULT_VALUE = 0;
    }

    public PostBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imagePrimary
            , ImageView imageSecondary
            , ImageView imageTertiary
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imagePrimary = imagePrimary;
        this.imageSecondary = imageSecondary;
        this.imageTertiary = imageTertiary;
    }

    public abstract void setViewModel(DetailViewModel viewModel);

    public abstract void setPosts(Posts posts);

}
