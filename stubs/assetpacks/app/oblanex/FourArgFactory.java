/* Stand-in for the merged factories of Play Core's asset-pack graph that take four providers. As in
 * MultiProvider, the marker overload picks the product. */
package app.oblanex;

public final class FourArgFactory implements internal.Provider {
    public final int kind;

    public FourArgFactory(internal.Provider a, internal.Provider b, internal.Provider c, internal.Provider d) {
        this.kind = 0;
    }

    public FourArgFactory(internal.Provider a, internal.Provider b, internal.Provider c, internal.Provider d, byte[] unusedMarker) {
        this.kind = 1;
    }

    public FourArgFactory(internal.Provider a, internal.Provider b, internal.Provider c, internal.Provider d, char[] unusedMarker) {
        this.kind = 2;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new SessionDispatcher();
        }
        return kind == 1 ? new PackStorage() : new ExtractionListener();
    }
}
