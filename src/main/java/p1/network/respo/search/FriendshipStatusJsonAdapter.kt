/*
 * Reads and writes a FriendshipStatus as a JSON object with three optional boolean keys, passing
 * each value to one shared nullable Boolean adapter.
 */
package p1.network.respo.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FriendshipStatusJsonAdapter(moshi: Moshi) : JsonAdapter<FriendshipStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("following", "is_bestie", "is_private")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "following")

    /**
     * Absent keys stay null and go straight to the constructor, because every property is nullable
     * and has no default; no presence mask is kept.
     */
    override fun fromJson(reader: JsonReader): FriendshipStatus {
        var following: Boolean? = null
        var isBestie: Boolean? = null
        var isPrivate: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the three options are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> following = nullableBooleanAdapter.fromJson(reader)
                1 -> isBestie = nullableBooleanAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value.
                2 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FriendshipStatus(following, isBestie, isPrivate)
    }

    override fun toJson(writer: JsonWriter, value: FriendshipStatus?) {
        // Writing a null FriendshipStatus throws; wrap the adapter with nullSafe() to emit JSON
        // null instead.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("following")
        nullableBooleanAdapter.toJson(writer, value.following)
        writer.name("is_bestie")
        nullableBooleanAdapter.toJson(writer, value.isBestie)
        writer.name("is_private")
        nullableBooleanAdapter.toJson(writer, value.isPrivate)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FriendshipStatus)"
}
