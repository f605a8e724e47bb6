/*
 * Presents a delegate ExtractorInput as if it began at a fixed byte offset. Every read, skip and
 * peek call is forwarded unchanged. getPosition, getPeekPosition and getLength subtract the
 * offset, and setRetryPosition adds it back, translating between the caller's shifted coordinates
 * and the delegate's absolute ones.
 */
package app.media;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

// Wraps an input and reports positions relative to the given offset.
public final class OffsetExtractorInput implements ExtractorInput {
    public final long offset;
    /**
     * All I/O goes to this input, and this class keeps no buffer or position of its own.
     */
    public final ExtractorInput delegate;

    public OffsetExtractorInput(ExtractorInput delegate, long offset) {
        this.delegate = delegate;
        // This requires the delegate's position to be at least offset, so getPosition() starts
        // non-negative. For example, with the delegate at 1500 and offset 1000, it reports 500.
        Assertions.checkArgument(delegate.getPosition() >= offset);
        this.offset = offset;
    }

    @Override
    public long getLength() {
        // With delegate.getLength() at 1200 and offset 1000, this reports 200.
        return delegate.getLength() - offset;
    }

    @Override
    public int read(byte[] buffer, int start, int count) throws IOException {
        // Byte counts and buffer ranges need no translation, so reads go straight through. They
        // advance the delegate, which moves the reported position by the same amount.
        return delegate.read(buffer, start, count);
    }

    @Override
    public long getPosition() {
        return delegate.getPosition() - offset;
    }

    @Override
    public int skip(int count) throws IOException {
        return delegate.skip(count);
    }

    @Override
    public boolean readFully(byte[] buffer, int start, int count, boolean flag) throws IOException {
        return delegate.readFully(buffer, start, count, flag);
    }

    @Override
    public int peek(byte[] buffer, int start, int count) throws IOException {
        return delegate.peek(buffer, start, count);
    }

    @Override
    public void resetPeekPosition() {
        delegate.resetPeekPosition();
    }

    @Override
    public void skipFully(int count) throws IOException {
        delegate.skipFully(count);
    }

    @Override
    public boolean peekFully(byte[] buffer, int start, int count, boolean flag) throws IOException {
        return delegate.peekFully(buffer, start, count, flag);
    }

    @Override
    public long getPeekPosition() {
        // Shifted like getPosition: a delegate peek position of 1300 with offset 1000 reports 300.
        return delegate.getPeekPosition() - offset;
    }

    @Override
    public void readFully(byte[] buffer, int start, int count) throws IOException {
        delegate.readFully(buffer, start, count);
    }

    @Override
    public void peekFully(byte[] buffer, int start, int count) throws IOException {
        delegate.peekFully(buffer, start, count);
    }

    @Override
    public void advancePeekPosition(int count) throws IOException {
        delegate.advancePeekPosition(count);
    }

    @Override
    public boolean skipFully(int count, boolean flag) throws IOException {
        return delegate.skipFully(count, flag);
    }

    @Override
    public boolean advancePeekPosition(int count, boolean flag) throws IOException {
        return delegate.advancePeekPosition(count, flag);
    }

    @Override
    public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
        // The caller passes a position in shifted coordinates, so the offset is added back. A
        // retry position of 250 with offset 1000 reaches the delegate as 1250.
        delegate.setRetryPosition(position + offset, e);
    }
}
