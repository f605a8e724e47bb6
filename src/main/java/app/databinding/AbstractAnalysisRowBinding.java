/*
 * Abstract data-binding base for an analysis row layout. Its constructor takes two image views and
 * two text views and hands the binding component, root view and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAnalysisRowBinding extends ViewDataBinding {
    public AbstractAnalysisRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAnalysis
        , ImageView imgRight
        , TextView txtAnalysisCount
        , TextView txtAnalysisTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
