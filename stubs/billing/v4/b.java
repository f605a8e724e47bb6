// Stand-in for the Play billing client's AcknowledgePurchaseResponseListener.
package v4;

public interface b {
    void a(h billingResult);
}
