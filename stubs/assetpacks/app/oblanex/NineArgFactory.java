/* Stand-in for the factory of the notifier in Play Core's asset-pack graph. */
package app.oblanex;

public final class NineArgFactory implements internal.Provider<Notifier> {
    public NineArgFactory(internal.Provider a, internal.Provider b, internal.Provider c, internal.Provider d, internal.Provider e, internal.Provider f, internal.Provider g, internal.Provider h, internal.Provider i) {
    }

    @Override
    public Notifier get() {
        return new Notifier();
    }
}
