/*
 * Reads a JSON user object into User and writes one back, handling the ten keys listed in options.
 * It follows the same pattern as the ItemsItem adapter. Each key found clears one bit of mask0. If
 * all ten keys were present, the primary constructor builds the result. Otherwise the reflective
 * defaults constructor is called with the mask, so that missing keys fall back to the null
 * defaults declared in User. Child adapters for Boolean, String, Long, Int and List<Any?> come
 * from the Moshi instance passed in and are shared between properties of the same type.
 */
package p1.network.respo.usermedia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The index of each name is both the selectName result and the mask bit for that property. For
     * example, username is index 9, so it clears bit 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_private",
        "is_favorite",
        "profile_pic_id",
        "is_verified",
        "story_reel_media_ids",
        "full_name",
        "pk",
        "latest_reel_media",
        "profile_pic_url",
        "username",
    )
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPrivate"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "profilePicId"
    )
    /**
     * Elements are typed as Any, so Moshi's object adapter reads them as plain JSON values such as
     * maps, lists, strings, booleans or null. Any JSON number in this list arrives as a Double.
     */
    private val storyReelMediaIdsAdapter: JsonAdapter<List<Any?>?> = moshi.adapter<List<Any?>?>(
        Types.newParameterizedType(
            MutableList::class.java,
            Any::class.java
        ),
        emptySet(), "storyReelMediaIds"
    )
    /**
     * pk is read as a Long here, while the ItemsItem adapter reads its own pk key as a String.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "pk"
    )
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "latestReelMedia"
    )

    /**
     * This caches the constructor found on the first read that lacks at least one key, so later
     * incomplete reads skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    override fun toString() = "GeneratedJsonAdapter(User)"

    override fun fromJson(reader: JsonReader): User {
        var isPrivate: Boolean? = null
        var isFavorite: Boolean? = null
        var profilePicId: String? = null
        var isVerified: Boolean? = null
        var storyReelMediaIds: List<Any?>? = null
        var fullName: String? = null
        var pk: Long? = null
        var latestReelMedia: Int? = null
        var profilePicUrl: String? = null
        var username: String? = null
        // For example, an object with only pk (bit 6) and username (bit 9) ends with 0xFFFFFFFF &
        // 0xFFFFFFBF & 0xFFFFFDFF = 0xFFFFFDBF.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1 and is skipped with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    isPrivate = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    isFavorite = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    profilePicId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    isVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    storyReelMediaIds = storyReelMediaIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    pk = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    latestReelMedia = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    profilePicUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 means bits 0 to 9 are all cleared, which happens only when every one of the
        // ten keys was seen. A mask such as 0xFFFFFDBF goes to the else branch instead.
        if (mask0 == 0xFFFFFC00.toInt()) {
            // Every field was read, so the primary constructor can be used.
            return User(
                isPrivate = isPrivate,
                isFavorite = isFavorite,
                profilePicId = profilePicId,
                isVerified = isVerified,
                storyReelMediaIds = storyReelMediaIds,
                fullName = fullName,
                pk = pk,
                latestReelMedia = latestReelMedia,
                profilePicUrl = profilePicUrl,
                username = username

            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<User> =
                this.constructorRef ?: User::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The call passes ten values, then the mask as the primitive int, then null for the
            // marker parameter. With the mask 0xFFFFFDBF, only pk and username keep the values
            // read, and the other eight properties use their null defaults.
            return localConstructor.newInstance(
                isPrivate,
                isFavorite,
                profilePicId,
                isVerified,
                storyReelMediaIds,
                fullName,
                pk,
                latestReelMedia,
                profilePicUrl,
                username,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: User?
    ) {
        // A null User is rejected here, and writing nullable users requires nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All ten keys are written in options order, even when a property is null.
        writer.beginObject()
        writer.name("is_private")
        booleanAdapter.toJson(writer, value.isPrivate)
        writer.name("is_favorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("profile_pic_id")
        stringAdapter.toJson(writer, value.profilePicId)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value.isVerified)
        writer.name("story_reel_media_ids")
        storyReelMediaIdsAdapter.toJson(writer, value.storyReelMediaIds)
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("pk")
        longAdapter.toJson(writer, value.pk)
        writer.name("latest_reel_media")
        integerAdapter.toJson(writer, value.latestReelMedia)
        writer.name("profile_pic_url")
        stringAdapter.toJson(writer, value.profilePicUrl)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
