// Stand-in for the Play billing client's background task of a details query. There is no billing
// service to ask, so it answers billing unavailable with no details.
package v4;

import java.util.List;
import java.util.concurrent.Callable;

public final class b0_2 implements Callable<Void> {
    private final e listener;

    public b0_2(d client, String skuType, List<v_2> skus, e listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(t_2.c, null);
        return null;
    }
}
