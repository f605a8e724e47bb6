/* Stand-in for Play Core's callback of a keep-alive call to the asset-pack service. */
package app.oblanex;

import app.tasks.CompletionSource;

public final class KeepAliveCallback extends SessionCallback<Void> {
    public KeepAliveCallback(RemotePackService service, CompletionSource completionSource) {
        super(service, completionSource);
    }
}
