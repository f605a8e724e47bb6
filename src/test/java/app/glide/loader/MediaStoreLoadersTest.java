/*
 * Checks how LocalUriLoader and VideoUriLoader split MediaStore content URIs between them by path,
 * and when each declines to build load data.
 */
package app.glide.loader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaStoreLoadersTest {
    @Test
    public void imagesAndVideosSplitAndOnlyThumbnailsOfTheDefaultFrameLoad() {
        Context context = RuntimeEnvironment.getApplication();
        Uri image = Uri.parse("content://media/external/images/media/1");
        Uri video = Uri.parse("content://media/external/video/media/1");
        LocalUriLoader images = new LocalUriLoader(context);
        VideoUriLoader videos = new VideoUriLoader(context);
        // Each loader accepts only its own media type: images/media URIs go to LocalUriLoader and
        // video/media URIs go to VideoUriLoader.
        assertTrue(images.handles(image));
        assertFalse(images.handles(video));
        assertTrue(videos.handles(video));
        assertFalse(videos.handles(image));
        // A 512 by 384 request gets load data while 1000 by 1000 gets null, so the image loader
        // declines larger sizes. The test name calls the accepted ones thumbnails.
        assertNotNull(images.buildLoadData(image, 512, 384, new Options()));
        assertNull(images.buildLoadData(image, 1000, 1000, new Options()));
        assertNotNull(videos.buildLoadData(video, 512, 384, new Options()));
        // Without options the video loader builds load data. Asking for a specific frame through
        // VideoDecoder.TARGET_FRAME makes it return null.
        assertNull(videos.buildLoadData(video, 512, 384, new Options().set(VideoDecoder.TARGET_FRAME, 5L)));
    }
}
