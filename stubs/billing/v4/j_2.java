// Stand-in for the Play billing client's PurchasesUpdatedListener: the outcome of a purchase flow.
package v4;

import com.android.billingclient.api.Purchase;
import java.util.List;

public interface j_2 {
    void a(h billingResult, List<Purchase> purchases);
}
