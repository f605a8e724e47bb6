/*
 * Service task that sends a keep-alive request for the service's package over its keep-alive
 * connection. The first completion source goes to the base task; the second is handed to the
 * KeepAliveCallback that receives the reply.
 */
package app.oblanex;

import android.os.RemoteException;

import app.core.ServiceTask;
import app.tasks.CompletionSource;

public final class KeepAliveTask extends ServiceTask {

    public final RemotePackService service;
    public final CompletionSource completionSource;

    public KeepAliveTask(RemotePackService service, CompletionSource completionSource, CompletionSource completionSource2) {
        super(completionSource);
        this.service = service;
        this.completionSource = completionSource2;
    }

    @Override
    public final void execute() {
        try {
            this.service.keepAliveConnection.remoteService.keepAlive(this.service.packageName, RemotePackService.createOptions(), new KeepAliveCallback(this.service, completionSource));
        } catch (RemoteException e) {
            // A RemoteException is logged under "keepAlive" and not rethrown, so execute returns
            // normally.
            RemotePackService.LOG.error(e, "keepAlive");
        }
    }
}
