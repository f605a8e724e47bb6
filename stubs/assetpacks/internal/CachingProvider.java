/* Stand-in for the double-checked caching provider of Play Core's internal object graph: the
 * wrapped provider is asked once, and every later get() returns the same instance. */
package internal;

import app.core.LazyValue;

public final class CachingProvider implements Provider, LazyValue {
    public static final Object UNSET = new Object();
    private Provider provider;
    private volatile Object instance = UNSET;

    public CachingProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return result;
    }
}
