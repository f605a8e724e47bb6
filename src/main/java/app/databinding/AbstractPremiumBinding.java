/*
 * Base binding for a premium screen with a main icon, a button and three cards, each with an icon
 * and a value text. The constructor picks these views out of its argument list by position and
 * stores them as public final fields. Subclasses implement setViewModel to attach the GoldVM held
 * in viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.premmmmmmmm.GoldVM;

public abstract class AbstractPremiumBinding extends ViewDataBinding {

   public final Button button;
   public final ConstraintLayout cardOne;
   public final ConstraintLayout cardThree;
   public final ConstraintLayout cardTwo;
   public final TextView titleOne;
   public final ImageView iconOne;
   public final ImageView iconThree;
   public final ImageView iconTwo;
   public final ImageView mainIcon;
   public GoldVM viewModel;
   public final TextView valueOne;
   public final TextView valueThree;
   public final TextView valueTwo;


   /**
    * Arguments map by position. button goes to button and the first ImageView to mainIcon. The
    * three ConstraintLayouts go to cardOne, cardTwo and cardThree, and the second TextView to
    * titleOne. The next three ImageViews go to iconOne through iconThree and the last three
    * TextViews to valueOne through valueThree. A subclass that passes views in another order gets
    * the wrong widgets in these fields.
    */
   public AbstractPremiumBinding(Object obj, View view, int localFieldCount, Button button, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView, TextView textView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView3, TextView textView4, TextView textView5) {
      super(obj, view, localFieldCount);
      this.button = button;
      this.mainIcon = imageView;
      this.cardOne = constraintLayout;
      this.cardTwo = constraintLayout2;
      this.cardThree = constraintLayout3;
      this.titleOne = textView2;
      this.iconOne = imageView3;
      this.iconTwo = imageView4;
      this.iconThree = imageView5;
      this.valueOne = textView3;
      this.valueTwo = textView4;
      this.valueThree = textView5;
   }

   public abstract void setViewModel(GoldVM goldVM);
}
