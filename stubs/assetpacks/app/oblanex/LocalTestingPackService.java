/* Stand-in for the local-testing service (packs read from a directory) of Play Core's asset-pack
 * engine, which the graph only builds and hands on; the engine is not rebuilt. */
package app.oblanex;

public final class LocalTestingPackService implements PackService {
}
