/* Stand-in for the pack extractor of Play Core's asset-pack engine, which the graph only builds and
 * hands on; the engine is not rebuilt. */
package app.oblanex;

public final class PackExtractor {
    public PackExtractor(PackDirectory directory) {
    }
}
