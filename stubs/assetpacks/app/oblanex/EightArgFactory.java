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
        return new ExtractorLoop((SessionDispatcher) providers[0].get(), LazyValues.lazy(providers[1]), (PackStorage) providers[2].get(), (PackExtractor) providers[3].get(), (PackCleaner) providers[4].get(), (PackFileLoader) providers[5].get(), (PackVerifier) providers[6].get(), (ExtractionListener) providers[7].get());
    }
}
