/* Stand-in for the merged factories of Play Core's asset-pack graph that take two providers. As in
 * MultiProvider, the marker overload picks the product; only the service client needs an input. */
package app.oblanex;

import android.content.Context;

public final class TwoArgFactory implements internal.Provider {
    public final int kind;
    public final internal.Provider first;

    private TwoArgFactory(internal.Provider first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    public TwoArgFactory(internal.Provider first, internal.Provider second) {
        this(first, 0);
    }

    public TwoArgFactory(internal.Provider first, internal.Provider second, byte[] unusedMarker) {
        this(first, 1);
    }

    public TwoArgFactory(internal.Provider first, internal.Provider second, char[] unusedMarker) {
        this(first, 2);
    }

    public TwoArgFactory(internal.Provider first, internal.Provider second, short[] unusedMarker) {
        this(first, 3);
    }

    public TwoArgFactory(internal.Provider first, internal.Provider second, int[] unusedMarker) {
        this(first, 4);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new PackManager();
            case 2:
                return new RemotePackService((Context) first.get());
            case 3:
                return new PackDirectory();
            case 4:
                return new PackVerifier();
            default:
                return new NotifierBinding();
        }
    }
}
