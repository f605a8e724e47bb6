/*
 * Binds one Medias record to a cell: its thumbnail URL goes to the image view, and its like count,
 * as text, goes to the text view. setMedia stores the record, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 4. executeBindings clears the bits under the lock and
 * updates both views when either bit is present. setViewModel keeps nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.R;
import com.tordafen.reports.listeeeee.LUVM;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import p1.database.media.Medias;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MediaItemBinding extends AbstractMediaBinding {

   public long mDirtyFlags = -1L;
   public final FrameLayout container;


   public MediaItemBinding(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
   }

   private MediaItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Slot 1 is the thumbnail image and slot 2 the like-count text, with the FrameLayout root in
      // slot 0. All three come from layout tags, since no id map is given.
      super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[2]);
      this.thumbnailView.setTag(null);
      this.container = (FrameLayout)bindings[0];
      this.container.setTag(null);
      this.likeCountView.setTag(null);
      // Registers this binding under R.id.dataBinding on the root so the library can find it from
      // the view.
      view.setTag(R.id.dataBinding, this);
      // Bit 4 makes the first pass run even with no media set, loading a null thumbnail and null
      // text.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Reads and clears the bits under the lock so a concurrent setMedia is either in this
         // pass or flags the next.
         this.mDirtyFlags = 0L;
      }

      Medias media = this.media;
      // Mask 5 is media bit 1 plus invalidate bit 4. After setMedia the bits are 1, so 1 & 5 = 1
      // and both views refresh.
      long mediaFlags = dirtyFlags & 5L;
      String thumbnail;
      String likeText;
      if(mediaFlags != 0L) {
         Integer likeCount;
         if(media != null) {
            likeCount = media.getLikeCount();
            thumbnail = media.getThumbnail();
         } else {
            thumbnail = null;
            likeCount = null;
         }

         // For example, a like count of 42 shows "42"; a null count, or a null media, passes null
         // text.
         if(likeCount != null) {
            likeText = likeCount.toString();
         } else {
            likeText = null;
         }
      } else {
         thumbnail = null;
         likeText = null;
      }

      if(mediaFlags != 0L) {
         BindingAdapters.loadImage(this.thumbnailView, thumbnail, null);
         TextViewBindingAdapter.setText(this.likeCountView, likeText);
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
      // No observable fields are registered, so field changes never trigger a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only id 6 is accepted and routed to setMedia; other ids return false.
      if (variableId == 6) {
         setMedia((Medias) variable);
      } else {
         return false;
      }
      return true;
   }

   @Override
   public void setMedia(Medias medias) {
      this.media = medias;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public void setViewModel(LUVM luvm) {}
}
