package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import internal.RemoteTask;
import tasks.TaskSource;

public final class NotifySessionFailedTask extends RemoteTask {
    public final AssetServiceClient session;
    public final int sessionId;
    public final TaskSource callback;

    public NotifySessionFailedTask(AssetServiceClient client, TaskSource source, int sessionId, TaskSource callback) {
        this.session = client;
        this.sessionId = sessionId;
        this.callback = callback;
        super(source);
    }

    @Override
    public final void execute() {
        try {
            AssetServiceClient client = this.session;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            // The client's own package name identifies the caller. The session id travels in the
            // bundle.
            client.connection.service.notifySessionFailed(client.packageName, bundle, AssetServiceClient.createOptions(), new ServiceCallback<>(this.session, this.callback, (int[]) null));
        } catch (RemoteException e) {
            // The failure is only logged. The callback is not completed on this path.
            AssetServiceClient.logger.error(e, "notifySessionFailed");
        }
    }
}
