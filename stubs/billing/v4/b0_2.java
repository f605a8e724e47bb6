// Stand-in for the Play billing client's background task of a details query: it asks the billing
// service for the details of the products and answers OK with them.
package v4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class b0_2 implements Callable<Void> {
    private final d client;
    private final String skuType;
    private final List<v_2> skus;
    private final e listener;

    public b0_2(d client, String skuType, List<v_2> skus, e listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<String> ids = new ArrayList<>();
        for (v_2 sku : skus) {
            ids.add(sku.a);
        }
        listener.a(t_2.k, client.service.getSkuDetails(skuType, ids));
        return null;
    }
}
