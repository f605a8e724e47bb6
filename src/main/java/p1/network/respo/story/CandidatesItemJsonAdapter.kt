/*
 * Reads and writes CandidatesItem JSON with Moshi, sharing one Long adapter for width and height.
 * fromJson records which keys it has seen in a bitmask. If all three keys appear, it calls the
 * primary constructor. Otherwise it looks up Kotlin's synthetic default-argument constructor by
 * reflection, caches it, and passes the mask so that each missing property takes its declared
 * default.
 */
package p1.network.respo.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CandidatesItemJsonAdapter (
  moshi: Moshi
) : JsonAdapter<CandidatesItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "url", "height")

  private val widthAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "width")

  private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Written without locking. Two racing threads may each look up the constructor, but both store
   * an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<CandidatesItem>? = null

  override fun fromJson(reader: JsonReader): CandidatesItem {
    var width: Long? = null
    var url: String? = null
    var height: Long? = null
    // A cleared bit marks a property that was read from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          width = widthAdapter.fromJson(reader)
          // 0xfffffffe is -2 and clears bit 0 for width; url clears bit 1 and height clears bit 2.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          url = urlAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          height = widthAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0b111.inv() is -8, meaning only the low three bits are cleared, which is true only when all
    // three keys were read. Example: if only width and url appear, the mask is -1 & -2 & -3 = -4.
    // Bit 2 stays set, so the synthetic constructor gives height its default.
    return if (mask == 0b111.inv()) {
      CandidatesItem(
          width = width,
          url = url,
          height = height
      )
    } else {
      // The parameter types must match the synthetic constructor exactly: the three properties,
      // then the int mask, then the marker, which is passed as null.
      return (constructorRef ?: CandidatesItem::class.java.getDeclaredConstructor(
          Long::class.javaObjectType,
          String::class.java,
          Long::class.javaObjectType,
          Int::class.javaPrimitiveType,  // flag_marker
          DefaultConstructorMarker::class.java
      ).also { constructorRef = it }).newInstance(width,
          url, height, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CandidatesItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    widthAdapter.toJson(writer, value.width)
    writer.name("url")
    urlAdapter.toJson(writer, value.url)
    writer.name("height")
    widthAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CandidatesItem)"
}
