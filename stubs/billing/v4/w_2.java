// Stand-in for the Play billing client's receiver of purchase broadcasts: b = registered, c = its
// manager. The store's billing service stand-in sends no such broadcast, so it ignores them.
package v4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class w_2 extends BroadcastReceiver {
    public boolean b;
    public final x_2 c;

    public w_2(x_2 manager) {
        this.c = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
