/* Stand-in for the context binding of Play Core's asset-pack graph. */
package app.oblanex;

import android.content.Context;

public final class ContextProvider implements internal.Provider<Context> {
    public final LocalTestingConfig config;

    public ContextProvider(LocalTestingConfig config) {
        this.config = config;
    }

    @Override
    public Context get() {
        return config.context;
    }
}
