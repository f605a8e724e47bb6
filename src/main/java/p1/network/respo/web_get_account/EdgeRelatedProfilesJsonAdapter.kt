/*
 * Converts EdgeRelatedProfiles to and from JSON with Moshi. Its single field is read through a
 * list adapter whose elements are untyped, so Moshi yields plain maps, lists, strings, Doubles or
 * booleans. As in the sibling adapters, a bit mask tracks whether edges was seen and so chooses
 * between the direct constructor and the cached default-arguments constructor.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdgeRelatedProfilesJsonAdapter(moshi: Moshi) : JsonAdapter<EdgeRelatedProfiles>() {
    private val options: JsonReader.Options = JsonReader.Options.of("edges")

    private val edgesAdapter: JsonAdapter<List<@JvmSuppressWildcards Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "edges")

    @Volatile
    private var constructorRef: Constructor<EdgeRelatedProfiles>? = null

    override fun fromJson(reader: JsonReader): EdgeRelatedProfiles {
        var edges: List<Any>? = null
        // With one field, only bit 0 matters. The mask ends at 0xfffffffe if "edges" was read and
        // stays -1 otherwise.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    edges = edgesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, so extra fields in the response
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated "edges" key overwrites the earlier list and leaves the mask unchanged, so the
        // last value wins.
        if (mask0 == 0xfffffffe.toInt()) {
            return EdgeRelatedProfiles(
                edges = edges
            )
        } else {
            // This runs only when "edges" was absent, for example with input {}. Mask -1 then
            // makes edges default to null.
            val localConstructor: Constructor<EdgeRelatedProfiles> = this.constructorRef
                ?: EdgeRelatedProfiles::class.java.getDeclaredConstructor(
                    List::class.java, 
                    Integer.TYPE, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                edges,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EdgeRelatedProfiles?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("edges")
        edgesAdapter.toJson(writer, value_.edges)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EdgeRelatedProfiles)"
}
