// Stand-in for the Play billing client's fixed results, under the names the app's billing code uses.
package v4;

public final class t_2 {
    /** OK. */
    public static final h k = new h(0);
    /** Service disconnected, or not connected yet. */
    public static final h l = new h(-1);
    /** Billing unavailable: no billing service on this device. */
    public static final h c = new h(3);
    /** Acknowledging is not supported by the service: billing unavailable. */
    public static final h b = new h(3);
    /** Developer error: the client is already connecting. */
    public static final h d = new h(5);
    /** Developer error: the product type is empty. */
    public static final h f = new h(5);
    /** Developer error: the purchase token is empty. */
    public static final h i = new h(5);
}
