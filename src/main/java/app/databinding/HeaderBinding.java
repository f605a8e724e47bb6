package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    /**
     * txtEmpty is accepted but not stored in this class.
     */
    public HeaderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView txtEmpty
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
