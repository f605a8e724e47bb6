// Stand-in for the Play billing client's product item of a details query: one product id.
package v4;

public final class v_2 {
    public final String a;

    public v_2(String sku) {
        this.a = sku;
    }
}
