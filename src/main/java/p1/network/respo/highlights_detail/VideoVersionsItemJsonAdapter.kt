/*
 * Converts VideoVersionsItem to and from a JSON object with five keys, sharing one Long adapter
 * for width, type and height and one String adapter for id and url. fromJson records which keys
 * appeared as cleared bits in mask0 and builds the item directly when all five did. Otherwise it
 * uses a cached reflective constructor that applies defaults. toJson writes all five keys back in
 * a fixed order.
 */
package p1.network.respo.highlights_detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoVersionsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VideoVersionsItem>() {
    /**
     * The index of each name is the bit fromJson clears, so this order must stay in step with the
     * masks and branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "width",
            "id",
            "type",
            "url",
            "height",
        )

    /**
     * Reads all three Long keys: width, type and height.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "width",
        )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    @Volatile
    private var constructorCache: Constructor<VideoVersionsItem>? = null

    override fun fromJson(reader: JsonReader): VideoVersionsItem {
        val result: VideoVersionsItem
        reader.beginObject()
        // Bits 0 to 4 track the five keys; reading a key clears its bit even if its value is null.
        var mask0 = -1
        var width: Long? = null
        var id: String? = null
        var type: Long? = null
        var url: String? = null
        var height: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped and do not come back out of toJson.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    width = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }

                1 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }

                2 -> {
                    type = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }

                3 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }

                4 -> {
                    height = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is every bit set except the low five, meaning every key was read, so the
        // plain constructor runs without reflection.
        if (mask0 == 0xffffffe0.toInt()) {
            result =
                VideoVersionsItem(
                    width = width,
                    id = id,
                    type = type,
                    url = url,
                    height = height,
                )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorCache
            // Looked up once and cached in the @Volatile field; the trailing Int and marker
            // parameters select Kotlin's default-argument constructor.
            val constructor =
                localConstructor ?: VideoVersionsItem::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorCache = it
                }
            // For JSON holding only url, bit 3 is clear and mask0 is 0xfffffff7, so width, id,
            // type and height fall back to their null defaults; since every default here is null,
            // the result matches reading each missing key as null.
            result =
                constructor.newInstance(
                    width,
                    id,
                    type,
                    url,
                    height,
                    mask0,
                    null,
                )
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: VideoVersionsItem?,
    ) {
        // Null input throws; callers that may pass null need nullSafe().
        val newValue = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("width")
        longAdapter.toJson(writer, newValue.width)
        writer.name("id")
        stringAdapter.toJson(writer, newValue.id)
        writer.name("type")
        longAdapter.toJson(writer, newValue.type)
        writer.name("url")
        stringAdapter.toJson(writer, newValue.url)
        writer.name("height")
        longAdapter.toJson(writer, newValue.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoVersionsItem)"
}
