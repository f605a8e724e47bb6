/*
 * Wraps a HandleDelegate as a Handle that always reports itself disabled and hands back the
 * wrapped delegate unchanged.
 */
package app.coroutines.core;

public final class WrappedHandle implements Handle {
    public final HandleDelegate delegate;

    public WrappedHandle(HandleDelegate handleDelegate) {
        this.delegate = handleDelegate;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public HandleDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
