/* Stand-in for Play Core's little-endian readers of zip header fields. */
package util;

public final class ByteUtils {
    public static int readUInt16(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) | (bytes[offset + 1] & 0xff) << 8;
    }

    public static long readUInt32(byte[] bytes, int offset) {
        return readUInt16(bytes, offset) | (long) readUInt16(bytes, offset + 2) << 16;
    }
}
