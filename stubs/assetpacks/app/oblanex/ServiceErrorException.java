/* Stand-in for Play Core's exception for an error code that the asset-pack service reports. */
package app.oblanex;

public final class ServiceErrorException extends Exception {
    public final int errorCode;

    public ServiceErrorException(int errorCode) {
        super("Asset-pack service error " + errorCode);
        this.errorCode = errorCode;
    }
}
