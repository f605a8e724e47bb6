/*
 * Exercises how DrawableDecoder accounts for size and copying, and how DrawableLoader handles a
 * colour resource, running under Robolectric.
 */
package app.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableDecoderTest {
    @Test
    public void decodedDrawablesAreCopiesOfFourBytesAPixelAndAtLeastOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Drawable bitmap = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888));
        Resource<Drawable> resource = new DrawableDecoder().decode(bitmap, 0, 0, new Options());
        // A 10 by 20 ARGB_8888 bitmap has 200 pixels at 4 bytes each, so the resource reports 800.
        assertEquals(800, resource.getSize());
        // The decoder hands back a different Drawable instance from the one passed in.
        assertNotSame(bitmap, resource.get());
        // A ShapeDrawable has no bitmap, yet its size is expected to be 1, not 0.
        assertEquals(1, new DrawableDecoder().decode(new ShapeDrawable(), 0, 0, new Options()).getSize());
        // A colour resource id is expected to load as a ColorDrawable.
        assertTrue(DrawableLoader.loadDrawable(context, context, android.R.color.black, null) instanceof ColorDrawable);
    }
}
