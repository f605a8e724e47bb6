/*
 * Shows one Item's image. setItem stores the item, marks bit 0x1 and requests a rebind. The
 * scheduled executeBindings then snapshots and clears the flags under the lock and hands item.url
 * to BindingAdapters.loadImage. The constructor's invalidateAll schedules the first pass, so a
 * binding with no item yet still calls loadImage once, with a null URL.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.tordafen.reports.R;
import com.tordafen.reports.mediagosss.modelim.Item;

import adapters.BindingAdapters;

/**
 * Binds i_m_i: a FrameLayout root (slot 0) and the ImageView (binding_1) that loads item.url.
 */
public class ImageItemBindingImpl extends ImageItemBinding {

    public final FrameLayout rootLayout;
    // 0x1 item, 0x2 full rebind
    public long dirtyFlags = -1L;

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // The tag only served mapBindings to locate the view, so it is cleared once the view is
        // mapped.
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setItem(Item item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed (zero local fields). Changing fields of the
        // same Item object never rebinds; only a new setItem call does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Item item = this.item;
        // Example: a setItem after the first pass leaves the flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so the image loads again.
        if ((dirtyFlags & 0x3L) != 0) {
            String url = null;
            if (item != null) {
                url = item.getUrl();
            }
            BindingAdapters.loadImage(this.imageView, url, null);
        }
    }
}
