/* Stand-in for the merged factories of Play Core's asset-pack graph that take six providers. As in
 * MultiProvider, the marker overload picks the product. */
package app.oblanex;

public final class SixArgFactory implements internal.Provider {
    public final boolean localTesting;

    public SixArgFactory(internal.Provider a, internal.Provider b, internal.Provider c, internal.Provider d, internal.Provider e, internal.Provider f) {
        this.localTesting = false;
    }

    public SixArgFactory(internal.Provider a, internal.Provider b, internal.Provider c, internal.Provider d, internal.Provider e, internal.Provider f, byte[] unusedMarker) {
        this.localTesting = true;
    }

    @Override
    public Object get() {
        return localTesting ? new LocalTestingPackService() : new PackFileLoader();
    }
}
