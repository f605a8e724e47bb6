/*
 * Unchecked exception for asset pack failures that can carry a numeric error code; the
 * constructors that take no code store -1 in its place.
 */
package app.oblanex;

public final class AssetPackException extends RuntimeException {
    /**
     * Holds -1 when no code was given, otherwise the value passed by the caller.
     */
    public final int errorCode;

    public AssetPackException(String message) {
        super(message);
        this.errorCode = -1;
    }

    public AssetPackException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public AssetPackException(String message, Exception exception) {
        super(message, exception);
        this.errorCode = -1;
    }

    public AssetPackException(String message, Exception exception, int errorCode) {
        super(message, exception);
        this.errorCode = errorCode;
    }
}
