/* Stand-in for the binder of the Play Store's asset-pack service, on a device with no Play Store:
 * every call fails with a RemoteException, as a call to a service that is not bound does. */
package app.oblanex;

import android.os.Bundle;
import android.os.RemoteException;

import app.core.PackServiceCallback;

public final class PackServiceBinder {
    public void keepAlive(String packageName, Bundle options, PackServiceCallback callback) throws RemoteException {
        throw notBound();
    }

    public void getChunkFileDescriptor(String packageName, Bundle chunk, Bundle options, PackServiceCallback callback) throws RemoteException {
        throw notBound();
    }

    public void notifySessionFailed(String packageName, Bundle session, Bundle options, PackServiceCallback callback) throws RemoteException {
        throw notBound();
    }

    private static RemoteException notBound() {
        return new RemoteException("No Play Store asset-pack service is bound");
    }
}
