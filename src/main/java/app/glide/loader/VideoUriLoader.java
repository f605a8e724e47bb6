package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import decode.VideoFrameDecoder;

import java.io.InputStream;

import loadoptions.LoadOptions;

import loaders.LoaderRegistry;
import loaders.SourceLoader;
import loaders.SourceLoaderFactory;

import media.BindingAdapters;

import signature.ObjectSignature;

import thumbnails.ResolverFetcher;

public class VideoUriLoader implements SourceLoader<Uri, InputStream> {

    public final Context context;

    public VideoUriLoader(Context context) {
        // The application context is kept, as in LocalUriLoader.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Complement of LocalUriLoader.handles: only media store URIs with a "video" segment.
        return BindingAdapters.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public SourceLoader.LoadRequest<InputStream>
    buildLoadData(@NonNull Uri uri, int width, int height, @NonNull LoadOptions options) {
        if (BindingAdapters.isThumbnailSize(width, height)) {
            // Only the default frame (-1) is served from the thumbnail query.
            Long frame = options.get(VideoFrameDecoder.TARGET_FRAME);
            // The null check comes first, so a missing option returns null instead of failing on
            // unboxing.
            if (frame != null && frame == -1L) {
                return new SourceLoader.LoadRequest<>(new ObjectSignature(uri),
                        ResolverFetcher.build(context, uri, new ResolverFetcher.VideoQuery(context.getContentResolver())));
            }
        }
        // Null when the size is not a thumbnail size, or when a frame other than -1 is requested.
        return null;
    }

    public static class VideoUriFactory implements SourceLoaderFactory<Uri, InputStream> {

        public final Context context;

        public VideoUriFactory(Context context) {
            this.context = context;
        }

        @Override
        public SourceLoader<Uri, InputStream> build(LoaderRegistry unused) {
            return new VideoUriLoader(context);
        }
    }
}
