/* Stand-in for Play Core's connection to the Play Store's asset-pack service. No Play Store runs
 * here, so nothing is ever bound: remoteService is the binder of a service that is not there, and
 * release() has nothing to unbind. */
package app.oblanex;

public final class PackServiceConnection {
    public final PackServiceBinder remoteService = new PackServiceBinder();

    public void release() {
    }
}
