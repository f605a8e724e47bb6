/* Stand-in for the core options of Play Core's asset-pack graph; the engine that reads them is not
 * rebuilt. */
package common;

public final class CoreOptions {
}
