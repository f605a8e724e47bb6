// Stand-in for the Play billing client's background task of acknowledging a purchase: it asks the
// billing service to acknowledge the purchase token and answers with the service's response code.
package v4;

import java.util.concurrent.Callable;

public final class z_2 implements Callable<Void> {
    private final d client;
    private final a params;
    private final b listener;

    public z_2(d client, a params, b listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        listener.a(new h(client.service.acknowledge(params.a)));
        return null;
    }
}
