/*
 * Reads and writes FeedStoryBaseResponse as a JSON object with keys tray, broadcasts and status.
 * fromJson walks the object's names and hands each known value to a delegate adapter obtained from
 * the Moshi instance. It clears one bit of mask0 per key seen, and the mask then picks between the
 * plain constructor and a cached defaults constructor. toJson emits the three keys in a fixed
 * order through the same delegates. Unknown keys are skipped, and a repeated key keeps its last
 * value.
 */
package p1.network.respo.feed_story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UnusedImport", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantSuppression")
public class FeedStoryBaseResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedStoryBaseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "tray",
    "broadcasts",
    "status",
  )

  /**
   * The element type is built with Types.newParameterizedType so Moshi resolves a List<TrayItem>
   * adapter, which uses the TrayItem adapter for each element.
   */
  private val nullableListOfTrayItemAdapter: JsonAdapter<List<TrayItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrayItem::class.java), emptySet(), "tray")

  /**
   * Elements typed Any are decoded by Moshi's built-in object adapter into maps, lists, strings,
   * doubles, booleans or null.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "broadcasts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<FeedStoryBaseResponse>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FeedStoryBaseResponse").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): FeedStoryBaseResponse {
    var tray: List<TrayItem>? = null
    var broadcasts: List<Any>? = null
    var status: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tray = nullableListOfTrayItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          broadcasts = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When every key is present, three bits are cleared, giving 0xfffffff8. If only status is
    // missing, bit 2 stays set (0xfffffffc), and the defaults constructor then applies the default
    // for status.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FeedStoryBaseResponse(
        tray = tray,
        broadcasts = broadcasts,
        status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedStoryBaseResponse> = this.constructorRef ?:
          FeedStoryBaseResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
        tray,
        broadcasts,
        status,
        mask0,
        null
      )
    }
  }

  /**
   * Null lists and strings are passed to the delegates; whether a null pair reaches the output
   * depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: FeedStoryBaseResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tray")
    nullableListOfTrayItemAdapter.toJson(writer, value.tray)
    writer.name("broadcasts")
    nullableListOfAnyAdapter.toJson(writer, value.broadcasts)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
