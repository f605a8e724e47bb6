// Stand-in for the Play billing client's implementation, whose fields the app's billing code reads.
// Once the store's billing service is bound (s_2), each request goes to that service
// (com.android.vending.billing.InAppBillingService) and its answer comes back as the client reports it.
package v4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.vending.billing.InAppBillingService;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class d extends BillingClient {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_4;
    /** Library version, sent to the billing service when binding. */
    public String b = "4.0.0";
    /** Delivers purchase broadcasts. */
    public x_2 d;
    public Context e;
    public s_2 g;
    /** Whether the service can acknowledge purchases; set once it is connected. */
    public boolean k;
    /** The store's billing service, once bound. */
    public InAppBillingService service;
    private final j_2 listener;

    public d(Context context, j_2 listener) {
        this.e = context.getApplicationContext();
        this.d = new x_2(e);
        this.listener = listener;
    }

    /** Ready once the billing service is connected. */
    public boolean b() {
        return a_4 == 2;
    }

    public Handler c() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result given when a request could not be started. */
    public h e() {
        return t_2.l;
    }

    /** Runs task in the background; onTimeout runs on handler if it has not finished in time. */
    public <T> Future<T> f(Callable<T> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<T> future = new FutureTask<>(task);
        Thread thread = new Thread(future, "billing");
        thread.setDaemon(true);
        thread.start();
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** Shows the store's purchase screen; its outcome goes to the purchases listener, with no purchase. */
    @Override
    public h a(Activity activity, g params) {
        listener.a(new h(service.buy(activity, params.skuDetails)), null);
        return t_2.k;
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(t_2.k, service.getPurchases(skuType));
    }
}
