/*
 * Converts ImageVersions2 to and from a JSON object whose only key, candidates, holds an array.
 * The whole list goes to a list adapter that Moshi builds once at construction, so each element is
 * parsed by whichever adapter Moshi finds for CandidatesItem. fromJson uses a one-bit mask to
 * choose between the primary constructor and the cached defaults constructor.
 */
package p1.network.respo.highlights_detail

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageVersions2JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageVersions2>() {

    private val options: JsonReader.Options = JsonReader.Options.of("candidates")

    /**
     * Types.newParameterizedType builds the List of CandidatesItem type that Moshi needs, since
     * the plain List class would lose the element type.
     */
    private val nullableListOfNullableCandidatesItemAdapter: JsonAdapter<List<CandidatesItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CandidatesItem::class.java), emptySet(),
            "candidates")

    @Volatile
    private var constructorRef: Constructor<ImageVersions2>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ImageVersions2)"

    override fun toJson(writer: JsonWriter, value: ImageVersions2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("candidates")
        nullableListOfNullableCandidatesItemAdapter.toJson(writer, value.candidates)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ImageVersions2 {
        var candidates: List<CandidatesItem?>? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var `_forcedNulls`: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    candidates = nullableListOfNullableCandidatesItemAdapter.fromJson(reader)
                    `_forcedNulls` = `_forcedNulls` and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"candidates":[]} clears bit 0, so the mask equals 0xFFFFFFFE and the primary
        // constructor gets an empty list; {} keeps the mask at -1 and goes through reflection.
        if (`_forcedNulls` == 0xFFFFFFFE.toInt()) {
            return ImageVersions2(
                candidates = candidates
            )
        } else {
            // The defaults constructor is looked up by its raw List parameter, followed by the
            // mask int and the marker type.
            val localConstructor: Constructor<ImageVersions2> = this.constructorRef
                    ?: ImageVersions2::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(candidates, `_forcedNulls`, null)
        }
    }
}
