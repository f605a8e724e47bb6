package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.mediagosss.modelim.Item;

/**
 * Base for one image page of the media viewer (i_m_i): the image of an Item.
 */
public abstract class ImageItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public Item item;

    public ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setItem(Item item);
}
