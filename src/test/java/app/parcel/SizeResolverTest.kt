/*
 * Checks RealViewSizeResolver, which suspends until a View has a usable size, and the Parcelable
 * size types PixelSize and OriginalSize. resolve starts the suspend call with no dispatcher. It
 * runs on the test thread up to its first suspension and resumes inline when the view fires its
 * pre-draw pass.
 */
package app.parcel

import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SizeResolverTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Runs the resolver as a coroutine with no dispatcher; the result arrives when it resumes. */
    private fun resolve(resolver: SizeResolver): () -> Any? {
        var result: Any? = null
        // With EmptyCoroutineContext the coroutine resumes on whichever thread calls resume. Here
        // that is the test thread inside dispatchOnPreDraw, so result is set before the next
        // assertion reads it.
        suspend { resolver.size() }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it.getOrThrow() })
        return { result }
    }

    @Test
    fun viewSizeArrivesOnThePreDrawPassAfterLayout() {
        // With the second argument true, the horizontal padding of 5 on each side comes off the
        // width: a 110 px layout yields 100, and the height of 50 is unchanged because there is no
        // vertical padding.
        val view = View(context).apply { setPadding(5, 0, 5, 0) }
        val size = resolve(RealViewSizeResolver(view, true))
        // Before layout the view has no size yet, so the coroutine is still suspended.
        assertNull(size())
        view.layout(0, 0, 110, 50)
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(PixelSize(100, 50), size())
    }

    @Test
    fun wrapContentTakesTheDisplaySideAtOnce() {
        val view = View(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 40) }
        // The WRAP_CONTENT width falls back to the display width, while the fixed 40 px height is
        // used as it is, and both arrive without any layout or pre-draw pass.
        assertEquals(PixelSize(context.resources.displayMetrics.widthPixels, 40), resolve(RealViewSizeResolver(view, false))())
    }

    @Test
    fun sizesSurviveAParcelAndEmptySidesAreRejected() {
        val parcel = Parcel.obtain()
        // Both sizes go into one parcel and are read back in the same order after rewinding to
        // position 0. OriginalSize comes back as the same singleton.
        PixelSize(2, 3).writeToParcel(parcel, 0)
        OriginalSize.INSTANCE.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(PixelSize(2, 3), PixelSize.CREATOR.createFromParcel(parcel))
        assertSame(OriginalSize.INSTANCE, OriginalSize.CREATOR.createFromParcel(parcel))
        parcel.recycle()
        // A zero side is rejected at construction.
        assertThrows(IllegalArgumentException::class.java) { PixelSize(0, 100) }
    }
}
