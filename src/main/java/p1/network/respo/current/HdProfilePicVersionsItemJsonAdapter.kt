/*
 * Maps JSON objects to and from HdProfilePicVersionsItem. fromJson walks the object's keys,
 * decodes width and height with a shared Long adapter and url with a String adapter, and clears
 * one mask bit per key seen. If all three bits end cleared it uses the primary constructor.
 * Otherwise it uses a defaults constructor looked up by reflection and kept in a volatile field.
 * toJson always emits all three names.
 */
package p1.network.respo.current

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HdProfilePicVersionsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HdProfilePicVersionsItem>() {
    /**
     * Indices 0, 1 and 2 from selectName correspond to width, url and height in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "url", "height")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "width")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<HdProfilePicVersionsItem>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("HdProfilePicVersionsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): HdProfilePicVersionsItem {
        var width: Long? = null
        var url: String? = null
        var height: Long? = null
        // Every bit starts set; bits still set after the loop mark parameters that take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values.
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
                    // A duplicate height key keeps the last value read.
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
        // Example: only url present gives 0xfffffffd with bits 0 and 2 set, so the defaults
        // constructor supplies null for width and height.
        if (mask0 == 0xfffffff8L.toInt()) {
            return HdProfilePicVersionsItem(
                width = width,
                url = url,
                height = height
            )
        } else {
            val localConstructor: Constructor<HdProfilePicVersionsItem>? = constructorRef
            // The defaults constructor takes the three values, the mask as a primitive int, and a
            // marker parameter passed as null.
            val constructor: Constructor<HdProfilePicVersionsItem> = localConstructor ?:
                HdProfilePicVersionsItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                    String::class.java, Long::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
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
     * Null input throws; a null property is still written under its name through the field
     * adapter.
     */
    override fun toJson(writer: JsonWriter, newValue: HdProfilePicVersionsItem?) {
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
