/*
 * Binary version built from a list of integers, which can be read from a stream, with LATEST fixed
 * at 1.0.7.
 */
package app.version

import java.io.DataInputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class Version(vararg numbers : Int) : BinaryVersion(*numbers) {

    companion object {
        fun read(stream : InputStream) : Version {
            val din = DataInputStream(stream)
            // Reads an int count n and then n ints, so 3, 1, 0, 7 gives Version(1, 0, 7), and a
            // count of zero or less gives no numbers.
            return Version(*(1..din.readInt()).map { din.readInt() }.toIntArray())
        }

        @JvmField
        val LATEST : Version = Version(1, 0, 7)
    }
}
