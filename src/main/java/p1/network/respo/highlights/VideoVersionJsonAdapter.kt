/*
 * Reads and writes VideoVersion as a JSON object, mapping its five keys through two shared value
 * adapters. Reading collects each known key into a local, skips unknown keys and builds the object
 * after the closing brace. As a result, missing keys give null and a repeated key keeps its last
 * value.
 */
package p1.network.respo.highlights

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class VideoVersionJsonAdapter(moshi: Moshi) : JsonAdapter<VideoVersion>() {
  /**
   * List position equals the branch number in fromJson(), from height at 0 to width at 4; reordering
   * requires renumbering.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("height", "id", "type", "url", "width")

  /**
   * Used for height, type and width, so a value that is not a whole number within Int range, such
   * as 3000000000, fails the read.
   */
  @JvmField
  val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

  @JvmField
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): VideoVersion {
    reader.beginObject()
    var height: Int? = null
    var id: String? = null
    var type: Int? = null
    var url: String? = null
    var width: Int? = null
    while (reader.hasNext()) {
      // The branch number comes from options: "url" selects 3, and an unlisted key such as
      // "bitrate" gives -1.
      when (reader.selectName(options)) {
        // Unknown key: skip its name and its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> height = nullableIntAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableIntAdapter.fromJson(reader)
        3 -> url = nullableStringAdapter.fromJson(reader)
        4 -> width = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return VideoVersion(height = height, id = id, type = type, url = url, width = width)
  }

  /**
   * Throws on null instead of writing JSON null, and writes all five keys in options order.
   */
  override fun toJson(writer: JsonWriter, version: VideoVersion?) {
    if (version == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, version.height)
    writer.name("id")
    nullableStringAdapter.toJson(writer, version.id)
    writer.name("type")
    nullableIntAdapter.toJson(writer, version.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, version.url)
    writer.name("width")
    nullableIntAdapter.toJson(writer, version.width)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VideoVersion)"
}
