/* Stand-in for the holder of the lazily built service of Play Core's asset-pack engine, which the
 * graph only builds and hands on; the engine is not rebuilt. */
package app.oblanex;

import app.core.LazyValue;

public final class PackServiceHolder {
    public PackServiceHolder(LazyValue<PackService> service) {
    }
}
