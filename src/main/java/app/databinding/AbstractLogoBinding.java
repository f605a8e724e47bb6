/*
 * Base binding for a logo layout with one image view, adding no fields beyond what ViewDataBinding
 * holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLogoBinding extends ViewDataBinding {

   public AbstractLogoBinding(Object obj, View view, int localFieldCount, ImageView imageView) {
      super(obj, view, localFieldCount);
   }
}
