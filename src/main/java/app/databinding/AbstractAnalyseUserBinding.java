/*
 * Base binding for a row that shows one Users record. The row has a circular profile picture, a
 * full-name text, a username text and two flag icons. The constructor takes the five views in a
 * fixed order and stores them as public final fields. Subclasses implement setUser and
 * setViewModel, keep the record in the user field and push its values into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.analyse.AViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import p1.database.user.Users;

public abstract class AbstractAnalyseUserBinding extends ViewDataBinding {

   public static final int USER_BINDING_INDEX = 0;
   public final TextView fullNameView;
   public final ImageView newIcon;
   public final ImageView verifiedIcon;
   public final CircleImageView profileImage;
   /**
    * The last record passed to setUser, which the subclass reads on its binding pass.
    */
   public Users user;
   public final TextView usernameView;


   /**
    * Parameter order is newIcon, profileImage, verifiedIcon, full name text, username text.
    * Subclasses must pass slots in this order.
    */
   public AbstractAnalyseUserBinding(Object obj, View view, int localFieldCount, ImageView newIcon, CircleImageView profileImage, ImageView verifiedIcon, TextView fullNameView, TextView usernameView) {
      super(obj, view, localFieldCount);
      this.newIcon = newIcon;
      this.profileImage = profileImage;
      this.verifiedIcon = verifiedIcon;
      this.fullNameView = fullNameView;
      this.usernameView = usernameView;
   }

   public abstract void setUser(Users user);

   public abstract void setViewModel(AViewModel aViewModel);
}
