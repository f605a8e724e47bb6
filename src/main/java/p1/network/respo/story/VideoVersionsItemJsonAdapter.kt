/*
 * Converts between JSON objects and VideoVersionsItem values for Moshi. fromJson reads the five
 * known names through shared delegate adapters, records in a bitmask which names appeared, and
 * then builds the item either directly or through Kotlin's default-argument constructor, which is
 * looked up once by reflection and cached. toJson writes all five properties back under the same
 * names.
 */
package p1.network.respo.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class VideoVersionsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoVersionsItem>() {
    /**
     * The index of each name here fixes its case number in fromJson and the bit it clears in
     * mask0, so reordering the names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "id", "type", "url", "height")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "width")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Lazily filled cache of the synthetic constructor; volatile so one thread's write is seen by
     * others, though two first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VideoVersionsItem>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("VideoVersionsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoVersionsItem {
        reader.beginObject()
        var width: Long? = null
        // Starts with all bits set, and each field read clears its bit, so a bit still set means
        // that name was absent; an explicit JSON null still clears it.
        var mask0 = -1
        var id: String? = null
        var type: Long? = null
        var url: String? = null
        var height: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    width = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    height = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // When all five bits are cleared the mask is 0xffffffe0, meaning every field was present.
        // Example: reading only width and url gives -1 and ~1 and ~8 = 0xfffffff6, which takes the
        // reflective path.
        return if (mask0 == 0xffffffe0.toInt()) {
            VideoVersionsItem(width, id, type, url, height)
        } else {
            val localConstructor: Constructor<VideoVersionsItem> = this.constructorRef ?:
                VideoVersionsItem::class.java.getDeclaredConstructor(java.lang.Long::class.java,
                    String::class.java, java.lang.Long::class.java, String::class.java, java.lang.Long::class.java,
                    Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
            // The mask tells the synthetic constructor which parameters take their declared
            // defaults; the trailing null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(width, id, type, url, height, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: VideoVersionsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        longAdapter.toJson(writer, value.width)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        longAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("height")
        longAdapter.toJson(writer, value.height)
        writer.endObject()
    }

}
