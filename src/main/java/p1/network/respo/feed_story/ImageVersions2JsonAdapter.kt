/*
 * Converts ImageVersions2 to and from a JSON object with one key, candidates, and delegates the
 * list to a parameterized List<CandidatesItem> adapter from Moshi. fromJson skips any other keys
 * and tracks whether candidates appeared in the low bit of mask0. It then builds the result
 * directly or through a defaults constructor that is found by reflection and cached. toJson
 * requires a non-null value.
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
public class ImageVersions2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageVersions2>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "candidates",
  )

  private val nullableListOfCandidatesItemAdapter: JsonAdapter<List<CandidatesItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CandidatesItem::class.java), emptySet(),
      "candidates")

  @Volatile
  private var constructorRef: Constructor<ImageVersions2>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ImageVersions2").append(')') }

  @OptIn(ExperimentalStdlibApi::class)
  public override fun fromJson(reader: JsonReader): ImageVersions2 {
    var candidates: List<CandidatesItem>? = null
    // Stays -1 when candidates never appears, and becomes 0xfffffffe once it is read, even as a
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          candidates = nullableListOfCandidatesItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When candidates was absent, mask0 is -1, and the defaults constructor receives it so that
    // candidates takes its default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ImageVersions2(
        candidates = candidates
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ImageVersions2> = this.constructorRef ?:
          ImageVersions2::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        candidates,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws; callers that need null support wrap this adapter with nullSafe(), as the
   * message says.
   */
  public override fun toJson(writer: JsonWriter, value: ImageVersions2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("candidates")
    nullableListOfCandidatesItemAdapter.toJson(writer, value.candidates)
    writer.endObject()
  }
}
