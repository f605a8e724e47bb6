/*
 * Decodes and encodes EdgeMediaCollections with Moshi, using one child adapter per property taken
 * from the Moshi instance at construction. fromJson matches keys against a precomputed option
 * list, stores each value and clears that key's bit in mask0. Afterwards the mask picks either the
 * ordinary constructor or the cached reflective defaults constructor. toJson emits page_info,
 * count and edges in that order.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdgeMediaCollectionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EdgeMediaCollections>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page_info", "count", "edges")

    private val pageInfoAdapter: JsonAdapter<PageInfo?> = moshi.adapter(PageInfo::class.java,
        emptySet(), "pageInfo")

    private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "count")

    private val edgesAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
        "edges")

    @Volatile
    private var constructorRef: Constructor<EdgeMediaCollections>? = null

    /**
     * The capacity of 42 fits exactly: 21 characters for the prefix, 20 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("EdgeMediaCollections").append(')')
    }

    override fun fromJson(reader: JsonReader): EdgeMediaCollections {
        var pageInfo: PageInfo? = null
        var count: Int? = null
        var edges: List<Any>? = null
        var mask0 = -1
        // A value that is not a JSON object makes beginObject throw, so no instance is built.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pageInfo = pageInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    count = countAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    edges = edgesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // ~7 means bits 0 to 2 are all cleared, so every key appeared and the primary constructor
        // can take the read values as they are.
        return if (mask0 == 0x00000007.inv()) {
            EdgeMediaCollections(
                pageInfo = pageInfo,
                count = count,
                edges = edges
            )
        } else {
            val localConstructor: Constructor<EdgeMediaCollections> = this.constructorRef ?:
            EdgeMediaCollections::class.java.getDeclaredConstructor(PageInfo::class.java,
                Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing arguments are the mask, whose set bits tell the defaults constructor
            // which parameters to default, and null for the marker.
            localConstructor.newInstance(
                pageInfo,
                count,
                edges,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EdgeMediaCollections?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties are still passed to their adapters, so how they appear depends on those
        // adapters and on the writer's null settings.
        writer.name("page_info")
        pageInfoAdapter.toJson(writer, value.pageInfo)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("edges")
        edgesAdapter.toJson(writer, value.edges)
        writer.endObject()
    }
}
