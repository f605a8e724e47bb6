/*
 * Maps JSON objects to and from HdProfilePicUrlInfo. fromJson reads width and height through one
 * shared Long adapter and url through a String adapter. Each key it sees clears one bit in a mask.
 * When all three keys were present, the primary constructor builds the result. Otherwise a
 * reflected defaults constructor, cached after the first lookup, fills in the absent properties.
 * toJson writes width, url and height in that order.
 */
package p1.network.respo.current

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HdProfilePicUrlInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HdProfilePicUrlInfo>() {
    /**
     * Positions 0, 1 and 2 returned by selectName must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "url", "height")

    /**
     * Boxed Long type lets the adapter return null for a JSON null; both width and height use it.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "width")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<HdProfilePicUrlInfo>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HdProfilePicUrlInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): HdProfilePicUrlInfo {
        var width: Long? = null
        var url: String? = null
        var height: Long? = null
        // Bit 0 tracks width, bit 1 url and bit 2 height; a set bit means the key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    width = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                2 -> {
                    height = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three low bits cleared gives 0xfffffff8, so every value came from the JSON.
        if (mask0 == 0xfffffff8L.toInt()) {
            return HdProfilePicUrlInfo(
                width = width,
                url = url,
                height = height
            )
        } else {
            // Example: width and url present but height missing leaves 0xfffffffc, so height takes
            // its default of null through this constructor.
            val localConstructor: Constructor<HdProfilePicUrlInfo>? = constructorRef
            val constructor: Constructor<HdProfilePicUrlInfo> = localConstructor ?:
                HdProfilePicUrlInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				// Cached in a volatile field so later calls skip the reflective lookup.
				constructorRef = it
            }
            return constructor.newInstance(
                width,
                url,
                height,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than producing JSON null; callers wanting that must wrap the
     * adapter.
     */
    override fun toJson(writer: JsonWriter, newValue: HdProfilePicUrlInfo?) {
        if (newValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        longAdapter.toJson(writer, newValue.width)
        writer.name("url")
        stringAdapter.toJson(writer, newValue.url)
        writer.name("height")
        longAdapter.toJson(writer, newValue.height)
        writer.endObject()
    }
}
