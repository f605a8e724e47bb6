/* Stand-in for the pack cleaner of Play Core's asset-pack engine, which the graph only builds and
 * hands on; the engine is not rebuilt. */
package app.oblanex;

public final class PackCleaner {
    public PackCleaner(PackDirectory directory) {
    }
}
