/*
 * Binds one post cell: a FrameLayout root and three image views, all found by layout tag because
 * mapBindings gets no id table. executeBindings shows the first image for carousels and the second
 * for reels, and loads the thumbnail into the third. A tap on the root goes through
 * BindingClickListener to onClick. onClick turns each entry of the post's url list into an Item,
 * wraps the items in a Media and posts an OpenMedia event on the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.tordafen.reports.R;
import com.tordafen.reports.mediagosss.modelim.Item;
import com.tordafen.reports.mediagosss.modelim.Media;
import com.tordafen.reports.uudett.model.PostItem;
import com.tordafen.reports.uudett.model.Posts;

import java.util.ArrayList;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import app.detail.DetailEvent;
import app.detail.DetailViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public class PostItemBinding extends PostBinding implements BindingClickListener.ClickCallback {

    public final FrameLayout root;
    public final View.OnClickListener clickListener;
    public PostItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root is at 0, imagePrimary comes from slot 3, imageSecondary from slot 2
        // and imageTertiary from slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // receives the views mapped once by mapBindings
    private PostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (ImageView) bindings[1]);
        this.imagePrimary.setTag(null);
        this.imageSecondary.setTag(null);
        this.imageTertiary.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is ignored by onClick, which serves only the root.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks full invalidation and falls in both masks that executeBindings tests, so
            // the first pass binds the images and the click listener.
            dirtyFlags = 0x4L;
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
        // Ids 7 and 10 select posts and viewModel; any other id returns false.
        if (variableId == 7) {
            setPosts((Posts) variable);
        } else if (variableId == 10) {
            setViewModel((DetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(DetailViewModel ViewModel ) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in neither mask of executeBindings, so a new view model binds nothing;
            // onClick picks it up at tap time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void setPosts(Posts Posts ) {
        this.posts = Posts;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new post refreshes all three images.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean postsIsCaurasel = false;
        Posts posts = this.posts;
        boolean postsIsReel = false;
        String postsThumbnail = null;
        if ((dirtyFlags & 0x6L) != 0) {



                // With null posts both flags stay false and the thumbnail stays null, so the first
                // two images are hidden and loadImage receives null.
                if (posts != null) {
                    // read posts.isCaurasel()
                    postsIsCaurasel = posts.isCaurasel();
                    // read posts.getThumbnail()
                    postsThumbnail = posts.getThumbnail();
                    // read posts.isReel()
                    postsIsReel = posts.isReel();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setVisible(this.imagePrimary, postsIsCaurasel);
                BindingAdapters.setVisible(this.imageSecondary, postsIsReel);
                BindingAdapters.loadImage(this.imageTertiary, postsThumbnail, null);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Done only on full invalidation, because the listener object never changes.
                this.root.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel
        DetailViewModel viewModel = this.viewModel;
        // posts
        Posts posts = this.posts;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // A null posts throws here, outside the try, so it is neither caught nor logged; posts
            // must be set before the root is tapped.
            Intrinsics.checkNotNullExpressionValue(posts, "posts");
            try {
                // turn every post entry into a media item
                Iterable<PostItem> urlList = posts.getUrl_list();
                // The url list has size(), so the list is presized to that size; 10 is only the
                // fallback for an Iterable that is not a Collection.
                int capacity = CollectionsKt.collectionSizeOrDefault(urlList, 10);
                ArrayList<Item> items = new ArrayList<>(capacity);
                for (PostItem item : urlList) {
                    String mediaType = item.getMediaType();
                    Integer mediaTypeNumber;
                    if (mediaType != null) {
                        // A non-numeric media type throws NumberFormatException, and a null one
                        // fails checkNotNull below. Both land in the catch, so no event is posted.
                        mediaTypeNumber = Integer.parseInt(mediaType);
                    } else {
                        mediaTypeNumber = null;
                    }
                    Intrinsics.checkNotNull(mediaTypeNumber);
                    int mediaTypeValue = mediaTypeNumber;
                    String id = item.getId();
                    String url = item.getUrl();
                    // A null url also aborts the whole conversion, while a null id is passed on as
                    // it is.
                    Intrinsics.checkNotNull(url);
                    items.add(new Item(mediaTypeValue, url, id));
                }
                // Each entry either adds one item or throws, so this size equals items.size(). For
                // example, entries with media types "1" and "2" give a Media with two items and a
                // count of 2.
                int size = posts.getUrl_list().size();
                Media media = new Media(items, size);
                viewModel.getEvents().setValue(new DetailEvent.OpenMedia(media));
            } catch (Exception e) {
                // Any failure during conversion is logged, and the OpenMedia event is skipped.
                Logger.error(e);
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = -1;
}
