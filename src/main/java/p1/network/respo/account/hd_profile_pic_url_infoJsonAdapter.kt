/*
 * Reads and writes hd_profile_pic_url_info as a JSON object with url, width and height keys.
 * fromJson keeps the last value seen per known key and skips any other key with its value; toJson
 * writes all three names in that fixed order.
 */
package p1.network.respo.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class hd_profile_pic_url_infoJsonAdapter(moshi: Moshi) : JsonAdapter<hd_profile_pic_url_info>() {
    /**
     * Indices 0, 1 and 2 here are the cases tested in fromJson, so this order and those branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * A boxed Integer adapter, looked up under the name width, reads both width and height.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")
    override fun fromJson(reader: JsonReader): hd_profile_pic_url_info {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = stringAdapter.fromJson(reader)
                1 -> width = integerAdapter.fromJson(reader)
                2 -> height = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return hd_profile_pic_url_info(url, width, height)
    }

    override fun toJson(writer: JsonWriter, value: hd_profile_pic_url_info?) {
        // Throws on a null object instead of writing JSON null; wrap with nullSafe() for nullable
        // use.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        integerAdapter.toJson(writer, value.width)
        writer.name("height")
        integerAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(hd_profile_pic_url_info)"
}
