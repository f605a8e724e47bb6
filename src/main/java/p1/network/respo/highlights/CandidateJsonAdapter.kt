/*
 * Reads and writes Candidate as a JSON object with the keys height, scans_profile, url and width.
 * fromJson walks the object once, matches each key against options by position, and fills a local
 * per field before building the Candidate. toJson emits all four keys in a fixed order. Two
 * delegate adapters, fetched from the Moshi instance at construction, cover every field: one for
 * Int and one for String.
 */
package p1.network.respo.highlights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CandidateJsonAdapter(moshi: Moshi) : JsonAdapter<Candidate>() {
  /**
   * The key order here fixes the selectName indices used below: height 0, scans_profile 1, url 2,
   * width 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "scans_profile", "url", "width")

  private val heightAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "height")

  private val scansProfileAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "scansProfile")

  override fun toString(): String = "GeneratedJsonAdapter(Candidate)"

  override fun fromJson(reader: JsonReader): Candidate {
    var height: Int? = null
    var scansProfile: String? = null
    var url: String? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown property: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> height = heightAdapter.fromJson(reader)
        1 -> scansProfile = scansProfileAdapter.fromJson(reader)
        // url shares the String adapter with scansProfile, and width shares the Int adapter with
        // height. A later duplicate key overwrites the earlier value.
        2 -> url = scansProfileAdapter.fromJson(reader)
        3 -> width = heightAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Candidate(
        height = height,
        scansProfile = scansProfile,
        url = url,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value_: Candidate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    heightAdapter.toJson(writer, value_.height)
    writer.name("scans_profile")
    scansProfileAdapter.toJson(writer, value_.scansProfile)
    writer.name("url")
    scansProfileAdapter.toJson(writer, value_.url)
    writer.name("width")
    heightAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
