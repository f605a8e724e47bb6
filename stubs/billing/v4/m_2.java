// Stand-in for the Play billing client's SkuDetailsResult: the products' details (b), or null.
package v4;

import com.android.billingclient.api.SkuDetails;
import java.util.List;

public final class m_2 {
    public final List<SkuDetails> b;

    public m_2(List<SkuDetails> skuDetails) {
        this.b = skuDetails;
    }
}
