/*
 * Abstract base for a binding whose subclass passes the component, the root view, a local field
 * count and an imgPosts ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public ImageBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imgPosts
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
