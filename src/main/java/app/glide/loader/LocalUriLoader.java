/*
 * Serves thumbnail-sized requests for media store URIs that are not video by reading the store's
 * image thumbnail. The factory keeps the context it was given and makes a new loader on each build
 * call. handles first selects the URI. buildLoadData then returns load data only when the
 * requested size counts as a thumbnail size, and null otherwise.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

/**
 * A loader for local URIs whose path has no "video" segment.
 */
public class LocalUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;


    public LocalUriLoader(Context context) {
        // Keeping the application context instead of the given one means the loader does not hold
        // on to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // This is the exact opposite of VideoUriLoader's check, so a media store URI with a
        // "video" path segment goes to that loader instead.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public ModelLoader.LoadData<InputStream>
    buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // A null result tells Glide this loader cannot serve the request, so non-thumbnail sizes
        // fall to other loaders. The cache key is the URI itself.
        return MediaStoreUtil.isThumbnailSize(width, height) ? new ModelLoader.LoadData<>(new ObjectKey(uri),
                ThumbFetcher.buildImageFetcher(context, uri)) : null;
    }

    public static class LocalUriFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public LocalUriFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unused) {
            return new LocalUriLoader(context);
        }

        @Override
        public void teardown() { }
    }
}
