/*
 * Reads and writes User as a JSON object through Moshi, decoding the seven keys with three
 * adapters chosen by value type. fromJson fills locals and clears one mask bit per key seen. It
 * then calls the plain constructor when all seven keys appeared, and otherwise the cached
 * synthetic constructor that fills in defaults. toJson writes the seven keys back in the order of
 * options.
 */
package p1.network.respo.feed_story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * A key's index in this list equals the mask bit it clears: "is_private" is bit 0 and
     * "username" is bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_private",
            "full_name", "profile_pic_id", "pk", "profile_pic_url", "is_verified", "username")

    /**
     * One adapter per value type: booleanAdapter serves is_private and is_verified, stringAdapter
     * the four string keys, and longAdapter pk.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "fullName")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "pk")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString(): String = "GeneratedJsonAdapter(User)"

    override fun fromJson(reader: JsonReader): User {
        var isPrivate: Boolean? = null
        // Every User field defaults to null, so a missing key and an explicit null give the same
        // object; the mask only decides which constructor builds it.
        var mask0 = 0xffffffff.toInt() //For the non-primitive types, begin with all args absent
        var fullName: String? = null
        var profilePicId: String? = null
        var pk: Long? = null
        var profilePicUrl: String? = null
        var isVerified: Boolean? = null
        var username: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isPrivate = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    profilePicId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pk = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    profilePicUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    isVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is the start mask with bits 0 to 6 cleared, so every key was present.
        // Example: a body with only "pk" and "username" clears bits 3 and 6, leaving 0xffffffb7,
        // and the else branch runs.
        return if (mask0 == 0xffffff80.toInt()) {
            User(
                isPrivate = isPrivate,
                fullName = fullName,
                profilePicId = profilePicId,
                pk = pk,
                profilePicUrl = profilePicUrl,
                isVerified = isVerified,
                username = username
            )
        } else {
            // The synthetic constructor takes the seven field types, then the int mask whose set
            // bits select defaults, then a marker passed as null.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<User> =
                    constructorRef ?: User::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Integer.TYPE,
                        DefaultConstructorMarker::class.java
                    ).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(
                isPrivate,
                fullName,
                profilePicId,
                pk,
                profilePicUrl,
                isVerified,
                username,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        // A bare null User cannot be written; nullable writes need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its value is null, leaving the null handling to the field
        // adapter and the writer.
        writer.beginObject()
        writer.name("is_private")
        booleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("profile_pic_id")
        stringAdapter.toJson(writer, value_.profilePicId)
        writer.name("pk")
        longAdapter.toJson(writer, value_.pk)
        writer.name("profile_pic_url")
        stringAdapter.toJson(writer, value_.profilePicUrl)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
