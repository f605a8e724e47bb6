// Stand-in for the Play billing client's Purchase: a purchase as JSON (a) and parsed (c), the members
// this app reads. The store's billing service stand-in sells nothing, so only test code makes one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final JSONObject c;

    public Purchase(String json) throws JSONException {
        this.a = json;
        this.c = new JSONObject(json);
    }
}
