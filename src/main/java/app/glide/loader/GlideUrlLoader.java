/*
 * Turns a GlideUrl into Glide load data whose fetcher reads that URL over HTTP as an InputStream.
 * The factory owns one ModelCache and passes it to every loader it builds, so all of them share
 * it. buildLoadData looks up an equal URL in that cache and reuses the cached instance, storing
 * the new model on a miss. The fetch timeout is read from the request options under TIMEOUT.
 */
package app.glide.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public class GlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * May be null, in which case buildLoadData skips the cache and uses the model as given.
     */
    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    /** Timeout option passed to the fetcher. */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public GlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        // Every GlideUrl is accepted.
        return true;
    }

    @Override
    public ModelLoader.LoadData<InputStream>
    buildLoadData(@NonNull GlideUrl model, int width, int height,
                  @NonNull Options options) {

        // Reuse an equal model from the cache if there is one, else cache this one.
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0, so the cache key depends only on the URL and not on
            // the requested size.
            GlideUrl cachedUrl = modelCache.get(model, 0, 0);
            if (cachedUrl == null) {
                modelCache.put(model, 0, 0, model);
            } else {
                url = cachedUrl;
            }
        }
        // Options.get falls back to the option's default of 2500 when the request never set
        // TIMEOUT.
        int timeout = options.get(TIMEOUT).intValue();
        // The chosen url, cached or new, serves as both the load key and the fetcher's source.
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, timeout));
    }

    public static class ModelFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        /**
         * One cache per factory, shared by each loader that build returns.
         */
        public final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new GlideUrlLoader(modelCache);
        }

        @Override public void teardown() { }
    }
}
