/*
 * Converts JSON objects to and from CandidatesItem. fromJson reads names in any order, matches
 * them against options, and records in a bit mask which of the four properties were seen. toJson
 * writes all four keys in a fixed order. Two delegate adapters are shared: one serves both String
 * properties and the other both Int properties. The defaults constructor is looked up once and
 * cached in constructorRef.
 */
package p1.network.respo.feed_story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UnusedImport", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSuppression")
public class CandidatesItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CandidatesItem>() {
  /**
   * The index in this list is the case number that selectName returns in fromJson, so the order
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "scans_profile",
    "width",
    "url",
    "height",
  )

  private val scansProfileAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "scansProfile")

  private val widthAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

  /**
   * Cached after the first lookup. It is volatile so other threads see it, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CandidatesItem>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CandidatesItem").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): CandidatesItem {
    var scansProfile: String? = null
    var width: Int? = null
    var url: String? = null
    var height: Int? = null
    // Starts with all bits set, and reading key n clears bit n. An explicit JSON null still clears
    // the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          scansProfile = scansProfileAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          width = widthAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = scansProfileAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          height = widthAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only url is read, bit 2 is cleared, giving 0xfffffffb. Bits 0, 1 and 3 stay set,
    // so the defaults constructor applies the defaults for scansProfile, width and height. Reading
    // all four keys gives 0xfffffff0.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CandidatesItem(
        scansProfile = scansProfile,
        width = width,
        url = url,
        height = height
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CandidatesItem> = this.constructorRef ?:
          CandidatesItem::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        scansProfile,
        width,
        url,
        height,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: CandidatesItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scans_profile")
    scansProfileAdapter.toJson(writer, value.scansProfile)
    writer.name("width")
    widthAdapter.toJson(writer, value.width)
    writer.name("url")
    scansProfileAdapter.toJson(writer, value.url)
    writer.name("height")
    widthAdapter.toJson(writer, value.height)
    writer.endObject()
  }
}
