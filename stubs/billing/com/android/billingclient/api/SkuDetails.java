// Stand-in for the Play billing client's SkuDetails: a product's details as JSON; a() is its price,
// b() its product id. The store's billing service stand-in makes them from its data file.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String json) throws JSONException {
        this.json = new JSONObject(json);
    }

    public String a() {
        return json.optString("price");
    }

    public String b() {
        return json.optString("productId");
    }
}
