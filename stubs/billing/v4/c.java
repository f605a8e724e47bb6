// Stand-in for the Play billing client (BillingClient under the name the app's billing code uses):
// a(activity, params) starts buying a product; queryPurchasesAsync lists the user's purchases.
package v4;

import android.app.Activity;
import com.android.billingclient.api.PurchasesResponseListener;

public abstract class c {
    public abstract h a(Activity activity, g params);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);
}
