/*
 * Base binding for a layout with a single text view, which the subclass maps and hands to the
 * constructor to keep as textView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractInfoTextBinding extends ViewDataBinding {

   public final TextView textView;


   public AbstractInfoTextBinding(Object obj, View view, int localFieldCount, TextView textView) {
      super(obj, view, localFieldCount);
      this.textView = textView;
   }
}
