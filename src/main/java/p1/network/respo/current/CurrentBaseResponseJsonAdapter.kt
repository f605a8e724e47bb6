/*
 * Maps JSON objects to and from CurrentBaseResponse. fromJson matches keys against fixed options
 * and sends each value to the User or String adapter. It records in a bit mask which keys it saw.
 * If both keys appeared it calls the normal constructor. Otherwise it calls Kotlin's defaults
 * constructor, found by reflection once and cached. toJson writes both names in a fixed order.
 */
package p1.network.respo.current

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentBaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentBaseResponse>() {
    /**
     * The order sets the indices that selectName returns: 0 is user and 1 is status, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "status")

    private val userAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
        "user")

    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorRef: Constructor<CurrentBaseResponse>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CurrentBaseResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentBaseResponse {
        var user: User? = null
        var status: String? = null
        // All bits start set; a bit still set at the end tells the defaults constructor to use
        // that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    user = userAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value; clearing an already cleared bit
                    // changes nothing.
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With bits 0 and 1 both cleared, every parameter was read, so no defaults are needed.
        if (mask0 == 0xfffffffcL.toInt()) {
            return CurrentBaseResponse(
                user = user,
                status = status
            )
        } else {
            // Example: JSON with only status leaves bit 0 set (0xfffffffd), so user takes its
            // default of null. The field is read once so the null check and use see one value.
            val localConstructor: Constructor<CurrentBaseResponse>? = constructorRef
            val constructor: Constructor<CurrentBaseResponse> = localConstructor ?:
                CurrentBaseResponse::class.java.getDeclaredConstructor(User::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
				constructorRef = it
            }
            return constructor.newInstance(
                user,
                status,
                mask0,
                null
            )
        }
    }

    /**
     * Both names are always written, even for null properties.
     */
    override fun toJson(writer: JsonWriter, newValue: CurrentBaseResponse?) {
        if (newValue == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, newValue.user)
        writer.name("status")
        statusAdapter.toJson(writer, newValue.status)
        writer.endObject()
    }
}
