/*
 * Converts User to and from JSON through Moshi's streaming API. The constructor looks up five
 * delegate adapters, one per value type, and shares them across fields: one String adapter serves
 * four fields and one Boolean adapter serves five. fromJson gathers values into local variables
 * keyed by their position in options and constructs User once the object ends; since every
 * property is nullable, no key is required. toJson emits all twelve keys in the same fixed order.
 */
package p1.network.respo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * A key's position in this list is the index matched in fromJson, so "pk" is 8 and "username"
     * is 11; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "account_badges",
            "full_name",
            "has_anonymous_profile_picture",
            "is_favorite",
            "is_private",
            "is_unpublished",
            "is_verified",
            "latest_reel_media",
            "pk",
            "profile_pic_id",
            "profile_pic_url",
            "username"
        )

    /**
     * With element type Any, badge entries go through Moshi's built-in handling of plain JSON
     * values, so they may come back as maps, lists, strings, numbers or booleans.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "accountBadges"
        )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fullName")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAnonymousProfilePicture")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "latestReelMedia")

    /**
     * pk uses Long, so ids above the Int limit of 2147483647 still decode; a latest_reel_media
     * value outside Int range makes the Int adapter throw rather than wrap around.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "pk")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"User"})"

    override fun fromJson(reader: JsonReader): User {
        var accountBadges: List<Any>? = null
        var fullName: String? = null
        var hasAnonymousProfilePicture: Boolean? = null
        var isFavorite: Boolean? = null
        var isPrivate: Boolean? = null
        var isUnpublished: Boolean? = null
        var isVerified: Boolean? = null
        var latestReelMedia: Int? = null
        var pk: Long? = null
        var profilePicId: String? = null
        var profilePicUrl: String? = null
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1; both name and value are skipped so the next hasNext and
            // selectName calls see the following member.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> accountBadges = nullableListOfAnyAdapter.fromJson(reader)
                1 -> fullName = stringAdapter.fromJson(reader)
                2 -> hasAnonymousProfilePicture = booleanAdapter.fromJson(reader)
                3 -> isFavorite = booleanAdapter.fromJson(reader)
                4 -> isPrivate = booleanAdapter.fromJson(reader)
                5 -> isUnpublished = booleanAdapter.fromJson(reader)
                6 -> isVerified = booleanAdapter.fromJson(reader)
                7 -> latestReelMedia = integerAdapter.fromJson(reader)
                8 -> pk = longAdapter.fromJson(reader)
                9 -> profilePicId = stringAdapter.fromJson(reader)
                10 -> profilePicUrl = stringAdapter.fromJson(reader)
                11 -> username = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The User is built only after endObject, so a malformed or unterminated object throws
        // before any User exists.
        return User(
            accountBadges = accountBadges,
            fullName = fullName,
            hasAnonymousProfilePicture = hasAnonymousProfilePicture,
            isFavorite = isFavorite,
            isPrivate = isPrivate,
            isUnpublished = isUnpublished,
            isVerified = isVerified,
            latestReelMedia = latestReelMedia,
            pk = pk,
            profilePicId = profilePicId,
            profilePicUrl = profilePicUrl,
            username = username
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // Null is not written as JSON null here; wrap the adapter in nullSafe() when a User may be
        // absent.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Each property is written even when it is null; the writer's serializeNulls setting
        // decides whether such members appear.
        writer.beginObject()
        writer.name("account_badges")
        nullableListOfAnyAdapter.toJson(writer, value.accountBadges)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("has_anonymous_profile_picture")
        booleanAdapter.toJson(writer, value.hasAnonymousProfilePicture)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("is_private")
        booleanAdapter.toJson(writer, value.isPrivate)
        writer.name("is_unpublished")
        booleanAdapter.toJson(writer, value.isUnpublished)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("latest_reel_media")
        integerAdapter.toJson(writer, value.latestReelMedia)
        writer.name("pk")
        longAdapter.toJson(writer, value.pk)
        writer.name("profile_pic_id")
        stringAdapter.toJson(writer, value.profilePicId)
        writer.name("profile_pic_url")
        stringAdapter.toJson(writer, value.profilePicUrl)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
