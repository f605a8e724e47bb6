/*
 * Checks by reflection that MarkerOne, MarkerTwo and MarkerThree are each assignable to
 * MarkerBase.
 */
package app.marker

import org.junit.Assert.assertTrue
import org.junit.Test

class MarkerTest {
    @Test
    fun everyMarkerIsAMarkerBase() {
        listOf(MarkerOne::class, MarkerTwo::class, MarkerThree::class).forEach {
            assertTrue(MarkerBase::class.java.isAssignableFrom(it.java))
        }
    }
}
