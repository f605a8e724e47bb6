/*
 * Reads and writes EdgeFollow through Moshi and hands the count value to Moshi's boxed Integer
 * adapter. fromJson skips unknown keys and uses one mask bit to track whether count appeared. It
 * then builds the object either directly or through Kotlin's reflected defaults constructor, which
 * is cached after first use. toJson throws on a null value and otherwise writes a single count
 * key.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdgeFollowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EdgeFollow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count")

    /**
     * The boxed Integer type means a JSON null yields a null count instead of a primitive.
     */
    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<EdgeFollow>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EdgeFollow").append(')')
    }

    override fun fromJson(reader: JsonReader): EdgeFollow {
        var count: Int? = null
        // Bit 0 stays set while count is missing; reading count clears the bit, even when its
        // value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count = countAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // This equals ~1 only when count was present; otherwise the defaults constructor is called
        // with mask0, so count takes its default.
        return if (mask0 == 0x00000001.inv()) {
            EdgeFollow(
                count = count
            )
        } else {
            val localConstructor: Constructor<EdgeFollow> = this.constructorRef ?:
            EdgeFollow::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                count,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EdgeFollow?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
