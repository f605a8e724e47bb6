/* Stand-in for the holder of the background-executor factory of Play Core's asset-pack graph. */
package app.oblanex;

public final class BackgroundExecutorHolder {
    public static final ExecutorFactory EXECUTOR_FACTORY = new ExecutorFactory((byte[]) null);
}
