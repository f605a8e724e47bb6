/*
 * Binds one favourite row. setAccount and setViewModel store their variable, mark a dirty bit and
 * request a rebind. executeBindings later takes and clears the bits under the lock and refreshes
 * only what they cover. The picture and username follow the account, while the click listener is
 * attached once and reads both variables at tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tordafen.reports.R;
import com.tordafen.reports.home.AnaViewModel;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import de.hdodenhof.circleimageview.CircleImageView;
import p1.database.favourite.Favourites;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the i_f row: root LinearLayout (slot 0), picture (binding_1) and username (binding_2). A tap
 * on the row opens the user's detail screen through the view model.
 */
public class FavouriteItemBindingImpl extends FavouriteItemBinding implements BindingClickListener.ClickCallback {

    public final LinearLayout rootLayout;
    public final View.OnClickListener clickCallback;
    // 0x1 account, 0x2 viewModel, 0x4 full rebind
    public long dirtyFlags = -1L;

    public FavouriteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are three slots and no id map: 0 is the root layout, 1 the picture and 2 the
        // username, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FavouriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (TextView) bindings[2]);
        this.profileImage.setTag(null);
        this.usernameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        AnaViewModel viewModel = this.viewModel;
        Favourites account = this.account;
        // A tap before both variables are set does nothing. sourceId goes unchecked because the
        // row has a single click target.
        if (viewModel != null && account != null) {
            viewModel.openUserDetail(account.getPk());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, because bit 0x4 alone passes both masks in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setAccount(Favourites account) {
        this.account = account;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(AnaViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model is read at click time only, so no view depends on this bit.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock means a setter that races this pass
            // marks its bit for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        Favourites account = this.account;
        // Mask 0x5 covers the account bit and a full rebind, so a view model change alone (0x2)
        // leaves the views as they are. A null account clears both the picture and the username.
        if ((dirtyFlags & 0x5L) != 0) {
            String profilePicUrl = null;
            String username = null;
            if (account != null) {
                profilePicUrl = account.getProfilePicUrl();
                username = account.getUsername();
            }
            BindingAdapters.loadCircleImage(this.profileImage, profilePicUrl, null);
            TextViewBindingAdapter.setText(this.usernameView, username);
        }
        // The listener is attached only on a full rebind, which the constructor's invalidateAll
        // triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
    }
}
