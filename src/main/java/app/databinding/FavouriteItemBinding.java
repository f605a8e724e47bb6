/*
 * Holds the two views of a favourite row and the Favourites and AnaViewModel variables. Subclasses
 * decide how setting these variables updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.home.AnaViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import p1.database.favourite.Favourites;

/**
 * Base for one favourite in the home screen's strip: the round profile picture and the username.
 */
public abstract class FavouriteItemBinding extends ViewDataBinding {

    public final CircleImageView profileImage;
    public final TextView usernameView;
    public Favourites account;
    public AnaViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * registers. The two views arrive already mapped.
     */
    public FavouriteItemBinding(Object bindingComponent, View root, int localFieldCount
        , CircleImageView profileImage
        , TextView usernameView) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.usernameView = usernameView;
    }

    public abstract void setAccount(Favourites account);

    public abstract void setViewModel(AnaViewModel viewModel);
}
