/*
 * Holds one shared ExecutorFactory, which AppComponent wraps for executorProvider.
 */
package app.oblanex;

public final class ConstantsHolder {
    public static final ExecutorFactory EXECUTOR_FACTORY = new ExecutorFactory((byte[]) null);
}
