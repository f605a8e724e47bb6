/* Stand-in for Play Core's asset-pack service interface, which the remote service and the local-
 * testing service implement. */
package app.oblanex;

public interface PackService {
}
