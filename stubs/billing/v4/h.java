// Stand-in for the Play billing client's BillingResult: a response code (a).
package v4;

public final class h {
    public final int a;

    public h(int responseCode) {
        this.a = responseCode;
    }

    public int getResponseCode() {
        return a;
    }
}
