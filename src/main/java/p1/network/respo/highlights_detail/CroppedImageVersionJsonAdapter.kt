/*
 * Maps CroppedImageVersion to a JSON object with width, url and height and back again. toJson
 * writes the three names in a fixed order through two adapters that Moshi looks up once. fromJson
 * tracks which keys arrived with a three-bit mask. When all bits are cleared, it calls the primary
 * constructor directly. Otherwise the mask goes to the synthetic defaults constructor, which is
 * looked up by reflection on first need and kept in constructorRef for later calls.
 */
package p1.network.respo.highlights_detail

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CroppedImageVersionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CroppedImageVersion>() {

    /**
     * List order sets the case numbers and mask bits in fromJson(): width is 0, url is 1, height is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "url", "height")

    /**
     * The boxed Long type lets the adapter return null, and the same adapter reads and writes both
     * width and height.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "width")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Stays null until some read first misses a key; volatile makes the cached constructor visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CroppedImageVersion>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CroppedImageVersion)"

    override fun toJson(writer: JsonWriter, value: CroppedImageVersion?) {
        // Null input throws; callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written even when its value is null; whether the null then
        // appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("width")
        nullableLongAdapter.toJson(writer, value.width)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("height")
        nullableLongAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CroppedImageVersion {
        var width: Long? = null
        var url: String? = null
        var height: Long? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var `_forcedNulls`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unrecognised keys (-1) are dropped together with their values, so extra fields in
            // the response do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    width = nullableLongAdapter.fromJson(reader)
                    `_forcedNulls` = `_forcedNulls` and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    `_forcedNulls` = `_forcedNulls` and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    height = nullableLongAdapter.fromJson(reader)
                    `_forcedNulls` = `_forcedNulls` and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0, 1 and 2 are all cleared; bits above 2 stay set from the initial
        // -1 in every case.
        if (`_forcedNulls` == 0xFFFFFFF8.toInt()) {
            return CroppedImageVersion(
                width = width,
                url = url,
                height = height
            )
        } else {
            // Example: {"width":5,"height":7} leaves the mask at 0xFFFFFFFD, with only bit 1 set,
            // so url falls back to its null default.
            val localConstructor: Constructor<CroppedImageVersion> = this.constructorRef
                    ?: CroppedImageVersion::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            String::class.java, Long::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(width, url, height, `_forcedNulls`, null)
        }
    }
}
