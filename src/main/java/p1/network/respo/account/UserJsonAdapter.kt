/*
 * Maps a JSON object to a User and back, field by field, using one shared adapter per value type
 * rather than one per property. fromJson reads keys in any order, matches them against options and
 * stores each match in a local; keys never seen leave their property null, and a repeated key
 * overwrites the earlier value. toJson writes all thirteen names in the order the constructor
 * takes them.
 */
package p1.network.respo.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
    /**
     * The position of each name here is the number the when branches in fromJson test, so adding,
     * removing or reordering a name means renumbering those branches; for example media_count sits
     * at 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pk", "username", "full_name", "is_private", "profile_pic_url", "is_verified",
        "has_anonymous_profile_picture", "media_count", "follower_count", "following_count", "biography",
        "hd_profile_pic_versions", "hd_profile_pic_url_info"
    )
    /**
     * javaObjectType asks for the boxed java.lang.Long so the adapter's type can be nullable; this
     * one adapter serves pk and all three counts, with "pk" being just the field name handed to
     * the lookup.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "pk")
    /**
     * Shared by username, full_name, profile_pic_url and biography.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "username")
    /**
     * Boxed Boolean adapter shared by is_private, is_verified and has_anonymous_profile_picture.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_private")
    /**
     * A parameterized List type is built so Moshi can find the element adapter, which a plain List
     * class would not carry after erasure.
     */
    private val hdProfilePicVersionsAdapter: JsonAdapter<List<hd_profile_pic_versions>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, hd_profile_pic_versions::class.java),
        emptySet(), "hd_profile_pic_versions")
    private val hdProfilePicUrlInfoAdapter: JsonAdapter<hd_profile_pic_url_info?> = moshi.adapter(hd_profile_pic_url_info::class.java,
        emptySet(), "hd_profile_pic_url_info"
    )
    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var pk: Long? = null
        var username: String? = null
        var full_name: String? = null
        var is_private: Boolean? = null
        var profile_pic_url: String? = null
        var is_verified: Boolean? = null
        var has_anonymous_profile_picture: Boolean? = null
        var media_count: Long? = null
        var follower_count: Long? = null
        var following_count: Long? = null
        var biography: String? = null
        var hd_profile_pic_versions: List<hd_profile_pic_versions>? = null
        var hd_profile_pic_url_info: hd_profile_pic_url_info? = null
        while (reader.hasNext()) {
            // An unmatched name yields -1 and is not consumed, so it has to be skipped along with
            // its value before the loop reads the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> pk = longAdapter.fromJson(reader)
                1 -> username = stringAdapter.fromJson(reader)
                2 -> full_name = stringAdapter.fromJson(reader)
                3 -> is_private = booleanAdapter.fromJson(reader)
                4 -> profile_pic_url = stringAdapter.fromJson(reader)
                5 -> is_verified = booleanAdapter.fromJson(reader)
                6 -> has_anonymous_profile_picture = booleanAdapter.fromJson(reader)
                7 -> media_count = longAdapter.fromJson(reader)
                8 -> follower_count = longAdapter.fromJson(reader)
                9 -> following_count = longAdapter.fromJson(reader)
                10 -> biography = stringAdapter.fromJson(reader)
                11 -> hd_profile_pic_versions = hdProfilePicVersionsAdapter.fromJson(reader)
                12 -> hd_profile_pic_url_info = hdProfilePicUrlInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments go positionally, so their order must match the User constructor.
        return User(
            pk, username, full_name, is_private, profile_pic_url, is_verified,
            has_anonymous_profile_picture, media_count, follower_count, following_count, biography,
            hd_profile_pic_versions, hd_profile_pic_url_info
        )
    }

    override fun toJson(writer: JsonWriter, value: User?) {
        // The adapter itself rejects a null User; callers that may pass null need the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pk")
        longAdapter.toJson(writer, value.pk)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.full_name)
        writer.name("is_private")
        booleanAdapter.toJson(writer, value.is_private)
        writer.name("profile_pic_url")
        stringAdapter.toJson(writer, value.profile_pic_url)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value.is_verified)
        writer.name("has_anonymous_profile_picture")
        booleanAdapter.toJson(writer, value.has_anonymous_profile_picture)
        writer.name("media_count")
        longAdapter.toJson(writer, value.media_count)
        writer.name("follower_count")
        longAdapter.toJson(writer, value.follower_count)
        writer.name("following_count")
        longAdapter.toJson(writer, value.following_count)
        writer.name("biography")
        stringAdapter.toJson(writer, value.biography)
        writer.name("hd_profile_pic_versions")
        hdProfilePicVersionsAdapter.toJson(writer, value.hd_profile_pic_versions)
        writer.name("hd_profile_pic_url_info")
        hdProfilePicUrlInfoAdapter.toJson(writer, value.hd_profile_pic_url_info)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(User)"
}
