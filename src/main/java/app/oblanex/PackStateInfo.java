/*
 * Session event that adds an error code, a size in bytes and a message to the status and text that
 * SessionEvent holds.
 */
package app.oblanex;

public final class PackStateInfo extends SessionEvent {
    public final int errorCode;
    public final String message;
    public final long sizeBytes;

    public PackStateInfo(int status, String text, int errorCode, long sizeBytes, String message) {
        super(status, text);
        this.errorCode = errorCode;
        this.sizeBytes = sizeBytes;
        this.message = message;
    }
}
