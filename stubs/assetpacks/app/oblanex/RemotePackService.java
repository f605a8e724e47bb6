/* Stand-in for Play Core's client of the Play Store's asset-pack service. Its two connections
 * reach no service here: see PackServiceConnection. */
package app.oblanex;

import android.content.Context;
import android.os.Bundle;

import app.core.Logger;

public final class RemotePackService implements PackService {
    public static final Logger LOG = new Logger("RemotePackService");
    public final String packageName;
    public final PackServiceConnection serviceConnection = new PackServiceConnection();
    public final PackServiceConnection keepAliveConnection = new PackServiceConnection();

    public RemotePackService(Context context) {
        this.packageName = context.getPackageName();
    }

    // The client adds nothing of its own to a call's options.
    public static Bundle createOptions() {
        return new Bundle();
    }

    public static Bundle createChunkBundle(int sessionId, String packageName, String moduleName, int chunkId) {
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", sessionId);
        bundle.putString("package_name", packageName);
        bundle.putString("module_name", moduleName);
        bundle.putInt("chunk_id", chunkId);
        return bundle;
    }
}
