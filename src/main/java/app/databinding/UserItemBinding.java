/*
 * Binds one Users record to a list row: a circular profile picture, full-name and username texts,
 * and icons for the new and verified flags. setUser stores the record, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 4. executeBindings clears the bits under the
 * lock and rewrites all five views when either bit is present. setViewModel keeps nothing, and
 * setVariable accepts only the user id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.tordafen.reports.listeeeee.LUVM;

import de.hdodenhof.circleimageview.CircleImageView;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import p1.database.user.Users;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserItemBinding extends AbstractUserItemBinding {

   /**
    * Starts with every bit set, then the constructor's invalidateAll replaces it with 4.
    */
   public long mDirtyFlags = -1L;

   public final ConstraintLayout root;

   public UserItemBinding(DataBindingComponent bindingComponent, View view) {
      // Six slots, all tagged: 0 root, 1 profile, 2 username, 3 full name, 4 verifiedIcon, 5
      // newIcon.
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
   }

   private UserItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slots go to the superclass in its documented order, so slot 5 becomes newIcon and slot 4
      // verifiedIcon. The count of 0 means no observable fields are tracked.
      super(bindingComponent, view, 0, (ImageView) bindings[5], (CircleImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
      this.newIcon.setTag(null);
      this.profileImage.setTag(null);
      this.verifiedIcon.setTag(null);
      this.root = (ConstraintLayout)bindings[0];
      this.root.setTag(null);
      this.fullNameView.setTag(null);
      this.usernameView.setTag(null);
      // Registers this binding on the root under R.id.dataBinding so the library can find it from
      // the view.
      view.setTag(R.id.dataBinding, this);
      // Bit 4 makes the first pass fill every view even before setUser is called, leaving the
      // texts null and passing false for both icons.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Reads and clears the bits together under the lock, so a concurrent setUser either lands in
      // this pass or flags the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      Users user = this.user;
      // Mask 5 is user bit 1 plus invalidate bit 4. After setUser the bits are 1 and 1 & 5 = 1, so
      // the views refresh; with bits 0 nothing is touched.
      long userFlags = dirtyFlags & 5L;
      boolean yeniFlag = false;
      String profileUrl;
      String username;
      String fullName;
      boolean onayliFlag;
      if(userFlags != 0L) {
         Boolean yeniMi;
         Boolean onayliMi;
         if(user != null) {
            yeniMi = user.getYeniMi();
            profileUrl = user.getProfilUrl();
            username = user.getKullaniciAdi();
            onayliMi = user.getOnayliMi();
            fullName = user.getTamAd();
         } else {
            // A null user gives null texts and URL and false for both icons.
            fullName = null;
            yeniMi = null;
            profileUrl = null;
            username = null;
            onayliMi = null;
         }

         // safeUnbox maps a null Boolean to false instead of throwing.
         yeniFlag = ViewDataBinding.safeUnbox(yeniMi);
         onayliFlag = ViewDataBinding.safeUnbox(onayliMi);
      } else {
         fullName = null;
         profileUrl = null;
         username = null;
         onayliFlag = false;
      }

      if(userFlags != 0L) {
         // newIcon follows getYeniMi and verifiedIcon follows getOnayliMi. Keep these pairs
         // together when editing.
         BindingAdapters.setVisible(this.newIcon, yeniFlag);
         BindingAdapters.loadCircleImage(this.profileImage, profileUrl, null);
         BindingAdapters.setVisible(this.verifiedIcon, onayliFlag);
         TextViewBindingAdapter.setText(this.fullNameView, fullName);
         TextViewBindingAdapter.setText(this.usernameView, username);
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
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only id 9 is accepted and routed to setUser; every other id returns false.
      if (variableId == 9) {
         setUser((Users) variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public void setUser(Users user) {
      this.user = user;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Property id 9 matches the id setVariable routes to setUser.
      this.notifyPropertyChanged(9);
      this.requestRebind();
   }

   @Override
   public void setViewModel(LUVM LUVM) {}
}
