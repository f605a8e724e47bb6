/*
 * Checks that PermissionWrapper compares its permission array by content rather than identity,
 * keeps hashCode consistent with that, and survives Java serialization.
 */
package app.permission

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class PermissionWrapperTest {
    @Test
    fun equalByArrayContentAndSurvivesSerialization() {
        val wrapper = PermissionWrapper(arrayOf("android.permission.CAMERA"), 2, true)
        val same = PermissionWrapper(arrayOf("android.permission.CAMERA"), 2, true)
        assertEquals(wrapper, same)
        assertEquals(wrapper.hashCode(), same.hashCode())
        // A null array is not equal to a non-null one, while two instances built with no arguments
        // are equal.
        assertNotEquals(wrapper, PermissionWrapper(null, 2, true))
        assertEquals(PermissionWrapper(), PermissionWrapper())
        // The round trip through ObjectOutputStream and ObjectInputStream yields a new object that
        // is still equal to the original.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(wrapper) } }
        val back = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() }
        assertEquals(wrapper, back)
    }
}
