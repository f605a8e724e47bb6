/*
 * Serves thumbnail-sized requests for media store video URIs by reading the store's video
 * thumbnail. It mirrors LocalUriLoader and splits the URIs on whether the path contains a "video"
 * segment. buildLoadData needs both a thumbnail size and a target frame of -1 in the options. In
 * every other case it returns null, so the request is left to other loaders.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    public VideoUriLoader(Context context) {
        // Holds the application context rather than the passed context.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public ModelLoader.LoadData<InputStream>
    buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            // Only the default frame (-1) is served from the thumbnail query.
            Long frame = options.get(VideoDecoder.TARGET_FRAME);
            // A request for frame 5000, for example, fails this check and falls through to null,
            // because the thumbnail query yields only the default frame.
            if (frame != null && frame == -1L) {
                return new ModelLoader.LoadData<>(new ObjectKey(uri),
                        ThumbFetcher.buildVideoFetcher(context, uri));
            }
        }
        // Reached for non-thumbnail sizes and for any target frame other than -1.
        return null;
    }

    public static class VideoUriFactory implements ModelLoaderFactory<Uri, InputStream> {

        public final Context context;

        public VideoUriFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory unused) {
            return new VideoUriLoader(context);
        }

        @Override
        public void teardown() { }
    }
}
