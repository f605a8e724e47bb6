// Stand-in for the Play billing client's timeout of a details query: no details.
package v4;

public final class e0_2 implements Runnable {
    private final e listener;

    public e0_2(e listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new h(-3), null);
    }
}
