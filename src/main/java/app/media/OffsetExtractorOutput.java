/*
 * Forwards extractor output to a delegate and changes only the seek map. Each seek point's byte
 * position is shifted up by a fixed offset, while track creation, endTracks, seekability and
 * duration pass through unchanged.
 */
package app.media;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class OffsetExtractorOutput implements ExtractorOutput {
    public final ExtractorOutput delegate;
    public final long offset;

    public OffsetExtractorOutput(long offset, ExtractorOutput delegate) {
        this.offset = offset;
        this.delegate = delegate;
    }

    @Override
    public void seekMap(final SeekMap seekMap) {
        // The wrapper is built once per seekMap call and reads the offset on every lookup.
        // Positions are shifted per query rather than stored.
        delegate.seekMap(new SeekMap() {

            @Override
            public SeekPoints getSeekPoints(long timeUs) {
                SeekMap.SeekPoints seekPoints = seekMap.getSeekPoints(timeUs);
                SeekPoint first = seekPoints.first;
                // Only the position of each point changes, while timeUs is kept. With position 200 and
                // offset 1000, the result is 1200.
                long firstKey = first.timeUs;
                long offset = OffsetExtractorOutput.this.offset;
                SeekPoint second = seekPoints.second;

                // Both points are shifted by the offset.
                return new SeekMap.SeekPoints(
                        new SeekPoint(firstKey, first.position + offset),
                        new SeekPoint(second.timeUs, second.position + offset)
                );
            }

            // Seekability and duration do not involve byte positions, so they are forwarded as
            // they are.
            @Override
            public boolean isSeekable() {
                return seekMap.isSeekable();
            }

            @Override
            public long getDurationUs() {
                return seekMap.getDurationUs();
            }
        });
    }

    @Override
    public void endTracks() {
        delegate.endTracks();
    }

    @Override
    public TrackOutput track(int first, int second) {
        // Tracks come directly from the delegate, so sample data written to them is not offset.
        return delegate.track(first, second);
    }
}
