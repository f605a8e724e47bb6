// Stand-in for the Play billing client's timeout of acknowledging a purchase.
package v4;

public final class y_2 implements Runnable {
    private final b listener;

    public y_2(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new h(-3));
    }
}
