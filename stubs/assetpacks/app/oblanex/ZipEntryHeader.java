/* Stand-in for Play Core's parsed zip local header, as ZipEntryParser.createHeader() builds it. */
package app.oblanex;

public final class ZipEntryHeader {
    public final String name;
    public final long compressedSize;
    public final int method;
    public final boolean partial;
    public final boolean hasDataDescriptor;
    public final byte[] bytes;

    public ZipEntryHeader(String name, long compressedSize, int method, boolean partial, boolean hasDataDescriptor, byte[] bytes) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.method = method;
        this.partial = partial;
        this.hasDataDescriptor = hasDataDescriptor;
        this.bytes = bytes;
    }
}
