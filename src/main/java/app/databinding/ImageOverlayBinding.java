/*
 * Declares a binding with no bindable variables that holds an icon ImageView inside a
 * RelativeLayout container, both stored by the constructor after the superclass call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {

    public static final int DEFAULT;
    public final ImageView iconView;
    public final RelativeLayout containerLayout;

    static {
        // Assigned once when the class loads.
        DEFAULT = 0;
    }

    public ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , RelativeLayout relativeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = imageView;
        this.containerLayout = relativeLayout;
    }

}
