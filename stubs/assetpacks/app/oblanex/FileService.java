/* Stand-in for the file service of Play Core's asset-pack engine, which the graph only builds and
 * hands on; the engine is not rebuilt. */
package app.oblanex;

public final class FileService {
}
