package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

import loadoptions.LoadOptions;

import loaders.LoaderRegistry;
import loaders.SourceLoader;
import loaders.SourceLoaderFactory;

import media.BindingAdapters;

import signature.ObjectSignature;

import thumbnails.ResolverFetcher;

/**
 * A loader for local URIs whose path has no "video" segment.
 */
public class LocalUriLoader implements SourceLoader<Uri, InputStream> {

    public final Context context;


    public LocalUriLoader(Context context) {
        // The application context is kept, so a loader cannot hold an activity alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Media store URIs with a "video" segment go to VideoUriLoader instead; the two checks are
        // exact complements.
        return BindingAdapters.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override
    public SourceLoader.LoadRequest<InputStream>
    buildLoadData(@NonNull Uri uri, int width, int height, @NonNull LoadOptions options) {
        // Null unless the requested size counts as a thumbnail. The signature is built from the
        // URI alone.
        return BindingAdapters.isThumbnailSize(width, height) ? new SourceLoader.LoadRequest<>(new ObjectSignature(uri),
                ResolverFetcher.build(context, uri, new ResolverFetcher.ImageQuery(context.getContentResolver()))) : null;
    }

    public static class LocalUriFactory implements SourceLoaderFactory<Uri, InputStream> {

        public final Context context;

        public LocalUriFactory(Context context) {
            this.context = context;
        }

        @Override
        public SourceLoader<Uri, InputStream> build(LoaderRegistry unused) {
            return new LocalUriLoader(context);
        }
    }
}
