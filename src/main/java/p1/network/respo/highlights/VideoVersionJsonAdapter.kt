package p1.network.respo.highlights

import da.a0_2
import da.o_2
import da.t_2
import da.x_2

class VideoVersionJsonAdapter(moshi: a0_2) : o_2<VideoVersion>() {
  /**
   * List position equals the branch number in a(), from height at 0 to width at 4; reordering
   * requires renumbering.
   */
  @JvmField
  val options: t_2.a = t_2.a.a("height", "id", "type", "url", "width")

  /**
   * Shared by height, type and width; the boxed Integer lets each field stay null.
   */
  @JvmField
  val nullableIntAdapter: o_2<Int?> = moshi.d(Int::class.javaObjectType, emptySet(), "height")

  @JvmField
  val nullableStringAdapter: o_2<String?> = moshi.d(String::class.java, emptySet(), "id")

  override fun a(reader: t_2): VideoVersion {
    reader.d()
    // Absent keys stay null; a repeated key keeps its last value.
    var height: Int? = null
    var id: String? = null
    var type: Int? = null
    var url: String? = null
    var width: Int? = null
    while (reader.B()) {
      when (reader.d0(options)) {
        // Unknown key: skip its name and its value
        -1 -> {
          reader.g0()
          reader.j0()
        }
        0 -> height = nullableIntAdapter.a(reader)
        1 -> id = nullableStringAdapter.a(reader)
        2 -> type = nullableIntAdapter.a(reader)
        3 -> url = nullableStringAdapter.a(reader)
        4 -> width = nullableIntAdapter.a(reader)
      }
    }
    reader.l()
    return VideoVersion(height = height, id = id, type = type, url = url, width = width)
  }

  /**
   * Null input throws; all five keys are written on every call.
   */
  override fun d(writer: x_2, version: VideoVersion?) {
    if (version == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.I("height")
    nullableIntAdapter.d(writer, version.height)
    writer.I("id")
    nullableStringAdapter.d(writer, version.id)
    writer.I("type")
    nullableIntAdapter.d(writer, version.type)
    writer.I("url")
    nullableStringAdapter.d(writer, version.url)
    writer.I("width")
    nullableIntAdapter.d(writer, version.width)
    writer.r()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VideoVersion)"
}
