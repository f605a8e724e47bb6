/*
 * Decodes and encodes the user object that appears inside a comment, with Moshi. fromJson walks
 * the object's keys through the options table and fills nine local values using five shared
 * adapters. Meanwhile it clears one bit of a mask per key that was seen. A complete object goes
 * straight to the User constructor; otherwise the mask is handed to Kotlin's default-arguments
 * constructor, which is located once by reflection and cached. toJson emits every property under
 * the same snake_case keys.
 */
package p1.network.respo.comments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * Index i in this table is the branch number in fromJson and the mask bit that branch clears,
     * so adding or reordering keys means changing all three together.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("is_private", "full_name", "profile_pic_id", "pk", "latest_reel_media", "profile_pic_url", "is_verified", "username", "story_reel_media_ids"))
    /**
     * One adapter is built per value type and shared: the Boolean adapter serves is_private and
     * is_verified, and the String adapter serves full_name, profile_pic_id, profile_pic_url and
     * username.
     */
    @JvmField
    val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")
    @JvmField
    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fullName")
    @JvmField
    val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "pk")
    @JvmField
    val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "latestReelMedia")
    /**
     * The elements are declared as Any, so each list entry is decoded by Moshi's generic value
     * handling; with standard Moshi, JSON numbers in this list come back as Double.
     */
    @JvmField
    val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "storyReelMediaIds")
    /**
     * The constructor stays null until the first object with a missing key, and later calls reuse
     * it; two concurrent first calls may both look it up.
     */
    @Volatile
    @JvmField
    var volatileConstructor: Constructor<User>? = null

    public override fun toString(): String {
        return "GeneratedJsonAdapter(User)"
    }

    public override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        // All bits start set; reading key index i clears bit i. A complete object therefore leaves
        // bits 0–8 cleared, which gives 0xfffffe00.
        var mask: Int = -1
        var isPrivate: Boolean? = null
        var fullName: String? = null
        var profilePicId: String? = null
        var pk: Long? = null
        var latestReelMedia: Int? = null
        var profilePicUrl: String? = null
        var isVerified: Boolean? = null
        var username: String? = null
        var list: List<Any?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in the table are dropped along with their values rather than
                    // causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is still counted as present and stored as null; if a key
                    // repeats, the last value wins.
                    isPrivate = nullableBooleanAdapter.fromJson(reader)
                    mask = (mask and 0xfffffffe.toInt())
                }
                1 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 0xfffffffd.toInt())
                }
                2 -> {
                    profilePicId = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 0xfffffffb.toInt())
                }
                3 -> {
                    pk = nullableLongAdapter.fromJson(reader)
                    mask = (mask and 0xfffffff7.toInt())
                }
                4 -> {
                    latestReelMedia = nullableIntAdapter.fromJson(reader)
                    mask = (mask and 0xffffffef.toInt())
                }
                5 -> {
                    profilePicUrl = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 0xffffffdf.toInt())
                }
                6 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    mask = (mask and 0xffffffbf.toInt())
                }
                7 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 0xffffff7f.toInt())
                }
                8 -> {
                    // Bit 8 lies outside the low byte, which is why the full-object mask for User
                    // is 0xfffffe00 rather than the 0xffffff00 used for eight properties.
                    list = nullableListOfAnyAdapter.fromJson(reader)
                    mask = (mask and 0xfffffeff.toInt())
                }
            }
        }
        reader.endObject()
        // Every property was present: no defaults are needed.
        if (mask == 0xfffffe00.toInt()) {
            return User(isPrivate, fullName, profilePicId, pk, latestReelMedia, profilePicUrl, isVerified, username, list)
        }
        // Set bits in the mask tell the synthetic constructor which defaults to apply.
        val constructor: Constructor<User> = this.volatileConstructor
            ?: User::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.volatileConstructor = it }
        // Example: JSON {"pk":5,"username":"a"} clears bits 3 and 7, giving 0xffffff77. The seven
        // still-set bits make the constructor use the null defaults for the other properties, and
        // the final null fills the marker parameter.
        return constructor.newInstance(isPrivate, fullName, profilePicId, pk, latestReelMedia, profilePicUrl, isVerified, username, list, mask, null)
    }

    /**
     * Always writes the nine keys in table order, and nulls are emitted or skipped according to
     * the writer's serializeNulls setting. A null user throws, so callers that need JSON null must
     * wrap the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, user: User?) {
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_private")
        this.nullableBooleanAdapter.toJson(writer, user.isPrivate)
        writer.name("full_name")
        this.nullableStringAdapter.toJson(writer, user.fullName)
        writer.name("profile_pic_id")
        this.nullableStringAdapter.toJson(writer, user.profilePicId)
        writer.name("pk")
        this.nullableLongAdapter.toJson(writer, user.pk)
        writer.name("latest_reel_media")
        this.nullableIntAdapter.toJson(writer, user.latestReelMedia)
        writer.name("profile_pic_url")
        this.nullableStringAdapter.toJson(writer, user.profilePicUrl)
        writer.name("is_verified")
        this.nullableBooleanAdapter.toJson(writer, user.isVerified)
        writer.name("username")
        this.nullableStringAdapter.toJson(writer, user.username)
        writer.name("story_reel_media_ids")
        this.nullableListOfAnyAdapter.toJson(writer, user.storyReelMediaIds)
        writer.endObject()
    }
}
