/*
 * Reads and writes ImageVersions2 as a JSON object whose one known key, candidates, holds an
 * array. Each element passes through the Candidate adapter Moshi supplies for the List<Candidate>
 * type, and other keys are skipped along with their values. An object without candidates gives
 * ImageVersions2(null).
 */
package p1.network.respo.highlights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ImageVersions2JsonAdapter(moshi: Moshi) : JsonAdapter<ImageVersions2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("candidates")

  private val candidatesAdapter: JsonAdapter<List<Candidate>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Candidate::class.java), emptySet(), "candidates")

  override fun toString(): String = "GeneratedJsonAdapter(ImageVersions2)"

  override fun fromJson(reader: JsonReader): ImageVersions2 {
    var candidates: List<Candidate>? = null
    // beginObject throws if the value is not an object, for example a bare array.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for candidates and -1 for any other name.
      when (reader.selectName(options)) {
        // Unknown property: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> candidates = candidatesAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ImageVersions2(
        candidates = candidates
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageVersions2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("candidates")
    candidatesAdapter.toJson(writer, value_.candidates)
    writer.endObject()
  }
}
