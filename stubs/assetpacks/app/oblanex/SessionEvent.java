/* Stand-in for the base of Play Core's session state events. */
package app.oblanex;

public class SessionEvent {
    public final int status;
    public final String text;

    public SessionEvent(int status, String text) {
        this.status = status;
        this.text = text;
    }
}
