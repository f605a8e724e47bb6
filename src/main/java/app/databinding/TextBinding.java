/*
 * Abstract base for a binding whose subclass passes the component, the root view, a local field
 * count and a txtError text view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    public TextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView txtError
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
