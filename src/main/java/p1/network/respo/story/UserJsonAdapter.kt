/*
 * Converts User to and from a JSON object with nine snake_case keys. Three adapters from Moshi,
 * one each for Boolean, String and Long, are shared across properties of the same type. fromJson
 * skips unknown keys and clears one mask bit per key read. It uses the direct constructor only
 * when all nine keys appeared; otherwise it passes the mask to the cached reflective defaults
 * constructor. toJson writes all nine keys in the same order as the options list.
 */
package p1.network.respo.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {


    /**
     * A key's index in this list is what selectName returns and also the mask bit that key clears;
     * for example, "pk" is 4 and clears bit 4 (0x10).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_private", "full_name", "is_favorite", "profile_pic_id", "pk",
        "has_anonymous_profile_picture", "profile_pic_url", "is_verified", "username"
    )


    /**
     * Serves isPrivate, isFavorite, hasAnonymousProfilePicture and isVerified even though the
     * lookup names only isPrivate; the boxed Boolean type matches the nullable properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")


    /**
     * Shared by fullName, profilePicId, profilePicUrl and username.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullName")


    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "pk")

    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun fromJson(reader: JsonReader): User {
        var isPrivate: Boolean? = null
        var fullName: String? = null
        var isFavorite: Boolean? = null
        var profilePicId: String? = null
        var pk: Long? = null
        var hasAnonymousProfilePicture: Boolean? = null
        var profilePicUrl: String? = null
        var isVerified: Boolean? = null
        var username: String? = null
        // All bits start set; cases 0 through 8 clear bits 0 through 8 respectively, and a
        // repeated key only overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded with their entire value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isPrivate = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    isFavorite = booleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    profilePicId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    pk = longAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    hasAnonymousProfilePicture =
                        booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    profilePicUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    isVerified = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Seeing all nine keys clears the low nine bits, giving 0xfffffe00. With only "pk" and
        // "username", bits 4 and 8 clear to give 0xfffffeef, so the reflective path runs and the
        // other seven properties get null.
        return if (mask == 0xfffffe00.toInt()) {

            User(
                isPrivate = isPrivate,
                fullName = fullName,
                isFavorite = isFavorite,
                profilePicId = profilePicId,
                pk = pk,
                hasAnonymousProfilePicture = hasAnonymousProfilePicture,
                profilePicUrl = profilePicUrl,
                isVerified = isVerified,
                username = username
            )
        } else {
            // Types must match the synthetic constructor of User: the nine parameter types in
            // declaration order, then the int mask, then the marker; a mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException. The result is cached in
            // constructorRef.
            val localConstructor: Constructor<User> =
                this.constructorRef ?: User::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                isPrivate,
                fullName,
                isFavorite,
                profilePicId,
                pk,
                hasAnonymousProfilePicture,
                profilePicUrl,
                isVerified,
                username,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null User instead of writing JSON null; null properties are still passed to
     * their adapters.
     */
    override fun toJson(writer: JsonWriter, value: User?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("is_private")
        booleanAdapter.toJson(writer, value.isPrivate)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("profile_pic_id")
        stringAdapter.toJson(writer, value.profilePicId)
        writer.name("pk")
        longAdapter.toJson(writer, value.pk)
        writer.name("has_anonymous_profile_picture")
        booleanAdapter.toJson(writer, value.hasAnonymousProfilePicture)
        writer.name("profile_pic_url")
        stringAdapter.toJson(writer, value.profilePicUrl)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"
}
