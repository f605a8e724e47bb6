/*
 * Reads and writes ImageVersions2 JSON with Moshi, delegating the candidates array to a
 * List<CandidatesItem> adapter. fromJson clears bit 0 of a mask when the key appears. If the key
 * is present, it calls the primary constructor. If it is absent, it uses the cached synthetic
 * default-argument constructor so that the declared default applies.
 */
package p1.network.respo.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ImageVersions2JsonAdapter (
  moshi: Moshi
) : JsonAdapter<ImageVersions2>() {

  @Volatile
  private var constructorRef: Constructor<ImageVersions2>? = null
  private val options: JsonReader.Options =
      JsonReader.Options.of("candidates")
  /**
   * Types.newParameterizedType keeps the element type, so Moshi resolves a list adapter for
   * CandidatesItem rather than an untyped list.
   */
  private val candidatesAdapter: JsonAdapter<List<CandidatesItem>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, CandidatesItem::class.java), emptySet(), "candidates")

  override fun fromJson(reader: JsonReader): ImageVersions2 {
    var mask0 = -1
    var candidates: List<CandidatesItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          candidates = candidatesAdapter.fromJson(reader)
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
    // -2 means bit 0 was cleared, so candidates was read, even if its value was null. If the key
    // is absent, mask0 stays -1 and the reflective path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      ImageVersions2(
          candidates
      )
    } else {
      // The parameter types are the List, the int mask and DefaultConstructorMarker, in that
      // order; the marker argument is passed as null.
      return (constructorRef ?: ImageVersions2::class.java.getDeclaredConstructor(
          List::class.java,
          Int::class.javaPrimitiveType,//flag marker
          DefaultConstructorMarker::class.java
      ).also { constructorRef = it }).newInstance(candidates, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ImageVersions2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("candidates")
    candidatesAdapter.toJson(writer, value.candidates)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ImageVersions2)"
}
