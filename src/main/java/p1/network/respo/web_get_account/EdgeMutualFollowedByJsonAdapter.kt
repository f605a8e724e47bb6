/*
 * Converts EdgeMutualFollowedBy to and from JSON with Moshi. fromJson walks the object key by key
 * and hands each value to a per-field adapter taken from the Moshi instance. It also records in a
 * bit mask which keys were seen. That mask decides between calling the primary constructor and
 * calling the reflective default-arguments constructor, which fills in absent fields and is cached
 * after first use. toJson writes both keys in a fixed order.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdgeMutualFollowedByJsonAdapter(moshi: Moshi) : JsonAdapter<EdgeMutualFollowedBy>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 is count and 1 is edges.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "edges")

    private val countAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val edgesAdapter: JsonAdapter<List<@JvmSuppressWildcards Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "edges")

    /**
     * This is looked up only the first time a partial object is read. Two threads may race and
     * both perform the lookup, and each gets the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<EdgeMutualFollowedBy>? = null

    override fun fromJson(reader: JsonReader): EdgeMutualFollowedBy {
        var count: Int? = null
        var edges: List<Any>? = null
        // Every bit starts set, and a set bit tells the default-arguments constructor to use that
        // parameter's default. For example, {"count":3} clears only bit 0, which leaves
        // 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = countAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    edges = edgesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only when both keys arrived, clearing bits 0 and 1, can the primary constructor be
        // called directly.
        if (mask0 == 0xfffffffc.toInt()) {
            return EdgeMutualFollowedBy(
                count = count,
                edges = edges
            )
        } else {
            val localConstructor: Constructor<EdgeMutualFollowedBy> = this.constructorRef
                ?: EdgeMutualFollowedBy::class.java.getDeclaredConstructor(
                    java.lang.Integer::class.javaObjectType, 
                    List::class.java,
                    Integer.TYPE, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                count,
                edges,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EdgeMutualFollowedBy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("edges")
        edgesAdapter.toJson(writer, value_.edges)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EdgeMutualFollowedBy)"
}
