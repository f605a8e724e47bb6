/*
 * Converts UsersItem to and from JSON objects with Moshi by matching key names against a fixed
 * options table. fromJson reads each recognised value into a local and records in a bitmask which
 * of the eleven keys appeared. If every key arrived it calls the primary constructor; otherwise it
 * calls a defaults-aware constructor, found once by reflection and then cached. toJson writes all
 * eleven keys in a fixed order. The four delegate adapters are built once per instance from the
 * supplied Moshi and shared by all fields of the same type.
 */
package p1.network.respo.following

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class UsersItemJsonAdapter(moshi: Moshi) : JsonAdapter<UsersItem>() {
    /**
     * The index of each name here is the number selectName returns in fromJson, so reordering
     * names means renumbering the when branches and their mask bits to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_private", "full_name", "is_favorite", "profile_pic_id", "pk",
            "latest_reel_media", "has_anonymous_profile_picture", "profile_pic_url", "is_verified", "username",
            "story_reel_media_ids"
        )
    /**
     * One adapter per value type is reused for every field of that type; the name argument only
     * labels the field if Moshi cannot create the adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isPrivate"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "fullName"
    )
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "pk"
    )
    private val listOfAnyAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.javaObjectType),
        emptySet(), "storyReelMediaIds"
    )

    /**
     * Holds the defaults-aware constructor after its first lookup; volatile so other threads see
     * the stored reference, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UsersItem>? = null

    override fun fromJson(reader: JsonReader): UsersItem {
        var localConstructor: Constructor<UsersItem>?
        reader.beginObject()
        var isPrivate: Boolean? = null
        var fullName: String? = null
        var isFavorite: Boolean? = null
        var profilePicId: String? = null
        var pk: Long? = null
        var latestReelMedia: Long? = null
        var hasAnonymousProfilePicture: Boolean? = null
        var profilePicUrl: String? = null
        var isVerified: Boolean? = null
        var username: String? = null
        var storyReelMediaIds: List<Any?>? = null
        // Starts with all bits set; reading the key at options index i clears bit i, so any bit
        // still set marks a property that should take its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // its value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isPrivate = booleanAdapter.fromJson(reader)
                    // Clears bit 0; later branches clear bits 1 through 10 the same way. A
                    // repeated key overwrites the earlier value and clears the same bit again.
                    mask = mask and 0xFFFFFFFEL.toInt()
                }

                1 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFDL.toInt()
                }

                2 -> {
                    isFavorite = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFBL.toInt()
                }

                3 -> {
                    profilePicId = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7L.toInt()
                }

                4 -> {
                    pk = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEFL.toInt()
                }

                5 -> {
                    latestReelMedia = longAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDFL.toInt()
                }

                6 -> {
                    hasAnonymousProfilePicture = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBFL.toInt()
                }

                7 -> {
                    profilePicUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7FL.toInt()
                }

                8 -> {
                    isVerified = booleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFFL.toInt()
                }

                9 -> {
                    username = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFFL.toInt()
                }

                10 -> {
                    storyReelMediaIds = listOfAnyAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFBFFL.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF800 has exactly the low eleven bits cleared, meaning every key was seen, so no
        // defaults are needed and the plain constructor suffices.
        if (mask == 0xFFFFF800L.toInt()) {
            return UsersItem(
                isPrivate, fullName, isFavorite, profilePicId, pk,
                latestReelMedia, hasAnonymousProfilePicture, profilePicUrl, isVerified, username,
                storyReelMediaIds
            )
        } else {
            var constructorRef1 = constructorRef
            if (constructorRef1 == null) {
                // The parameter list is the eleven property types in declaration order, then the
                // int bitmask and the marker type, matching Kotlin's synthetic constructor for
                // default arguments; it must track UsersItem's property order exactly.
                constructorRef1 = UsersItem::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Long::class.javaObjectType,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    Boolean::class.javaObjectType, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef1
                localConstructor = constructorRef1
            } else {
                localConstructor = constructorRef1
            }
            // For example, if only pk and username arrived, bits 4 and 9 are cleared, giving mask
            // 0xFFFFFDEF; the nine bits still set make those properties take their null defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                isPrivate, fullName, isFavorite, profilePicId,
                pk, latestReelMedia, hasAnonymousProfilePicture, profilePicUrl, isVerified, username,
                storyReelMediaIds, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UsersItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order, including those whose property is null; each null
        // value is passed to the matching adapter.
        writer.beginObject()
        writer.name("is_private")
        booleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("profile_pic_id")
        stringAdapter.toJson(writer, value_.profilePicId)
        writer.name("pk")
        longAdapter.toJson(writer, value_.pk)
        writer.name("latest_reel_media")
        longAdapter.toJson(writer, value_.latestReelMedia)
        writer.name("has_anonymous_profile_picture")
        booleanAdapter.toJson(writer, value_.hasAnonymousProfilePicture)
        writer.name("profile_pic_url")
        stringAdapter.toJson(writer, value_.profilePicUrl)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("story_reel_media_ids")
        listOfAnyAdapter.toJson(writer, value_.storyReelMediaIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UsersItem)"
    }
}
