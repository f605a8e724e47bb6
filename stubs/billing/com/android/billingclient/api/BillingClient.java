// Stand-in for the Play billing client's public entry (com.android.billingclient.api.BillingClient),
// as this app calls it. It builds the client (v4.d) that speaks to the store's billing service.
package com.android.billingclient.api;

import android.content.Context;

public abstract class BillingClient extends v4.c {

    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private v4.j_2 listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(v4.j_2 listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new v4.d(context, listener);
        }
    }
}
