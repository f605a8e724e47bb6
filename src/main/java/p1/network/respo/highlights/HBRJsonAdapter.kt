/*
 * Parses and writes HBR as a JSON object with the keys status and tray. The tray value goes
 * through a List<Tray> adapter that Moshi builds from a parameterized type, so each array element
 * is handed to whatever adapter Moshi holds for Tray. fromJson skips unknown keys and leaves
 * absent ones null. toJson writes both keys in order.
 */
package p1.network.respo.highlights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class HBRJsonAdapter(moshi: Moshi) : JsonAdapter<HBR>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "tray")

  private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

  /**
   * Types.newParameterizedType keeps the element type Tray, which a plain List class literal would
   * lose to erasure.
   */
  private val trayAdapter: JsonAdapter<List<Tray>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Tray::class.java), emptySet(), "tray")

  override fun toString(): String = "GeneratedJsonAdapter(HBR)"

  override fun fromJson(reader: JsonReader): HBR {
    var status: String? = null
    var tray: List<Tray>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown property: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> status = statusAdapter.fromJson(reader)
        1 -> tray = trayAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return HBR(
        status = status,
        tray = tray
    )
  }

  override fun toJson(writer: JsonWriter, value_: HBR?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("tray")
    trayAdapter.toJson(writer, value_.tray)
    writer.endObject()
  }
}
