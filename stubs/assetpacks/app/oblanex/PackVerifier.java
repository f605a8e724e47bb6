/* Stand-in for the pack verifier of Play Core's asset-pack engine, which the graph only builds and
 * hands on; the engine is not rebuilt. */
package app.oblanex;

public final class PackVerifier {
}
