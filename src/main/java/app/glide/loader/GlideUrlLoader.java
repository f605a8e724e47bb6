package app.glide.loader;

import androidx.annotation.NonNull;

import fetch.UrlFetcher;

import java.io.InputStream;
import java.util.Queue;

import loadoptions.LoadOption;
import loadoptions.LoadOptions;

import loaders.ImageUrl;
import loaders.LoaderModelCache;
import loaders.LoaderRegistry;
import loaders.SourceLoader;
import loaders.SourceLoaderFactory;

public class GlideUrlLoader implements SourceLoader<ImageUrl, InputStream> {

    public final LoaderModelCache<ImageUrl, ImageUrl> modelCache;

    /** Timeout option passed to the fetcher. */
    public static final LoadOption<Integer> TIMEOUT =
            LoadOption.withDefault("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public GlideUrlLoader(LoaderModelCache<ImageUrl, ImageUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(@NonNull ImageUrl url) {
        // Every ImageUrl is accepted.
        return true;
    }

    @Override
    public SourceLoader.LoadRequest<InputStream>
    buildLoadData(@NonNull ImageUrl model, int width, int height,
                  @NonNull LoadOptions options) {

        // Reuse an equal model from the cache if there is one, else cache this one.
        ImageUrl url = model;
        if (modelCache != null) {
            // This pooled key serves only the lookup and goes straight back to the pool. The key
            // stored in the cache is a fresh one obtained below.
            LoaderModelCache.Key key = LoaderModelCache.Key.obtain(model, 0, 0);
            Object cached = modelCache.cache.get(key);
            Queue keyPool = LoaderModelCache.Key.KEY_POOL;
            // The key pool is shared, so returning a key is synchronized on it.
            synchronized (keyPool) {
                keyPool.offer(key);
            }
            ImageUrl cachedUrl = (ImageUrl) cached;
            // On a miss the model itself is stored, so later equal models resolve to this
            // instance.
            if (cachedUrl == null) {
                LoaderModelCache.Key newKey = LoaderModelCache.Key.obtain(model, 0, 0);
                modelCache.cache.put(newKey, model);
            } else {
                url = cachedUrl;
            }
        }
        int timeout = options.get(TIMEOUT).intValue();
        return new SourceLoader.LoadRequest<>(url, new UrlFetcher(url, timeout));
    }

    public static class ModelFactory implements SourceLoaderFactory<ImageUrl, InputStream> {

        /**
         * One cache per factory, shared by every loader the factory builds.
         */
        public final LoaderModelCache<ImageUrl, ImageUrl> modelCache = new LoaderModelCache<>(500L);

        @Override public SourceLoader<ImageUrl, InputStream> build(LoaderRegistry multiFactory) {
            return new GlideUrlLoader(modelCache);
        }
    }
}
