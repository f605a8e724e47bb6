/*
 * Binds the login layout's button so that a click posts GirisAction.LoginSuccess.INSTANCE to the
 * view model's actions. setViewModel stores the model, sets dirty bit 1 and requests a rebind,
 * while invalidateAll sets bit 2. executeBindings attaches the click listener only when bit 2 is
 * set. onClick reads viewModel when the click happens, so the listener uses whichever model was
 * set last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.tordafen.reports.giris.GirisViewModel;

import app.ui.GirisAction;
import androidx.databinding.DataBindingComponent;
import callback.BindingClickListener;

public class LoginBinding extends AbstractLoginBinding implements BindingClickListener.ClickCallback {

   public static final SparseIntArray sViewsWithIds;
   static {
      sViewsWithIds = new SparseIntArray();
      // The logo and the aciklama view are found by id into slots 2 and 3; slot 0 (root) and slot
      // 1 (button) come from layout tags.
      sViewsWithIds.put(R.id.logo, 2);
      sViewsWithIds.put(R.id.aciklama, 3);
   }
   public final LinearLayout root;
   public final View.OnClickListener mClickCallback;
   public long mDirtyFlags = -1L;

   public LoginBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
   }

   private LoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slots are cast in the superclass order text, button, image; a mismatched index throws
      // ClassCastException.
      super(bindingComponent, view, 0, (TextView)bindings[3], (AppCompatButton)bindings[1], (ImageView)bindings[2]);
      this.button.setTag(null);
      this.root = (LinearLayout)bindings[0];
      this.root.setTag(null);
      // Registers this binding under R.id.dataBinding on the root so the library can find it from
      // the view.
      view.setTag(R.id.dataBinding, this);
      // Id 1 is the only click target, so onClick never checks sourceId.
      this.mClickCallback = new BindingClickListener(this, 1);
      // Sets bit 2 so the first pass attaches the click listener.
      this.invalidateAll();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      GirisViewModel girisViewModel = this.viewModel;
      // Without a view model the click is ignored.
      if(girisViewModel != null) {
         // Passes the same LoginSuccess instance on every click.
         girisViewModel.getActions().setValue(GirisAction.LoginSuccess.INSTANCE);
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Reads and clears the bits in one locked step so a concurrent setter is either in this
         // pass or flags the next.
         this.mDirtyFlags = 0L;
      }

      // Only invalidateAll sets bit 2, so the listener is attached on the first pass. Bit 1 from
      // setViewModel changes no view.
      if((dirtyFlags & 2L) != 0L) {
         this.button.setOnClickListener(this.mClickCallback);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so field changes are ignored.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 3 routes to setViewModel; other ids return false.
      if (variableId == 3) {
         setViewModel((GirisViewModel) variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public void setViewModel(GirisViewModel GirisViewModel) {
      this.viewModel = GirisViewModel;
      synchronized(this) {
         // executeBindings never reads bit 1, since the model is needed only inside onClick.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(3);
      this.requestRebind();
   }
}
