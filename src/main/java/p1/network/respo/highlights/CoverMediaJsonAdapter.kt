/*
 * Converts CoverMedia to and from a JSON object with the single key cropped_image_version. Parsing
 * scans the object, skips every other key together with its value, and hands the matching value to
 * a CroppedImageVersion adapter obtained from Moshi. Writing emits that one key and delegates the
 * same way.
 */
package p1.network.respo.highlights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CoverMediaJsonAdapter(moshi: Moshi) : JsonAdapter<CoverMedia>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cropped_image_version")

  private val croppedImageVersionAdapter: JsonAdapter<CroppedImageVersion?> =
      moshi.adapter(CroppedImageVersion::class.java, emptySet(), "croppedImageVersion")

  override fun toString(): String = "GeneratedJsonAdapter(CoverMedia)"

  override fun fromJson(reader: JsonReader): CoverMedia {
    // This stays null if the key is absent, so an empty object {} yields CoverMedia(null). A
    // duplicate key keeps the last value read.
    var croppedImageVersion: CroppedImageVersion? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown property: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> croppedImageVersion = croppedImageVersionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return CoverMedia(
        croppedImageVersion = croppedImageVersion
    )
  }

  override fun toJson(writer: JsonWriter, value_: CoverMedia?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cropped_image_version")
    croppedImageVersionAdapter.toJson(writer, value_.croppedImageVersion)
    writer.endObject()
  }
}
