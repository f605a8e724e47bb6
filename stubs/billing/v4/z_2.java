// Stand-in for the Play billing client's background task of acknowledging a purchase. There is no
// billing service to tell, so it answers billing unavailable.
package v4;

import java.util.concurrent.Callable;

public final class z_2 implements Callable<Void> {
    private final b listener;

    public z_2(d client, a params, b listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(t_2.c);
        return null;
    }
}
