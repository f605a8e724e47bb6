/*
 * Parses a ZIP local file header incrementally from input chunks. parse buffers bytes until the
 * fixed 30-byte header is present, then reads the size, method, name length and extra length to
 * find where entry data starts, and buffers up to there. Input that lacks the local header
 * signature only sets hasDataDescriptor. createHeader snapshots the buffer and resets once the
 * header is complete.
 */
package app.oblanex;

import java.util.Arrays;

public final class ZipEntryParser {
    public byte[] buffer = new byte[4096];
    public int compressionMethod;
    public long compressedSize;
    public int bufferPos;
    public String entryName;
    public int nameLength;
    public long headerSignature;
    public boolean hasDataDescriptor;
    public int dataOffset;

    public final ZipEntryHeader createHeader() {
        boolean partial;
        int available = this.bufferPos;
        int size = this.dataOffset;
        if (available < size) {
            partial = true;
            size = available;
        } else {
            partial = false;
        }
        // A header that is cut short copies only the bytes buffered so far and keeps its state, so
        // parse can continue filling it.
        ZipEntryHeader header = new ZipEntryHeader(this.entryName, this.compressedSize, this.compressionMethod, partial, this.hasDataDescriptor, Arrays.copyOf(this.buffer, size));
        if (!partial) {
            reset();
        }
        return header;
    }

    public final void reset() {
        this.bufferPos = 0;
        this.nameLength = -1;
        this.headerSignature = -1L;
        this.hasDataDescriptor = false;
        // The fixed header length serves as the data offset until the name and extra-field lengths
        // are known.
        this.dataOffset = 30;
        this.compressedSize = -1L;
        this.compressionMethod = -1;
        this.entryName = null;
    }

    /**
     * Fills the buffer up to target bytes. For example, with bufferPos 10 and target 30, 50 input
     * bytes copy 20 and return 20, while 5 input bytes leave bufferPos at 15 and return -1.
     */
    public final int fill(int target, byte[] bytes, int offset, int length) {
        int position = this.bufferPos;
        if (position >= target) {
            return 0;
        }
        int min = Math.min(length, target - position);
        System.arraycopy(bytes, offset, this.buffer, this.bufferPos, min);
        int newPosition = this.bufferPos + min;
        this.bufferPos = newPosition;
        return newPosition < target ? -1 : min;
    }

    // Consumes local header bytes; returns how many were used, or -1 if more input is needed.
    public final int parse(byte[] bytes, int offset, int length) {
        int consumed = fill(30, bytes, offset, length);
        if (consumed == -1) {
            return -1;
        }
        if (this.headerSignature == -1) {
            long signature = util.ByteUtils.readUInt32(this.buffer, 0);
            this.headerSignature = signature;
            // Local file header signature.
            if (signature == 67324752) {
                this.hasDataDescriptor = false;
                this.compressedSize = util.ByteUtils.readUInt32(this.buffer, 18);
                this.compressionMethod = util.ByteUtils.readUInt16(this.buffer, 8);
                this.nameLength = util.ByteUtils.readUInt16(this.buffer, 26);
                // Entry data follows the fixed header, the name and the extra field; for example,
                // a name of 8 and extra of 4 give 42.
                this.dataOffset = util.ByteUtils.readUInt16(this.buffer, 28) + this.nameLength + 30;
                int bufferLength = this.buffer.length;
                int required = this.dataOffset;
                if (bufferLength < required) {
                    do {
                        // Doubles until the header fits; for example, 4096 grows to 8192 when 5000
                        // bytes are required.
                        bufferLength += bufferLength;
                    } while (bufferLength < required);
                    this.buffer = Arrays.copyOf(this.buffer, bufferLength);
                }
            } else {
                this.hasDataDescriptor = true;
            }
        }
        int consumedRest = fill(this.dataOffset, bytes, offset + consumed, length - consumed);
        if (consumedRest == -1) {
            return -1;
        }
        consumed += consumedRest;
        if (!this.hasDataDescriptor && this.entryName == null) {
            this.entryName = new String(this.buffer, 30, this.nameLength);
        }
        return consumed;
    }

    public ZipEntryParser() {
        reset();
    }
}
