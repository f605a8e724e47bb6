/*
 * Reads and writes VideoVersion as a JSON object with Moshi's streaming reader and writer. Reading
 * matches each key against a fixed name table and hands its value to a shared Int or String
 * adapter; writing emits all five keys in a fixed order through the same two adapters. No field
 * has a default, so the object is built with a direct constructor call.
 */
package p1.network.respo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoVersionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoVersion>() {
  /**
   * Order matters: selectName returns the index into this list, and the when branches in fromJson
   * rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "id", "type", "url",
      "width")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "height")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): VideoVersion {
    var height: Int? = null
    var id: String? = null
    var type: Int? = null
    var url: String? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, so its last value wins; a key that never appears leaves its
      // field null.
      when (reader.selectName(options)) {
        0 -> {
          height = intAdapter.fromJson(reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader)
        }
        2 -> {
          type = intAdapter.fromJson(reader)
        }
        3 -> {
          url = stringAdapter.fromJson(reader)
        }
        4 -> {
          width = intAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoVersion(
        height = height,
        id = id,
        type = type,
        url = url,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoVersion?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VideoVersion)"
}
