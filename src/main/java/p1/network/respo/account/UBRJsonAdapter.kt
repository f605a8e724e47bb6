/*
 * Turns a JSON object into a UBR and back, handing the nested user object to Moshi's User adapter
 * and status to its String adapter. Reading keeps the last value of each known key, so absent keys
 * stay null; writing emits both names in a fixed order.
 */
package p1.network.respo.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UBRJsonAdapter(moshi: Moshi) : JsonAdapter<UBR>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user", "status")
    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")
    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    override fun fromJson(reader: JsonReader): UBR {
        reader.beginObject()
        var user: User? = null
        var status: String? = null
        while (reader.hasNext()) {
            // selectName gives the position in options, so 0 is user and 1 is status; -1 means no
            // match and the name is still unread, hence skipName before skipValue.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> user = userAdapter.fromJson(reader)
                1 -> status = statusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UBR(user, status)
    }

    override fun toJson(writer: JsonWriter, value: UBR?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UBR)"
}
