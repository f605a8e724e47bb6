/*
 * Checks that Version.read takes a leading count and then that many ints as the version's numbers,
 * joined with dots by toString; a count of zero gives an empty array.
 */
package app.version

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class VersionTest {
    /**
     * Each int becomes four big-endian bytes, the form DataOutputStream writes.
     */
    private fun stream(vararg ints: Int) = ByteArrayOutputStream().also { bytes ->
        DataOutputStream(bytes).use { out -> ints.forEach { out.writeInt(it) } }
    }.toByteArray().let(::ByteArrayInputStream)

    @Test
    fun readsACountThenThatManyNumbers() {
        val version = Version.read(stream(3, 1, 0, 7))
        assertEquals("1.0.7", version.toString())
        assertEquals(Version.LATEST, version)
        assertEquals(1, version.major)
        assertEquals(0, Version.read(stream(0)).toArray().size)
    }
}
