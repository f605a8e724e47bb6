/* Stand-in for Play Core's callback of a get-chunk-file-descriptor call to the asset-pack service.
 * */
package app.oblanex;

import app.tasks.CompletionSource;

public final class ChunkFileDescriptorCallback extends SessionCallback<Object> {
    public ChunkFileDescriptorCallback(RemotePackService service, CompletionSource completionSource) {
        super(service, completionSource);
    }
}
