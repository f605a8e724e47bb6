/*
 * Converts ThumbnailImage to and from a JSON object with a single "uri" key, using the String
 * adapter from Moshi for the value. fromJson ignores other keys, and toJson writes "uri" even when
 * it is null and throws on a null ThumbnailImage.
 */
package p1.network.respo.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThumbnailImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThumbnailImage>() {


    private val options: JsonReader.Options = JsonReader.Options.of("uri")


    private val uriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uri")

    @Volatile
    private var constructorRef:
            Constructor<ThumbnailImage>? = null

    override fun fromJson(reader: JsonReader): ThumbnailImage {
        var uri: String? = null
        // Bit 0 stays set only if "uri" never appears, and a set bit tells the defaults
        // constructor to use the property's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uri = uriAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // With "uri" present the mask is 0xfffffffe and the primary constructor runs; an object
        // like {} leaves -1 and gives uri = null through the reflective path.
        return if (mask == 0xfffffffe.toInt()) {

            ThumbnailImage(
                uri = uri
            )
        } else {
            // Looked up once and kept in constructorRef; its arguments are uri, the mask and a
            // null marker, in that order.
            val localConstructor:
                    Constructor<ThumbnailImage> =
                this.constructorRef ?:
                        ThumbnailImage::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                uri,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ThumbnailImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uri")
        uriAdapter.toJson(writer, value.uri)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ThumbnailImage)"
}
