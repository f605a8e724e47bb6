/*
 * Abstract binding base that keeps one ImageView and one TextView handed in by a subclass, next to
 * ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    public ImageTextBinding(Object component, View view, int bindingFieldCount, ImageView imageView, TextView textView) {
        super(component, view, bindingFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
