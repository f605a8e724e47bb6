/*
 * Base binding for a layout with a content-loading progress bar; the constructor forwards the root
 * and field count to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

   public AbstractProgressBinding(Object obj, View view, int localFieldCount, ContentLoadingProgressBar contentLoadingProgressBar) {
      super(obj, view, localFieldCount);
   }
}
