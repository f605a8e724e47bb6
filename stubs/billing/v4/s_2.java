// Stand-in for the Play billing client's connection to the billing service. No billing service is
// here to speak to: a connection reports billing unavailable, a loss reports the disconnection.
package v4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class s_2 implements ServiceConnection {
    private final d client;
    private final f listener;

    public s_2(d client, f listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a_4 = 0;
        listener.a(t_2.c);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a_4 = 0;
        listener.b();
    }
}
