/*
 * Provides the pack service to use by checking the context for a local testing directory. With no
 * directory it supplies the remote session service, and with one it supplies the local testing
 * service. Both candidates are wrapped in lazy values, and only the chosen one has get called.
 */
package app.oblanex;

import android.content.Context;

import app.core.LazyValue;
import app.core.LazyValues;
import internal.Provider;
import java.util.Objects;

public final class AssetStorageProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<LocalTestingPackService> fallbackProvider;
    public final Provider<RemotePackService> sessionProvider;

    public AssetStorageProvider(Provider<Context> contextProvider, Provider<RemotePackService> sessionProvider, Provider<LocalTestingPackService> fallbackProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object get() {
        // The context provider is cast to ContextProvider, so it must be that type or this line
        // throws ClassCastException.
        Context context = ((ContextProvider) contextProvider).get();
        LazyValue sessionLazy = LazyValues.lazy(sessionProvider);
        LazyValue fallbackLazy = LazyValues.lazy(fallbackProvider);
        // Use the local testing implementation only when a local testing directory is configured
        PackService service = LocalTestingConfig.getLocalTestingDir(context) == null ? (PackService) sessionLazy.get() : (PackService) fallbackLazy.get();
        // Fails with NullPointerException if the chosen provider yields null, so callers never
        // receive a null service.
        Objects.requireNonNull(service);
        return service;
    }
}
