/* Stand-in for Play Core's helper that turns a provider into a lazy value. */
package app.core;

import internal.CachingProvider;
import internal.Provider;

public final class LazyValues {
    public static LazyValue lazy(Provider provider) {
        return provider instanceof LazyValue ? (LazyValue) provider : new CachingProvider(provider);
    }
}
