/* Stand-in for the package-name binding of Play Core's asset-pack graph. */
package app.oblanex;

import android.content.Context;

public final class PackageNameFactory implements internal.Provider<String> {
    public final internal.Provider<Context> contextProvider;

    public PackageNameFactory(internal.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return contextProvider.get().getPackageName();
    }
}
