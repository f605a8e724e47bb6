/*
 * Converts ImageVersions2 to and from a JSON object whose only recognized key is candidates. The
 * array is handed to a Moshi list adapter that parses each element with the Candidate adapter.
 */
package p1.network.respo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ImageVersions2JsonAdapter(
        moshi: Moshi
) : JsonAdapter<ImageVersions2>() {
    /**
     * There is one option, so selectName yields 0 for candidates and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("candidates")

    private val nullableListOfCandidateAdapter:
            JsonAdapter<List<Candidate>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Candidate::class.java), emptySet(),
                    "candidates")

    override fun toString(): String = "GeneratedJsonAdapter(ImageVersions2)"

    override fun fromJson(reader: JsonReader): ImageVersions2 {
        // Stays null when the key is absent, whereas an empty array gives an empty list.
        var candidates: List<Candidate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    candidates = nullableListOfCandidateAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageVersions2(
                candidates = candidates
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageVersions2?) {
        // Throws for a null ImageVersions2 instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("candidates")
        nullableListOfCandidateAdapter.toJson(writer, value.candidates)
        writer.endObject()
    }
}
