/*
 * Binds a video player layout: a ConstraintLayout root in slot 0 and the player view in slot 1,
 * which is found through PLAYER_IDS and handed to the VideoItemBinding constructor. Construction
 * tags the root with this binding and calls invalidateAll, which sets flag 0x2 and requests a
 * rebind. executeBindings only resets the flags to zero, so hasPendingBindings turns false after
 * the first pass. No observable fields are registered, and setVariable returns false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tordafen.reports.R;
import com.tordafen.reports.mediagosss.modelim.Item;
import com.google.android.exoplayer2.ui.PlayerView;

public class PlayerBinding extends VideoItemBinding {

    public static final SparseIntArray PLAYER_IDS = new SparseIntArray();
    public final ConstraintLayout root;
    static {
        PLAYER_IDS.put(R.id.player, 1);
    }

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and player, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, PLAYER_IDS));
    }

    // receives the views mapped once by mapBindings
    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no fields to route.
        super(bindingComponent, root, 0,
                (PlayerView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setItem(Item item ) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = -1;
}
