/* Stand-in for the session dispatcher of Play Core's extraction engine. The engine is not rebuilt
 * and no service here starts a session, so every operation names a session it does not hold. */
package app.oblanex;

public final class SessionDispatcher {
    public void perform(SessionOperation operation) {
        throw new AssetPackException("No session " + operation.sessionId);
    }
}
