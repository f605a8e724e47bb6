/*
 * Maps CroppedImageVersion to and from a JSON object keyed height, url and width. fromJson reads
 * the keys in any order, resolves each to an index in options, stores the value in a local, and
 * builds the result once the object closes. Unknown keys are skipped. toJson always emits the
 * three names in that fixed order.
 */
package p1.network.respo.highlights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CroppedImageVersionJsonAdapter(moshi: Moshi) : JsonAdapter<CroppedImageVersion>() {
  /**
   * The indices follow this order: height 0, url 1, width 2. For example, the key "width" selects
   * branch 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "url", "width")

  /**
   * One Int adapter is reused for both height and width, in reading and in writing.
   */
  private val heightAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "height")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(CroppedImageVersion)"

  override fun fromJson(reader: JsonReader): CroppedImageVersion {
    var height: Int? = null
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
        1 -> url = urlAdapter.fromJson(reader)
        2 -> width = heightAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CroppedImageVersion(
        height = height,
        url = url,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value_: CroppedImageVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    heightAdapter.toJson(writer, value_.height)
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.name("width")
    heightAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
