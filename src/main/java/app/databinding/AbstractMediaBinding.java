/*
 * Base binding for a media cell that shows a thumbnail image and a like-count text. The
 * constructor stores both views, and subclasses implement setMedia to keep the record in media and
 * rebind, plus setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.listeeeee.LUVM;

import p1.database.media.Medias;

public abstract class AbstractMediaBinding extends ViewDataBinding {

   public static final int MEDIA_BINDING_INDEX = 0;
   public Medias media;
   public final TextView likeCountView;
   public final ImageView thumbnailView;


   public AbstractMediaBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView) {
      super(obj, view, localFieldCount);
      this.thumbnailView = imageView;
      this.likeCountView = textView;
   }

   public abstract void setMedia(Medias medias);

   public abstract void setViewModel(LUVM luvm);
}
