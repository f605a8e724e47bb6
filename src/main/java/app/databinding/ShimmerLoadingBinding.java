/*
 * Binding for a shimmer placeholder row laid out like a user item under a ShimmerFrameLayout root.
 * It has a picture, username, real name, lock icon and an extra view, all found by id. Nothing is
 * bound from data: invalidateAll sets bit 1 and requests a rebind, and executeBindings only clears
 * the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

public class ShimmerLoadingBinding extends AbstractListItemBinding {

   public static final SparseIntArray sViewsWithIds;
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.imgUserPicture, 1);
      sViewsWithIds.put(R.id.txtUsername, 2);
      sViewsWithIds.put(R.id.txtRealname, 3);
      sViewsWithIds.put(R.id.imgLocked, 4);
      // Five ids fill slots 1 to 5 of the six-slot array; slot 0 is the tagged shimmer root.
      sViewsWithIds.put(R.id.view, 5);
   }
   public long mDirtyFlags = -1L;
   public final ShimmerFrameLayout shimmerLayout;

   public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
   }

   private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slots go to the superclass in its parameter order: lock icon 4, picture 1, real name 3,
      // username 2, extra view 5. A wrong index throws ClassCastException.
      super(bindingComponent, view, 0, (ImageView)bindings[4], (CircleImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (View)bindings[5]);
      this.shimmerLayout = (ShimmerFrameLayout)bindings[0];
      this.shimmerLayout.setTag(null);
      // Registers this binding under R.id.dataBinding on the root so the library can find it from
      // the view.
      view.setTag(R.id.dataBinding, this);
      // Leaves bit 1 pending so one pass is scheduled.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Clearing is all this pass does, after which hasPendingBindings returns false.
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
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // The layout has no variables, so every id returns false.
      return false;
   }
}
