/*
 * Converts CandidatesItem to and from a JSON object with the keys width, url and height. Moshi
 * supplies the Long and String adapters once at construction, and both methods hand each value to
 * them. fromJson collects values into locals and clears one mask bit for each key it sees. It then
 * builds the object through the primary constructor when all three keys appeared. Otherwise it
 * uses Kotlin's synthetic defaults constructor, found by reflection and cached in constructorRef.
 */
package p1.network.respo.highlights_detail

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CandidatesItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CandidatesItem>() {

    /**
     * Positions in this list are the case numbers in fromJson() and the mask bits cleared there; reorder
     * all three together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "url", "height")

    /**
     * Uses the boxed java.lang.Long type so the adapter can return null; this one instance serves
     * both width and height.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "width")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, each
     * one just repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CandidatesItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CandidatesItem)"

    override fun toJson(writer: JsonWriter, value: CandidatesItem?) {
        // A null object is rejected here rather than written; wrapping the adapter with nullSafe()
        // deals with null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        nullableLongAdapter.toJson(writer, value.width)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("height")
        nullableLongAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CandidatesItem {
        var width: Long? = null
        var url: String? = null
        var height: Long? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var `_forcedNulls`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped; a repeated key
            // overwrites the earlier value and keeps its bit cleared.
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
        // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, so all three keys appeared, even if with JSON
        // null values, and no defaults are needed.
        if (`_forcedNulls` == 0xFFFFFFF8.toInt()) {
            return CandidatesItem(
                width = width,
                url = url,
                height = height
            )
        } else {
            // Example: {"url":"a"} gives -1 and 0xFFFFFFFD, which is 0xFFFFFFFD, so bits 0 and 2
            // stay set and width and height take their defaults. The defaults constructor takes
            // the three values, the mask and a marker, which is passed as null.
            val localConstructor: Constructor<CandidatesItem> = this.constructorRef
                    ?: CandidatesItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            String::class.java, Long::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(width, url, height, `_forcedNulls`, null)
        }
    }
}
