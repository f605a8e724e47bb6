/*
 * Tells the remote pack service that one session failed. It sends the session id in a Bundle and
 * reports the reply or the error through the caller's CompletionSource.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.core.ServiceTask;
import app.tasks.CompletionSource;

public final class NotifySessionFailedTask extends ServiceTask {
    public final RemotePackService session;
    public final int sessionId;
    public final CompletionSource callback;

    public NotifySessionFailedTask(RemotePackService client, CompletionSource source, int sessionId, CompletionSource callback) {
        super(source);
        this.session = client;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            RemotePackService client = this.session;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            // The typed null selects a SessionCallback constructor overload. That callback wraps
            // the session and the caller's CompletionSource.
            client.serviceConnection.remoteService.notifySessionFailed(client.packageName, bundle, RemotePackService.createOptions(), new SessionCallback<>(this.session, this.callback, (int[]) null));
        } catch (RemoteException e) {
            RemotePackService.LOG.error(e, "notifySessionFailed");
            // The error is logged and handed on as a RuntimeException, so execute itself never
            // throws it.
            this.callback.setException(new RuntimeException(e));
        }
    }
}
