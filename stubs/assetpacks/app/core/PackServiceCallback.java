/* Stand-in for the callback that the Play Store's asset-pack service answers through. */
package app.core;

import android.os.Bundle;

import java.util.List;

public abstract class PackServiceCallback {
    public abstract void onKeepAlive(Bundle bundle, Bundle bundle2);

    public abstract void onError(Bundle bundle);

    public abstract void onGetChunkFileDescriptor(Bundle bundle, Bundle bundle2);

    public abstract void onGetSessionStates(List<Bundle> list);
}
