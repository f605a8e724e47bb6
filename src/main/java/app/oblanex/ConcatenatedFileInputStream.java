/*
 * Reads a sequence of files as one continuous stream: the constructor opens the first file, and
 * reads move to the next file when the current one is exhausted, closing the old stream first. A
 * null currentStream means every file has been consumed or the stream was closed, and from then on
 * reads return -1.
 */
package app.oblanex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatenatedFileInputStream extends InputStream {
    public InputStream currentStream;
    public final Enumeration<File> files;

    public ConcatenatedFileInputStream(Enumeration<File> enumeration) throws IOException {
        this.files = enumeration;
        nextStream();
    }

    public final void nextStream() throws IOException {
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
        }
        Enumeration<File> enumeration = this.files;
        this.currentStream = enumeration.hasMoreElements() ? new FileInputStream(enumeration.nextElement()) : null;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        InputStream inputStream = this.currentStream;
        if (inputStream != null) {
            inputStream.close();
            // Clearing the field makes later reads return -1 instead of touching a closed stream.
            this.currentStream = null;
        }
    }

    @Override
    public final int read() throws IOException {
        int read;
        while (true) {
            InputStream inputStream = this.currentStream;
            if (inputStream == null) {
                return -1;
            }
            read = inputStream.read();
            if (read != -1) {
                return read;
            }
            // Empty files are skipped: a -1 from one file just opens the next, so the caller sees
            // -1 only after the last file.
            nextStream();
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        try {
            InputStream inputStream = this.currentStream;
            if (inputStream == null) {
                return -1;
            }
            // Throws NullPointerException for a null array before the bounds check.
            bytes.getClass();
            if (offset < 0 || length < 0 || length > bytes.length - offset) {
                throw new IndexOutOfBoundsException();
            }
            if (length != 0) {
                while (true) {
                    // Both 0 and -1 move on to the next file. For example, with files of 3, 0 and
                    // 2 bytes, requesting 10 returns 3, then 2 (the empty file is skipped), then
                    // -1.
                    int read = this.currentStream.read(bytes, offset, length);
                    if (read > 0) {
                        return read;
                    }
                    nextStream();
                    if (this.currentStream == null) {
                        return -1;
                    }
                }
            } else {
                return 0;
            }
        } catch (Throwable thrown) {
            // An IOException from nextStream escapes unchanged, even though this override declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
