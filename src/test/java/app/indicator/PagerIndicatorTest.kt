/*
 * Draws each dot of a PagerIndicator into a bitmap and reads its colour, checking the dot at the
 * selected index against the rest. GraphicsMode NATIVE makes Robolectric produce real pixels when
 * drawing onto a Canvas, so the colours can be sampled.
 */
package app.indicator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The intro's page dots: the current slide's dot takes the selected colour, the others the unselected one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PagerIndicatorTest {
    /**
     * Draws the dot's drawable at its intrinsic size and samples the centre pixel rather than an
     * edge. The intrinsic width and height must be positive, or createBitmap throws.
     */
    private fun ImageView.colour(): Int {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    @Test
    fun theCurrentDotTakesTheSelectedColour() {
        val indicator = PagerIndicator(RuntimeEnvironment.getApplication())
        // The setup runs in this order: build the views, set 3 slides, set both colours, then
        // updateColors(1) selects the second dot.
        indicator.buildView(indicator.context)
        indicator.setSlideCount(3)
        indicator.setSelectedIndicatorColor(0xFFFF0000.toInt())
        indicator.setUnselectedIndicatorColor(0xFF0000FF.toInt())
        indicator.updateColors(1)
        val colours = (0 until 3).map { (indicator.getChildAt(it) as ImageView).colour() }
        // For 3 dots with index 1 selected, the expected colours are blue, red, blue. The ARGB
        // literals exceed Int and so are Longs, and toInt turns them into the signed values that
        // getPixel returns.
        assertEquals(listOf(0xFF0000FF, 0xFFFF0000, 0xFF0000FF).map { it.toInt() }, colours)
    }
}
