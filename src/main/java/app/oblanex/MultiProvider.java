/*
 * Single provider type that builds one of four objects, chosen by which constructor was used. The
 * unused array arguments only pick the overload; each overload fixes kind. Then get builds a
 * PackCleaner, a PackServiceHolder, a ContextHelper or a PackExtractor from the held provider.
 */
package app.oblanex;

import android.content.Context;

import app.core.LazyValues;
import internal.Provider;

public final class MultiProvider implements Provider {

    public final int kind;
    public final Provider provider;

    public MultiProvider(Provider<PackDirectory> provider) {
        this.kind = 0;
        this.provider = provider;
    }

    public MultiProvider(Provider<PackService> provider, byte[] unusedMarker) {
        this.kind = 1;
        this.provider = provider;
    }

    public MultiProvider(Provider<Context> provider, char[] unusedMarker) {
        this.kind = 2;
        this.provider = provider;
    }

    public MultiProvider(Provider<PackDirectory> provider, short[] unusedMarker) {
        this.kind = 3;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // For example, new MultiProvider(p, (short[]) null) sets kind to 3, which falls through to
        // the PackExtractor branch below.
        int i = this.kind;
        if (i == 0) {
            return new PackCleaner((PackDirectory) this.provider.get());
        }
        if (i == 1) {
            // The service provider is wrapped lazily here instead of being called now.
            return new PackServiceHolder(LazyValues.lazy(this.provider));
        }
        // Any kind other than 0, 1 or 2 builds a PackExtractor, which covers kind 3.
        if (i != 2) {
            return new PackExtractor((PackDirectory) this.provider.get());
        }
        return new ContextHelper(((ContextProvider) this.provider).get());
    }
}
