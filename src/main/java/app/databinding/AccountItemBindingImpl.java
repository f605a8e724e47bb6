/*
 * Binds one Hesap account to a row: a circular avatar, full-name and username texts, a private
 * icon and a verified icon. A click on the row opens that account's detail through AnaViewModel.
 * Each setter stores its value, sets a dirty bit (1 for the account, 2 for the view model) and
 * requests a rebind, while invalidateAll sets bit 4. executeBindings takes and clears the bits
 * under the lock, refreshes the views only when bit 1 or bit 4 is set and attaches the click
 * listener only on bit 4. onClick reads the current fields when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.tordafen.reports.home.AnaViewModel;
import com.tordafen.reports.home.model.Hesap;

import de.hdodenhof.circleimageview.CircleImageView;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import callback.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountItemBindingImpl extends AccountItemBinding implements BindingClickListener.ClickCallback {

   /**
    * Views found by id rather than by layout tag: R.id.view fills slot 6 of the seven-slot array
    * from mapBindings, and slots 0 to 5 come from tags.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.view, 6);
   }

   public final ConstraintLayout root;

   public final View.OnClickListener mClickCallback;

   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
    * pass runs.
    */
   public long mDirtyFlags = -1L;

   public AccountItemBindingImpl(DataBindingComponent bindingcomponent, View view) {
      this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 7, null, sViewsWithIds));
   }

   private AccountItemBindingImpl(DataBindingComponent bindingcomponent, View view, Object[] bindings) {
      // Casts each slot to its widget type in the order the superclass constructor takes them; a
      // wrong slot index throws ClassCastException here or binds the wrong view. A localFieldCount
      // of 0 means no observable fields are tracked.
      super(bindingcomponent, view, 0, (ImageView) bindings[4], (CircleImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[6]);
      // Clears the lookup tags now that mapBindings has found these views.
      this.imageView.setTag(null);
      this.circleImageView.setTag(null);
      this.statusImage.setTag(null);
      this.root = (ConstraintLayout)bindings[0];
      this.root.setTag(null);
      this.titleText.setTag(null);
      this.valueText.setTag(null);
      // Registers this binding on the root view under R.id.dataBinding so the library can later
      // find it from the view.
      view.setTag(R.id.dataBinding, this);
      // Id 1 comes back to onClick as sourceId. There is only one click target, so onClick never
      // checks it.
      this.mClickCallback = new BindingClickListener(this, 1);
      // Sets bit 4 so the first pass fills every view and attaches the click listener, even before
      // any setter is called.
      this.invalidateAll();
   }

   @Override
   public final void onClick(int sourceId, View view) {
      // Reads the fields at click time, so a view model set after binding is used without a
      // rebind; if either field is null the click does nothing.
      AnaViewModel anaviewmodel = this.viewModel;
      Hesap hesap = this.hesap;
      if(anaviewmodel != null) {
         if(hesap != null) {
            anaviewmodel.openUserDetail(hesap.getPk());
         }
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Copies and clears the bits in one locked step. A setter running on another thread
      // therefore either lands in this copy or marks the binding dirty again for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Hesap hesap = this.hesap;
      // Mask 5 is account bit 1 plus invalidate bit 4. After setHesap the bits are 1: 1 & 5 = 1,
      // so the views refresh, while 1 & 4 = 0 leaves the listener alone. After setViewModel alone
      // the bits are 2, 2 & 5 = 0, and no view changes.
      long hesapFlags = dirtyFlags & 5L;
      boolean privateFlag = false;
      String fullName;
      String username;
      String profilePicUrl;
      boolean verifiedFlag;
      if (hesapFlags != 0L) {
         Boolean privateValue;
         Boolean verifiedValue;
         if (hesap != null) {
            privateValue = hesap.isPrivate();
            fullName = hesap.getFullName();
            username = hesap.getUsername();
            profilePicUrl = hesap.getProfilePicUrl();
            verifiedValue = hesap.isVerified();
         } else {
            // A null account gives null texts and URL and, through safeUnbox, false for both
            // icons.
            verifiedValue = null;
            privateValue = null;
            fullName = null;
            username = null;
            profilePicUrl = null;
         }

         // safeUnbox turns a null Boolean into false instead of throwing.
         privateFlag = ViewDataBinding.safeUnbox(privateValue);
         verifiedFlag = ViewDataBinding.safeUnbox(verifiedValue);
      } else {
         fullName = null;
         username = null;
         profilePicUrl = null;
         verifiedFlag = false;
      }

      if(hesapFlags != 0L) {
         BindingAdapters.setVisible(this.imageView, privateFlag);
         BindingAdapters.loadCircleImage(this.circleImageView, profilePicUrl, null);
         BindingAdapters.setVisible(this.statusImage, verifiedFlag);
         TextViewBindingAdapter.setText(this.titleText, fullName);
         TextViewBindingAdapter.setText(this.valueText, username);
      }

      // Only invalidateAll sets bit 4, so the listener is attached on the first pass and after
      // later full invalidations.
      if((dirtyFlags & 4L) != 0L) {
         this.root.setOnClickListener(this.mClickCallback);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      // True while any bit set by a setter or by invalidateAll is still waiting for
      // executeBindings.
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
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered (localFieldCount is 0), so a field change never needs
      // a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Id 1 routes to setHesap and id 10 to setViewModel; any other id returns false, telling the
      // caller this binding does not use that variable.
      if (variableId == 1) {
         setHesap((Hesap) variable);
      } else if (variableId == 10) {
         setViewModel((AnaViewModel) variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public void setHesap(Hesap hesap) {
      this.hesap = hesap;
      synchronized(this) {
         // Bit 1 marks the account as changed for the next pass.
         this.mDirtyFlags |= 1L;
      }

      // Notifies property id 1, the same id setVariable routes to setHesap.
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   @Override
   public void setViewModel(AnaViewModel anaviewmodel) {
      this.viewModel = anaviewmodel;
      synchronized(this) {
         // executeBindings never reads bit 2; the view model is used only when onClick reads it.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(10);
      this.requestRebind();
   }
}
