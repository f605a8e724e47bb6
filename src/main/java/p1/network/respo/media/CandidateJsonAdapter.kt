/*
 * Converts Candidate objects to and from JSON objects keyed height, url and width. fromJson walks
 * the keys once, matching each against a fixed option table and handing the value to the shared
 * int or string adapter. toJson writes all three keys back in a fixed order.
 */
package p1.network.respo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CandidateJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Candidate>() {
    /**
     * The positions here are the indices selectName returns, so 0, 1 and 2 must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "url", "width")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    override fun toString(): String = "GeneratedJsonAdapter(Candidate)"

    override fun fromJson(reader: JsonReader): Candidate {
        var height: Int? = null
        var url: String? = null
        var width: Int? = null
        reader.beginObject()
        // A key missing from the input leaves its field null. A repeated key keeps its last value,
        // so height 10 followed by height 20 gives 20.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    height = intAdapter.fromJson(reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                }
                2 -> {
                    width = intAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Candidate(
                height = height,
                url = url,
                width = width
        )
    }

    override fun toJson(writer: JsonWriter, value: Candidate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
