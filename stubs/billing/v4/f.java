// Stand-in for the Play billing client's BillingClientStateListener: a = setup finished with a
// result, b = the service disconnected.
package v4;

public interface f {
    void a(h billingResult);

    void b();
}
