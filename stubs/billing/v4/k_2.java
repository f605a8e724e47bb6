// Stand-in for the Play billing client's SkuDetailsParams: product type (a) and product ids (b).
package v4;

import java.util.List;

public final class k_2 {
    public String a;
    public List<String> b;

    public k_2(Object unused) {
    }
}
