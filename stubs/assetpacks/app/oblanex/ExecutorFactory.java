/* Stand-in for the executor bindings of Play Core's asset-pack graph: each get() gives a new
 * single-thread executor, and the graph caches one per binding. */
package app.oblanex;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorFactory implements internal.Provider<Executor> {
    public ExecutorFactory(byte[] unusedMarker) {
    }

    @Override
    public Executor get() {
        return Executors.newSingleThreadExecutor();
    }
}
