/*
 * Binding for a layout with a ContentLoadingProgressBar, found by id, inside a ConstraintLayout
 * root. invalidateAll sets bit 2 and requests a rebind, and executeBindings then passes false to
 * BindingAdapters.setVisible for the root. There are no variables to set, so that pass runs only
 * after an invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class ProgressBinding extends AbstractProgressBinding {

   public static final SparseIntArray sViewsWithIds;
   static {
      sViewsWithIds = new SparseIntArray();
      // R.id.progress_bar fills slot 1 of the two-slot array; slot 0 is the tagged root.
      sViewsWithIds.put(R.id.progress_bar, 1);
   }
   public long mDirtyFlags = -1L;
   public final ConstraintLayout root;

   public ProgressBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
   }

   private ProgressBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, 0, (ContentLoadingProgressBar)bindings[1]);
      this.root = (ConstraintLayout)bindings[0];
      this.root.setTag(null);
      // Registers this binding under R.id.dataBinding on the root so the library can find it from
      // the view.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Mask 3 covers bits 1 and 2, but only invalidateAll sets a bit in this class. After the
      // constructor the bits are 2, and 2 & 3 = 2, so the root is passed false.
      if((dirtyFlags & 3L) != 0L) {
         BindingAdapters.setVisible(this.root, false);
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
         // Bit 2 is what executeBindings checks before touching the root.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout has no variables, so every id returns false.
      return false;
   }
}
