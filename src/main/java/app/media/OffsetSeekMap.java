package app.media;

import k6.j_2;
import k6.t_2;
import k6.u_2;
import k6.w_2;

/**
 * Positions are shifted the opposite way to OffsetExtractorInput: this adds the offset, while that
 * class subtracts it.
 */
public final class OffsetSeekMap implements j_2 {
    public final j_2 delegate;
    public final long offset;

    public OffsetSeekMap(long offset, j_2 delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override // k6.j_2
    public void b(final t_2 seekMap) {
        delegate.b(new t_2() {

            @Override
            public a h(long timeUs) {
                t_2.a seekPoints = seekMap.h(timeUs);
                u_2 first = seekPoints.a;
                // Only the b field of each point changes, while a_4 is kept. With b at 200 and
                // offset 1000, the result is 1200.
                long firstKey = first.a_4;
                long offset = OffsetSeekMap.this.offset;
                u_2 second = seekPoints.b;

                // Both points are shifted by the offset.
                return new t_2.a(
                        new u_2(firstKey, first.b + offset),
                        new u_2(second.a_4, second.b + offset)
                );
            }

            @Override // k6.t_2
            public boolean g() {
                return seekMap.g();
            }

            @Override // k6.t_2
            public long j() {
                return seekMap.j();
            }
        });
    }

    @Override // k6.j_2
    public void h() {
        delegate.h();
    }

    @Override // k6.j_2
    public w_2 q(int first, int second) {
        return delegate.q(first, second);
    }
}
