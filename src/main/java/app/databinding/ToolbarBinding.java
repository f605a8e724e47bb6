/*
 * Declares the binding for a toolbar layout. It exposes the menu ImageButton as a final field and
 * declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageButton imageButton;

    /**
     * The parameters come in the implementation's slot order: the name text, then the button.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView appName, ImageButton imageButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
    }

}
