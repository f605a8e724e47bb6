/* Stand-in for the merged factories of Play Core's asset-pack graph that take eight providers. As
 * in MultiProvider, the marker overload picks the product: the extractor loop, built from the
 * eight, or the cleaner. */
package app.oblanex;

import app.core.LazyValues;

public final class EightArgFactory implements internal.Provider {
    public final internal.Provider[] providers;

    public EightArgFactory(internal.Provider a, internal.Provider b, internal.Provider c, internal.Provider d, internal.Provider e, internal.Provider f, internal.Provider g, internal.Provider h) {
        this.providers = new internal.Provider[]{a, b, c, d, e, f, g, h};
    }

    public EightArgFactory(internal.Provider a, internal.Provider b, internal.Provider c, internal.Provider d, internal.Provider e, internal.Provider f, internal.Provider g, internal.Provider h, byte[] unusedMarker) {
        this.providers = null;
    }

    @Override
    public Object get() {
        if (providers == null) {
            return new Cleaner();
        }
        internal.Provider[] p = providers;
        return new ExtractorLoop((SessionDispatcher) p[0].get(), LazyValues.lazy(p[1]), (PackStorage) p[2].get(), (PackExtractor) p[3].get(), (PackCleaner) p[4].get(), (PackFileLoader) p[5].get(), (PackVerifier) p[6].get(), (ExtractionListener) p[7].get());
    }
}
