package app.media;

import e8.g;

import k6.i_2;

// Wraps an input and reports positions relative to the given offset.
public final class OffsetExtractorInput implements i_2 {
    public final long offset;
    public final i_2 delegate;

    public OffsetExtractorInput(i_2 delegate, long offset) {
        this.delegate = delegate;
        // This requires delegate.c() to be at least offset, so c() starts non-negative. For
        // example, with delegate.c() at 1500 and offset 1000, c() reports 500.
        g.b(delegate.c() >= offset);
        this.offset = offset;
    }

    @Override // k6.i_2
    public long a() {
        // With delegate.a() at 1200 and offset 1000, this reports 200.
        return delegate.a() - offset;
    }

    @Override // k6.i_2
    public int b(byte[] buffer, int start, int count) {
        return delegate.b(buffer, start, count);
    }

    @Override // k6.i_2
    public long c() {
        return delegate.c() - offset;
    }

    @Override // k6.i_2
    public int d(int count) {
        return delegate.d(count);
    }

    @Override // k6.i_2
    public boolean e(byte[] buffer, int start, int count, boolean flag) {
        return delegate.e(buffer, start, count, flag);
    }

    @Override // k6.i_2
    public int j(byte[] buffer, int start, int count) {
        return delegate.j(buffer, start, count);
    }

    @Override // k6.i_2
    public void l() {
        delegate.l();
    }

    @Override // k6.i_2
    public void m(int count) {
        delegate.m(count);
    }

    @Override // k6.i_2
    public boolean q(byte[] buffer, int start, int count, boolean flag) {
        return delegate.q(buffer, start, count, flag);
    }

    @Override // k6.i_2
    public long r() {
        return delegate.r() - offset;
    }

    @Override // k6.i_2
    public void readFully(byte[] buffer, int start, int count) {
        delegate.readFully(buffer, start, count);
    }

    @Override // k6.i_2
    public void s(byte[] buffer, int start, int count) {
        delegate.s(buffer, start, count);
    }

    @Override // k6.i_2
    public void t(int count) {
        delegate.t(count);
    }
}
