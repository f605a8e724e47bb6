/*
 * Declares the binding for a shimmer placeholder of a story entry, with no bindable variables.
 * Construction only forwards the component, root and field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerStoriesBinding extends ViewDataBinding {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public ShimmerStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
