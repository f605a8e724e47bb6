/*
 * Converts a JSON object to a UsersItem and back, reading nine snake_case keys through nullable
 * adapters taken from the Moshi instance. While decoding, it records which keys appeared in a
 * bitmask. When all nine are present it calls the regular constructor; otherwise it passes the
 * mask to Kotlin's defaults constructor, found by reflection, so absent properties keep their
 * declared defaults. Encoding writes all nine keys in a fixed order.
 */
package p1.network.respo.media_likers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UsersItemJsonAdapter(moshi: Moshi) : JsonAdapter<UsersItem>() {
    /**
     * The position of each name is the index selectName returns, so the when branches and the mask
     * bits in fromJson depend on this order; inserting a key shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_private", "full_name", "profile_pic_id", "pk", "latest_reel_media", "profile_pic_url", "is_verified", "username", "story_reel_media_ids")
    /**
     * One adapter per value type is shared by every property of that type; the string adapter
     * serves four fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fullName")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "pk")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "latestReelMedia")
    /**
     * The elements have no declared type, so Moshi decodes them untyped: JSON numbers in this list
     * arrive as Double, not Long.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "storyReelMediaIds")
    @Volatile
    private var nullableConstructorRef: Constructor<UsersItem>? = null

    override fun fromJson(reader: JsonReader): UsersItem? {
        var isPrivate: Boolean? = null
        var fullName: String? = null
        var profilePicId: String? = null
        var pk: Long? = null
        var latestReelMedia: Int? = null
        var profilePicUrl: String? = null
        var isVerified: Boolean? = null
        var username: String? = null
        var storyReelMediaIds: List<Any>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value together, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isPrivate = nullableBooleanAdapter.fromJson(reader)
                    // Branch n clears bit n, so a JSON object with only is_private and pk leaves
                    // -1 with bits 0 and 3 cleared. A JSON null still clears its bit, so that
                    // property gets null rather than its default, and a repeated key overwrites
                    // the earlier value.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    fullName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    profilePicId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    pk = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    latestReelMedia = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    profilePicUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    isVerified = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    storyReelMediaIds = nullableListOfAnyAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Reading all nine keys clears bits 0–8 and leaves exactly 0xfffffe00, the only value that
        // skips reflection; if username alone is missing, bit 7 stays set and the else path runs.
        if (mask == 0xfffffe00.toInt()) {
            return UsersItem(isPrivate, fullName, profilePicId, pk, latestReelMedia, profilePicUrl, isVerified, username, storyReelMediaIds)
        } else {
            // Properties missing from the JSON take their defaults through the synthetic constructor
            val localConstructor = nullableConstructorRef ?: UsersItem::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { nullableConstructorRef = it }

            // Each bit still set in the mask makes the defaults constructor substitute that
            // parameter's default, and the trailing marker argument is passed as null.
            return localConstructor.newInstance(
                isPrivate,
                fullName,
                profilePicId,
                pk,
                latestReelMedia,
                profilePicUrl,
                isVerified,
                username,
                storyReelMediaIds,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UsersItem?) {
        // A null value is rejected rather than written; callers who need JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is written even when its value is null; whether such a pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("is_private")
        nullableBooleanAdapter.toJson(writer, value.isPrivate)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value.fullName)
        writer.name("profile_pic_id")
        nullableStringAdapter.toJson(writer, value.profilePicId)
        writer.name("pk")
        nullableLongAdapter.toJson(writer, value.pk)
        writer.name("latest_reel_media")
        nullableIntAdapter.toJson(writer, value.latestReelMedia)
        writer.name("profile_pic_url")
        nullableStringAdapter.toJson(writer, value.profilePicUrl)
        writer.name("is_verified")
        nullableBooleanAdapter.toJson(writer, value.isVerified)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("story_reel_media_ids")
        nullableListOfAnyAdapter.toJson(writer, value.storyReelMediaIds)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(UsersItem)"
}
