/*
 * Checks that OffsetExtractorInput reports an ExoPlayer ExtractorInput's position and length less
 * a fixed offset. It also checks that OffsetExtractorOutput adds the same offset back onto the
 * seek points of any SeekMap passed through it.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OffsetExtractorInputTest {
    @Test
    public void inputReportsPositionsLessTheOffsetAndSeekPointsGetItBack() throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(new byte[4000]);
        source.open(new DataSpec(Uri.EMPTY));
        // The underlying input starts at absolute position 1500 with a total length of 5500, while
        // it reads from a 4000-byte source.
        ExtractorInput file = new DefaultExtractorInput(source, 1500, 5500);
        ExtractorInput input = new OffsetExtractorInput(file, 1000);
        // After skipping 10 bytes the absolute position is 1510, and less the 1000 offset that
        // gives 510. The length of 5500 likewise becomes 4500.
        input.skipFully(10);
        assertEquals(510, input.getPosition());
        assertEquals(4500, input.getLength());
        // An offset of 2000 is larger than the input's position, 1510 by now, and the constructor
        // rejects it.
        assertThrows(IllegalArgumentException.class, () -> new OffsetExtractorInput(file, 2000));

        // A one-element array lets the anonymous ExtractorOutput store the SeekMap it receives.
        SeekMap[] seen = new SeekMap[1];
        ExtractorOutput output = new ExtractorOutput() {
            @Override public TrackOutput track(int id, int type) { return null; }
            @Override public void endTracks() { }
            @Override public void seekMap(SeekMap seekMap) { seen[0] = seekMap; }
        };
        // An unseekable map with start position 200 yields a seek point at byte 200, and with
        // offset 1000 the wrapper reports it at 1200, time 0.
        new OffsetExtractorOutput(1000, output).seekMap(new SeekMap.Unseekable(1_000_000, 200));
        assertEquals(new SeekPoint(0, 1200), seen[0].getSeekPoints(0).first);
    }
}
