// Stand-in for the Play billing client's connection to the billing service: once the store's service
// is bound, the client is connected and the setup reports OK; a loss reports the disconnection.
package v4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.android.vending.billing.InAppBillingService;

public final class s_2 implements ServiceConnection {
    private final d client;
    private final f listener;

    public s_2(d client, f listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.service = (InAppBillingService) service;
        client.k = true;
        client.a_4 = 2;
        listener.a(t_2.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a_4 = 0;
        listener.b();
    }
}
