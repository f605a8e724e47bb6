/* Stand-in for the holder of the session-ids factory of Play Core's asset-pack graph. */
package app.oblanex;

public final class SessionIdsHolder {
    public static final internal.Provider<SessionIds> FACTORY = SessionIds::new;
}
