/*
 * Callback for replies from the remote pack service. Each handler releases a connection on the
 * owning RemotePackService before logging. onKeepAlive releases the keep-alive connection, and the
 * other handlers release the service connection. Only onError completes the stored completion
 * source, failing it with a ServiceErrorException. The four constructors differ only in the type
 * of an unused marker argument and store the same two fields.
 */
package app.oblanex;

import android.os.Bundle;

import java.util.List;

import app.core.PackServiceCallback;
import app.tasks.CompletionSource;

public class SessionCallback<T> extends PackServiceCallback {
    public final RemotePackService service;
    public final CompletionSource<T> completionSource;

    public SessionCallback(RemotePackService service, CompletionSource completionSource, byte[] unusedMarker) {
        this.service = service;
        this.completionSource = completionSource;
    }

    @Override
    public void onKeepAlive(Bundle bundle, Bundle bundle2) {
        // The keep-alive connection is released here, unlike the other handlers, which release the
        // service connection.
        this.service.keepAliveConnection.release();
        // Bundle.getBoolean returns false when "keep_alive" is absent.
        RemotePackService.LOG.log(4, "onKeepAlive(%b)", new Object[]{Boolean.valueOf(bundle.getBoolean("keep_alive"))});
    }

    @Override
    public void onError(Bundle bundle) {
        this.service.serviceConnection.release();
        // Bundle.getInt returns 0 when "error_code" is absent, so a missing code is reported as 0.
        int errorCode = bundle.getInt("error_code");
        RemotePackService.LOG.log(6, "onError(%d)", new Object[]{Integer.valueOf(errorCode)});
        // Fails the pending task with the code from the bundle; the other handlers leave the
        // completion source untouched.
        this.completionSource.setException(new ServiceErrorException(errorCode));
    }

    @Override
    public void onGetChunkFileDescriptor(Bundle bundle, Bundle bundle2) {
        this.service.serviceConnection.release();
        RemotePackService.LOG.log(4, "onGetChunkFileDescriptor", new Object[0]);
    }

    @Override
    public void onGetSessionStates(List<Bundle> list) {
        this.service.serviceConnection.release();
        RemotePackService.LOG.log(4, "onGetSessionStates", new Object[0]);
    }

    /**
     * The marker argument is ignored and only selects this overload.
     */
    public SessionCallback(RemotePackService service, CompletionSource completionSource, char[] unusedMarker) {
        this.service = service;
        this.completionSource = completionSource;
    }

    public SessionCallback(RemotePackService service, CompletionSource completionSource, int[] unusedMarker) {
        this.service = service;
        this.completionSource = completionSource;
    }

    public SessionCallback(RemotePackService service, CompletionSource completionSource) {
        this.service = service;
        this.completionSource = completionSource;
    }
}
