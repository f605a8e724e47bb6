/*
 * Converts CoverMedia to and from a JSON object with the single key media_id, and hands the value
 * to a String adapter obtained once from Moshi. fromJson clears bit 0 of a mask when the key
 * appears. It then picks the primary constructor, or else the defaults constructor found by
 * reflection and cached in constructorRef.
 */
package p1.network.respo.highlights_detail

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoverMediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoverMedia>() {

    private val options: JsonReader.Options = JsonReader.Options.of("media_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mediaId")

    @Volatile
    private var constructorRef: Constructor<CoverMedia>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CoverMedia)"

    override fun toJson(writer: JsonWriter, value: CoverMedia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("media_id")
        nullableStringAdapter.toJson(writer, value.mediaId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CoverMedia {
        var mediaId: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var `_forcedNulls`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than media_id gives -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mediaId = nullableStringAdapter.fromJson(reader)
                    `_forcedNulls` = `_forcedNulls` and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means media_id was present; for an empty object the mask stays -1 and the
        // defaults constructor supplies null.
        if (`_forcedNulls` == 0xFFFFFFFE.toInt()) {
            return CoverMedia(
                mediaId = mediaId
            )
        } else {
            val localConstructor: Constructor<CoverMedia> = this.constructorRef ?:
                    CoverMedia::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Arguments follow the defaults constructor's layout: the value, then the mask, then a
            // marker passed as null.
            return localConstructor.newInstance(mediaId, `_forcedNulls`, null)
        }
    }
}
