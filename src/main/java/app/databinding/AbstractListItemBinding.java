/*
 * Base binding for a list-item layout with an image, a circular image, two texts and a plain view,
 * plus a factory that inflates that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AbstractListItemBinding extends ViewDataBinding {

   public AbstractListItemBinding(Object obj, View view, int localFieldCount, ImageView imageView, CircleImageView circleImageView, TextView textView, TextView textView2, View view2) {
      super(obj, view, localFieldCount);
   }

   /**
    * Inflates R.layout.i_u_pp with no parent, no attachment and a null binding component, then
    * casts the binding the library returns; the cast throws ClassCastException if that layout's
    * binding is not a subclass of this type.
    */
   public static AbstractListItemBinding inflate(LayoutInflater layoutInflater) {
      return (AbstractListItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.i_u_pp, null, false, null);
   }
}
