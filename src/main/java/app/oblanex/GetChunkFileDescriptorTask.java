package app.oblanex;

import android.os.RemoteException;

import internal.RemoteTask;
import tasks.TaskSource;

public final class GetChunkFileDescriptorTask extends RemoteTask {
    public final int sessionId;
    public final String packageName;
    public final int chunkId;
    public final AssetServiceClient session;
    public final TaskSource callback;
    public final String moduleName;

    public GetChunkFileDescriptorTask(AssetServiceClient client, TaskSource source, int sessionId, String packageName, String moduleName, int chunkId, TaskSource callback) {
        this.session = client;
        this.sessionId = sessionId;
        this.packageName = packageName;
        this.moduleName = moduleName;
        this.chunkId = chunkId;
        this.callback = callback;
        super(source);
    }

    @Override
    public final void execute() {
        try {
            AssetServiceClient client = this.session;
            // this.packageName goes into the chunk bundle, separate from the client's own package
            // name sent as the first argument.
            client.connection.service.getChunkFileDescriptor(client.packageName, AssetServiceClient.createChunkBundle(this.sessionId, this.packageName, this.moduleName, this.chunkId), AssetServiceClient.createOptions(), new ChunkFileDescriptorCallback(this.session, this.callback));
        } catch (RemoteException e) {
            // 6 is passed to the logger as its level argument.
            AssetServiceClient.logger.log(6, "getChunkFileDescriptor(%s, %s, %d, session=%d)", new Object[]{this.packageName, this.moduleName, Integer.valueOf(this.chunkId), Integer.valueOf(this.sessionId)});
            // Wrapped in an unchecked exception so the failure reaches whoever waits on the
            // callback.
            this.callback.fail(new RuntimeException(e));
        }
    }
}
