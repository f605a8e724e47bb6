/* Stand-in for the holder of Play Core's core-options factory. */
package common;

public final class CoreOptionsHolder {
    public static final CoreOptionsFactory FACTORY = new CoreOptionsFactory();
}
