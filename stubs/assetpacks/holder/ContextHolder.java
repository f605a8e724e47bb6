/* Stand-in for the context holder of Play Core's asset-pack graph; the engine part is not rebuilt.
 * */
package holder;

public final class ContextHolder {
}
