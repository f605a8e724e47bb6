package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.mediagosss.modelim.Item;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base for a video page: the PlayerView that the pager adapter gives its player to.
 */
public abstract class VideoItemBinding extends ViewDataBinding {

    public final PlayerView player;

    public VideoItemBinding(Object bindingComponent, View root, int localFieldCount
            , PlayerView player
    ) {
        super(bindingComponent, root, localFieldCount);
        this.player = player;
    }

    public abstract void setItem(Item item);

}
