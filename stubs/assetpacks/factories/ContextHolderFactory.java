/* Stand-in for the factory of the context holder in Play Core's asset-pack graph. */
package factories;

import holder.ContextHolder;
import internal.Provider;

public final class ContextHolderFactory implements Provider<ContextHolder> {
    public ContextHolderFactory(Provider contextProvider) {
    }

    @Override
    public ContextHolder get() {
        return new ContextHolder();
    }
}
