// Stand-in for the Play billing client's AcknowledgePurchaseParams (a: the purchase token) and its
// builder (a_2).
package v4;

public final class a {
    public String a;

    public static final class a_2 {
        public String a;

        public a_2(Object unused) {
        }
    }
}
