/*
 * Converts ImageVersions2 to and from a JSON object whose only recognised key is candidates,
 * reading the list through a List<CandidatesItem> adapter and skipping any other key together with
 * its value. A single mask bit tracks whether candidates appeared, and that bit chooses between
 * the plain constructor and the cached default-argument constructor.
 */
package p1.network.respo.usermedia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageVersions2JsonAdapter(moshi: Moshi) : JsonAdapter<ImageVersions2>() {
    private val options = JsonReader.Options.of("candidates")

    private val candidatesAdapter: JsonAdapter<List<CandidatesItem?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CandidatesItem::class.java), emptySet(), "candidates")

    @Volatile
    private var constructorRef: Constructor<ImageVersions2>? = null

    override fun fromJson(reader: JsonReader): ImageVersions2 {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask = -1
        var candidates: List<CandidatesItem?>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    candidates = candidatesAdapter.fromJson(reader)
                    // A repeated candidates key overwrites the earlier list, and the bit simply
                    // stays cleared.
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A present key gives mask 0xfffffffe; for an object like {} the mask stays -1, so the
        // reflective path runs and candidates falls back to its declared null.
        if (mask == 0xfffffffe.toInt()) {
            return ImageVersions2(candidates)
        }

        val constructor = constructorRef ?: ImageVersions2::class.java
            .getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        return constructor.newInstance(candidates, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ImageVersions2?) {
        // Null values are rejected here rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("candidates")
        candidatesAdapter.toJson(writer, value_.candidates)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageVersions2)"
}
