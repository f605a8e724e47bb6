/*
 * Abstract profile-screen binding that exposes containers, buttons, the avatar, the included bar
 * binding, two RecyclerViews and count texts as final fields fixed by the constructor. The
 * viewModel and statusModel fields hold the current variables. Their setters are abstract so the
 * implementation can mark itself dirty and request a rebind when either changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.SatinAlimCache;
import app.detail.DetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileFragmentBinding extends ViewDataBinding {

    public final LinearLayout followersContainer;
    public final LinearLayout followingContainer;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final FrameLayout badgeContainer;
    public final CircleImageView avatarImage;
    /**
     * Binding of the included bar layout, typed as the shared ImageTextBinding base.
     */
    public final ImageTextBinding barBinding;
    public final RecyclerView postsList;
    public final RecyclerView highlightsList;
    public final TextView followerCountText;
    public final TextView followingCountText;
    public final TextView mediaCountText;
    /**
     * Changing these through the setters, not by direct assignment, is what marks the binding
     * dirty and schedules a rebind.
     */
    public DetailViewModel viewModel;
    public SatinAlimCache statusModel;

    public ProfileFragmentBinding(Object component, View root, int bindingFieldCount, LinearLayout followersContainer, LinearLayout followingContainer, Button primaryButton, Button secondaryButton, FrameLayout badgeContainer, CircleImageView avatarImage, ImageTextBinding barBinding, RecyclerView postsList, RecyclerView highlightsList, TextView followerLabel, TextView followerCountText, TextView followingLabel, TextView followingCountText, TextView postLabel, TextView mediaCountText) {
        super(component, root, bindingFieldCount);
        this.followersContainer = followersContainer;
        this.followingContainer = followingContainer;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.badgeContainer = badgeContainer;
        this.avatarImage = avatarImage;
        this.barBinding = barBinding;
        this.postsList = postsList;
        this.highlightsList = highlightsList;
        this.followerCountText = followerCountText;
        this.followingCountText = followingCountText;
        this.mediaCountText = mediaCountText;
    }

    public abstract void setStatusModel(SatinAlimCache model);

    public abstract void setViewModel(DetailViewModel viewModel);
}
