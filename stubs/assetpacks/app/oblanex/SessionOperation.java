/* Stand-in for an operation of Play Core's extraction engine on one session. */
package app.oblanex;

public final class SessionOperation {
    public final int sessionId;

    public SessionOperation(SessionDispatcher dispatcher, int sessionId) {
        this.sessionId = sessionId;
    }

    public SessionOperation(SessionDispatcher dispatcher, int sessionId, byte[] unusedMarker) {
        this(dispatcher, sessionId);
    }
}
