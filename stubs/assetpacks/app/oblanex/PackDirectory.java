/* Stand-in for the pack directory of Play Core's asset-pack engine, which the graph only builds and
 * hands on; the engine is not rebuilt. */
package app.oblanex;

public final class PackDirectory {
}
