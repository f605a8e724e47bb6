/* Stand-in for the factory of Play Core's core options in the asset-pack graph. */
package common;

public final class CoreOptionsFactory implements internal.Provider<CoreOptions> {
    @Override
    public CoreOptions get() {
        return new CoreOptions();
    }
}
