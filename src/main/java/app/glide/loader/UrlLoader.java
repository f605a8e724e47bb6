package app.glide.loader;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

import loadoptions.LoadOptions;

import loaders.ImageUrl;
import loaders.LoaderRegistry;
import loaders.SourceLoader;
import loaders.SourceLoaderFactory;

/**
 * Wraps a java.net.URL in ImageUrl and hands it to the delegate, so URL loads follow the ImageUrl
 * path.
 */
public class UrlLoader implements SourceLoader<URL, InputStream> {

    public final SourceLoader<ImageUrl, InputStream> urlLoader;

    public UrlLoader(SourceLoader<ImageUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(@NonNull URL url) {
        return true;
    }

    @Override
    public SourceLoader.LoadRequest<InputStream>
    buildLoadData(@NonNull URL url, int width, int height, @NonNull LoadOptions options) {
        return urlLoader.buildLoadData(new ImageUrl(url), width, height, options);
    }

    public static class UrlFactory implements SourceLoaderFactory<URL, InputStream> {

        @Override
        public SourceLoader<URL, InputStream> build(LoaderRegistry multiFactory) {
            // The delegate is whatever loader the registry builds for ImageUrl to InputStream.
            return new UrlLoader(multiFactory.build(ImageUrl.class, InputStream.class));
        }
    }
}
