// Stand-in for the Play Store's billing service on the device (what binding
// "com.android.vending.billing.InAppBillingService.BIND" returns), as the billing client stand-in
// (v4.d) asks it once bound: a store where this user has bought nothing. It gives the details of the
// products in products.json beside this file, lists no purchases, ends every purchase with the user
// cancelling and has no purchase to acknowledge. The host declares and binds it (Robolectric: the
// start and the tests' start helper).
package com.android.vending.billing;

import android.app.Activity;
import android.os.Binder;
import android.util.Log;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService extends Binder {
    /** The details of the requested products of a type, as products.json lists them. */
    public List<SkuDetails> getSkuDetails(String type, List<String> skus) throws IOException, JSONException {
        JSONArray products;
        try (InputStream in = InAppBillingService.class.getResourceAsStream("products.json")) {
            products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        List<SkuDetails> details = new ArrayList<>();
        for (int i = 0; i < products.length(); i++) {
            JSONObject product = products.getJSONObject(i);
            if (type.equals(product.getString("type")) && skus.contains(product.getString("productId"))) {
                details.add(new SkuDetails(product.toString()));
            }
        }
        return details;
    }

    /** Shows the purchase screen of a product; the user leaves it: USER_CANCELED (1). */
    public int buy(Activity activity, SkuDetails product) {
        Log.i("InAppBillingService", "Purchase of " + product.b() + " cancelled by the user.");
        return 1;
    }

    /** The user's purchases of a type: none. */
    public List<Purchase> getPurchases(String type) {
        return Collections.emptyList();
    }

    /** Acknowledges the purchase of a token: nothing was bought here, ITEM_NOT_OWNED (8). */
    public int acknowledge(String purchaseToken) {
        return 8;
    }
}
