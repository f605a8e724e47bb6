/*
 * Base binding for the login layout. The constructor keeps the button as a public field, and the
 * subclass stores the model from setViewModel in viewModel and reads it when the button is
 * clicked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.giris.GirisViewModel;

public abstract class AbstractLoginBinding extends ViewDataBinding {

   public final AppCompatButton button;
   public GirisViewModel viewModel;


   public AbstractLoginBinding(Object obj, View view, int localFieldCount, TextView textView, AppCompatButton appCompatButton, ImageView imageView) {
      super(obj, view, localFieldCount);
      this.button = appCompatButton;
   }

   public abstract void setViewModel(GirisViewModel girisViewModel);
}
