/*
 * Decodes a search response of a has_more flag, a result count, status text and a user list, and
 * encodes it back under the same four keys. Each key is matched by its index in the options table
 * and handed to a nullable adapter. The user list is passed element by element to whatever User
 * adapter Moshi resolves.
 */
package p1.network.respo.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SBRJsonAdapter(moshi: Moshi) : JsonAdapter<SBR>() {

    private val options = JsonReader.Options.of("has_more", "num_results", "status", "users")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMore")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numResults")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * Built for List<User>; Moshi's collection adapter reads a JSON array and hands each element
     * to the User adapter.
     */
    private val nullableListOfUserAdapter = moshi.adapter<List<User?>?>(
        Types.newParameterizedType(List::class.java, User::class.java),
        emptySet(), "users"
    )

    /**
     * Keys that are missing leave their properties null, and numResults is kept as sent, without
     * any check against the size of users.
     */
    override fun fromJson(reader: JsonReader): SBR {
        var hasMore: Boolean? = null
        var numResults: Int? = null
        var status: String? = null
        var users: List<User?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> hasMore = nullableBooleanAdapter.fromJson(reader)
                1 -> numResults = nullableIntAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                // A JSON null for users gives a null list, not an empty one.
                3 -> users = nullableListOfUserAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return SBR(
            hasMore = hasMore,
            numResults = numResults,
            status = status,
            users = users
        )
    }

    override fun toJson(writer: JsonWriter, value: SBR?) {
        if (value == null) {
            // Null input throws; wrap the adapter with nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in a fixed order whatever their values.
        writer.beginObject()

        writer.name("has_more")
        nullableBooleanAdapter.toJson(writer, value.hasMore)

        writer.name("num_results")
        nullableIntAdapter.toJson(writer, value.numResults)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)

        writer.name("users")
        nullableListOfUserAdapter.toJson(writer, value.users)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SBR)"
}
