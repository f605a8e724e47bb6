/*
 * Checks that UrlLoader, built on the loader from GlideUrlLoader.ModelFactory, turns a URL into
 * Glide LoadData with an HttpUrlFetcher and a GlideUrl source key.
 */
package app.glide.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import java.io.InputStream;
import java.net.URL;
import org.junit.Test;

public class GlideUrlLoaderTest {
    @Test
    public void urlLoadDataReusesTheFactorysCachedKey() throws Exception {
        GlideUrlLoader.ModelFactory factory = new GlideUrlLoader.ModelFactory();
        ModelLoader.LoadData<InputStream> first = new UrlLoader(factory.build(null))
                .buildLoadData(new URL("http://localhost/a.jpg"), 100, 100, new Options());
        ModelLoader.LoadData<InputStream> second = new UrlLoader(factory.build(null))
                .buildLoadData(new URL("http://localhost/a.jpg"), 100, 100, new Options());
        assertEquals(new GlideUrl(new URL("http://localhost/a.jpg")), first.sourceKey);
        assertTrue(first.fetcher instanceof HttpUrlFetcher);
        // assertSame is used rather than assertEquals: two loaders from the same factory return
        // the identical GlideUrl object, so the factory holds a key cache shared by every loader
        // it builds.
        assertSame(first.sourceKey, second.sourceKey);
    }
}
