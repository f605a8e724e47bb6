/*
 * Runs as a service task that asks the remote pack service for one chunk's file descriptor. The
 * reply goes to a ChunkFileDescriptorCallback built from the session and the caller's
 * CompletionSource.
 */
package app.oblanex;

import android.os.RemoteException;

import app.core.ServiceTask;
import app.tasks.CompletionSource;

public final class GetChunkFileDescriptorTask extends ServiceTask {
    public final int sessionId;
    public final String packageName;
    public final int chunkId;
    public final RemotePackService session;
    public final CompletionSource callback;
    public final String moduleName;

    public GetChunkFileDescriptorTask(RemotePackService client, CompletionSource source, int sessionId, String packageName, String moduleName, int chunkId, CompletionSource callback) {
        // The first CompletionSource goes to ServiceTask. The second is handed to the remote
        // callback and is failed here on error.
        super(source);
        this.session = client;
        this.sessionId = sessionId;
        this.packageName = packageName;
        this.moduleName = moduleName;
        this.chunkId = chunkId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        try {
            RemotePackService client = this.session;
            client.serviceConnection.remoteService.getChunkFileDescriptor(client.packageName, RemotePackService.createChunkBundle(this.sessionId, this.packageName, this.moduleName, this.chunkId), RemotePackService.createOptions(), new ChunkFileDescriptorCallback(this.session, this.callback));
        } catch (RemoteException e) {
            // A RemoteException from the binder call is logged with all four request values and
            // then reported to the caller as a RuntimeException.
            RemotePackService.LOG.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.packageName, this.moduleName, Integer.valueOf(this.chunkId), Integer.valueOf(this.sessionId)});
            this.callback.setException(new RuntimeException(e));
        }
    }
}
