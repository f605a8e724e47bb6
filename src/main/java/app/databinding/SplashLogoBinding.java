/*
 * Binding for a splash layout with a logo image, found by id, inside a RelativeLayout root;
 * nothing is bound from data. invalidateAll sets bit 1 and requests a rebind, and executeBindings
 * only clears the bits. hasPendingBindings reports whether that pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;

import androidx.databinding.DataBindingComponent;

public class SplashLogoBinding extends AbstractLogoBinding {

   public static final SparseIntArray sViewsWithIds;
   static {
      sViewsWithIds = new SparseIntArray();
      // R.id.logo fills slot 1 of the two-slot array; slot 0 is the tagged root.
      sViewsWithIds.put(R.id.logo, 1);
   }
   public long mDirtyFlags = -1L;
   public final RelativeLayout root;

   public SplashLogoBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
   }

   private SplashLogoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 0, (ImageView)bindings[1]);
      this.root = (RelativeLayout)bindings[0];
      this.root.setTag(null);
      // Registers this binding under R.id.dataBinding on the root so the library can find it from
      // the view.
      view.setTag(R.id.dataBinding, this);
      // Leaves bit 1 pending so one pass is scheduled to clear it.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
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
         this.mDirtyFlags = 1L;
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
      // The layout has no variables, so every id returns false.
      return false;
   }
}
