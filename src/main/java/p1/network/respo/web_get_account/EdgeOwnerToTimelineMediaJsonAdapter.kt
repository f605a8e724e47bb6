/*
 * Converts EdgeOwnerToTimelineMedia to and from JSON with Moshi. fromJson delegates the nested
 * page_info object, the count and the edges list to adapters taken from the Moshi instance. It
 * clears one mask bit per key it meets. When all three keys arrived, it calls the primary
 * constructor. Otherwise it hands the mask to the cached reflective default-arguments constructor,
 * which defaults the missing fields. toJson writes all three keys in declaration order.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EdgeOwnerToTimelineMediaJsonAdapter(moshi: Moshi) : JsonAdapter<EdgeOwnerToTimelineMedia>() {
    /**
     * Indices follow this order: 0 is page_info, 1 is count and 2 is edges.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_info", "count", "edges")

    private val pageInfoAdapter: JsonAdapter<PageInfo?> =
        moshi.adapter(PageInfo::class.java, emptySet(), "pageInfo")

    private val countAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    private val edgesAdapter: JsonAdapter<List<@JvmSuppressWildcards Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "edges")

    @Volatile
    private var constructorRef: Constructor<EdgeOwnerToTimelineMedia>? = null

    override fun fromJson(reader: JsonReader): EdgeOwnerToTimelineMedia {
        var pageInfo: PageInfo? = null
        var count: Int? = null
        var edges: List<Any>? = null
        // Example: {"page_info":{},"edges":[]} clears bits 0 and 2, leaving 0xfffffffa, so count
        // takes its default. An explicit JSON null still clears its bit, but it produces the same
        // null the default would.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pageInfo = pageInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    count = countAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    edges = edgesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0, 1 and 2 are all cleared, so every field was present in the
        // input.
        if (mask0 == 0xfffffff8.toInt()) {
            return EdgeOwnerToTimelineMedia(
                pageInfo = pageInfo,
                count = count,
                edges = edges
            )
        } else {
            // The lookup signature is the three field types followed by the Int mask and the
            // default-constructor marker. The mask is passed unchanged and the marker as null.
            val localConstructor = constructorRef
                ?: EdgeOwnerToTimelineMedia::class.java.getDeclaredConstructor(
                    PageInfo::class.java,
                    java.lang.Integer::class.javaObjectType, 
                    List::class.java,
                    Integer.TYPE, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                pageInfo,
                count,
                edges,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: EdgeOwnerToTimelineMedia?) {
        // A null object cannot be written here. Callers that need nulls must use the nullSafe
        // wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page_info")
        pageInfoAdapter.toJson(writer, value_.pageInfo)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("edges")
        edgesAdapter.toJson(writer, value_.edges)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EdgeOwnerToTimelineMedia)"
}
