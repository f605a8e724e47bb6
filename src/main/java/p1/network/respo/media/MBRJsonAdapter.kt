/*
 * Converts MBR to and from JSON using Moshi's streaming reader and writer. Delegate adapters are
 * resolved once from the given Moshi instance and then reused; one Boolean adapter and one String
 * adapter are each shared by two fields. fromJson fills local variables matched by their position
 * in options and builds MBR only after the object closes. toJson writes every key in a fixed
 * order.
 */
package p1.network.respo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MBRJsonAdapter(moshi: Moshi) : JsonAdapter<MBR>() {
    /**
     * The key order here sets the indices matched in fromJson's when, so "items" is 1 and "status"
     * is 5; reordering one list without the other swaps fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "auto_load_more_enabled", "items",
            "more_available",
            "next_max_id", "num_results",
            "status"
        )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoLoadMoreEnabled")

    private val listOfNullableAnyAdapter: JsonAdapter<List<Item>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Item::class.java), emptySet(), "items"
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextMaxId")
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numResults")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"MBR"})"

    override fun fromJson(reader: JsonReader): MBR {
        var autoLoadMoreEnabled: Boolean? = null
        var items: List<Item>? = null
        var moreAvailable: Boolean? = null
        var nextMaxId: String? = null
        var numResults: Int? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for a key not in options; both its name and its value
                    // are skipped so the reader lands on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    autoLoadMoreEnabled = booleanAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit JSON null for items is rejected here, and the reader's path goes
                    // into the message.
                    items = listOfNullableAnyAdapter.fromJson(reader) ?: throw JsonDataException(
                        String.format("Non-null value '%s' was null at %s", "items", reader.path)
                    )
                }
                2 -> {
                    moreAvailable = booleanAdapter.fromJson(reader)
                }
                3 -> nextMaxId = stringAdapter.fromJson(reader)
                4 -> numResults = integerAdapter.fromJson(reader)
                5 -> status = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This runs after endObject, so a key that never appeared leaves its local null: for items
        // that raises the missing-value exception below, and for the others it gives a null
        // property.
        return MBR(
            autoLoadMoreEnabled = autoLoadMoreEnabled,
            items = items ?: throw JsonDataException(
                String.format("Required value '%s' missing at %s", "items", reader.path)
            ),
            moreAvailable = moreAvailable,
            nextMaxId = nextMaxId,
            numResults = numResults,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: MBR?) {
        // A top-level null is refused; callers that need null support must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Each key is written even when its value is null; the writer's serializeNulls setting
        // decides whether such members appear.
        writer.name("auto_load_more_enabled")
        booleanAdapter.toJson(writer, value.autoLoadMoreEnabled)
        writer.name("items")
        listOfNullableAnyAdapter.toJson(writer, value.items)
        writer.name("more_available")
        booleanAdapter.toJson(writer, value.moreAvailable)
        writer.name("next_max_id")
        stringAdapter.toJson(writer, value.nextMaxId)
        writer.name("num_results")
        integerAdapter.toJson(writer, value.numResults)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
