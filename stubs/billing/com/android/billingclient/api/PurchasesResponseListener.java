// Stand-in for the Play billing client's PurchasesResponseListener: the answer to queryPurchasesAsync.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(v4.h billingResult, List<Purchase> purchases);
}
