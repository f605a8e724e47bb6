/* Stand-in for the delegating provider of Play Core's internal object graph: it stands in a cycle
 * until the graph binds its delegate. */
package internal;

public final class DelegateProvider implements Provider {
    public Provider delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException("The delegate is not bound yet");
        }
        return delegate.get();
    }
}
