// Stand-in for the Play billing client's BillingFlowParams and its builder (g.a): the product to buy.
package v4;

import com.android.billingclient.api.SkuDetails;

public final class g {
    public final SkuDetails skuDetails;

    private g(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static final class a {
        private SkuDetails skuDetails;

        public a b(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public g a() {
            return new g(skuDetails);
        }
    }
}
