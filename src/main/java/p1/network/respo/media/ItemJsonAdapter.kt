/*
 * Converts Item to and from JSON in a single pass over the object's keys in each direction. The
 * Moshi instance given to the constructor supplies one delegate adapter per value type, and fields
 * of the same type share a delegate. fromJson matches each key against a fixed name table, stores
 * the decoded value in a local, and builds the Item only after the closing brace. toJson writes
 * all twenty keys in that same table order. The table's index order and the branches in fromJson
 * must stay in step.
 */
package p1.network.respo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Delegates are resolved once, when the adapter is constructed, rather than on each read or write.
 */
class ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Item>() {
    /**
     * A name's position in this table is the number selectName returns. For example, a
     * "media_type" key returns 14, which the when in fromJson sends to mediaType. Inserting or
     * reordering a name shifts every later index, so the when branches must be renumbered along
     * with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "caption_is_edited",
        "carousel_media",
        "carousel_media_count",
        "code",
        "comment_count",
        "comment_likes_enabled",
        "comment_threading_enabled",
        "deleted_reason",
        "device_timestamp",
        "facepile_top_likers",
        "filter_type",
        "id",
        "image_versions2",
        "like_count",
        "media_type",
        "next_max_id",
        "pk",
        "user",
        "video_versions",
        "view_count"
    )

    /**
     * Shared by captionIsEdited, commentLikesEnabled and commentThreadingEnabled, and the last
     * argument names only the first of them. javaObjectType asks for the boxed Boolean so that the
     * adapter type matches Boolean?.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "captionIsEdited"
    )

    private val carouselMediaAdapter: JsonAdapter<List<CarouselMedia>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CarouselMedia::class.java),
            emptySet(), "carouselMedia"
        )

    /**
     * Shared by carouselMediaCount, deletedReason, filterType and mediaType.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "carouselMediaCount"
    )

    /**
     * Shared by code, id, nextMaxId and pk.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "code"
    )

    /**
     * Shared by commentCount, deviceTimestamp and likeCount.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "commentCount"
    )

    /**
     * Elements are typed as Any, so their shape is left to whatever adapter Moshi supplies for
     * Object.
     */
    private val facepileTopLikersAdapter: JsonAdapter<List<Any?>?> =
        moshi.adapter<List<Any?>?>(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "facepileTopLikers"
        )

    private val imageVersions2Adapter: JsonAdapter<ImageVersions2?> =
        moshi.adapter(
            ImageVersions2::class.java, emptySet(),
            "imageVersions2"
        )

    private val userAdapter: JsonAdapter<User?> = moshi.adapter(
        User::class.java, emptySet(), "user"
    )

    private val videoVersionsAdapter: JsonAdapter<List<VideoVersion>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VideoVersion::class.java),
            emptySet(), "videoVersions"
        )

    /**
     * Only viewCount is read as a Double, while the other counts go through the Long or Int
     * delegates.
     */
    private val viewCountAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "viewCount"
    )

    /**
     * Every field starts at null, so a key absent from the object yields a null property instead
     * of an error. If a key appears twice, the later value overwrites the earlier one, because
     * each branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): Item? {
        var captionIsEdited: Boolean? = null
        var carouselMedia: List<CarouselMedia>? = null
        var carouselMediaCount: Int? = null
        var code: String? = null
        var commentCount: Long? = null
        var commentLikesEnabled: Boolean? = null
        var commentThreadingEnabled: Boolean? = null
        var deletedReason: Int? = null
        var deviceTimestamp: Long? = null
        var facepileTopLikers: List<Any?>? = null
        var filterType: Int? = null
        var id: String? = null
        var imageVersions2: ImageVersions2? = null
        var likeCount: Long? = null
        var mediaType: Int? = null
        var nextMaxId: String? = null
        var pk: String? = null
        var user: User? = null
        var videoVersions: List<VideoVersion>? = null
        var viewCount: Double? = null
        // Expects the reader to be positioned at an object; beginObject consumes the opening brace
        // before any key is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against options and returns its index. When the key
            // is not in the table, it returns -1 without consuming the name.
            when (reader.selectName(options)) {
                0 -> captionIsEdited = booleanAdapter.fromJson(reader)
                1 -> carouselMedia = carouselMediaAdapter.fromJson(reader)
                2 -> carouselMediaCount = integerAdapter.fromJson(reader)
                3 -> code = stringAdapter.fromJson(reader)
                4 -> commentCount = longAdapter.fromJson(reader)
                5 -> commentLikesEnabled = booleanAdapter.fromJson(reader)
                6 -> commentThreadingEnabled = booleanAdapter.fromJson(reader)
                7 -> deletedReason = integerAdapter.fromJson(reader)
                8 -> deviceTimestamp = longAdapter.fromJson(reader)
                9 -> facepileTopLikers = facepileTopLikersAdapter.fromJson(reader)
                10 -> filterType = integerAdapter.fromJson(reader)
                11 -> id = stringAdapter.fromJson(reader)
                12 -> imageVersions2 = imageVersions2Adapter.fromJson(reader)
                13 -> likeCount = longAdapter.fromJson(reader)
                14 -> mediaType = integerAdapter.fromJson(reader)
                15 -> nextMaxId = stringAdapter.fromJson(reader)
                16 -> pk = stringAdapter.fromJson(reader)
                17 -> user = userAdapter.fromJson(reader)
                18 -> videoVersions = videoVersionsAdapter.fromJson(reader)
                19 -> viewCount = viewCountAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because -1 leaves the unmatched name unread. skipValue
                    // then drops its whole value, nested objects included, so unknown keys never
                    // stop parsing.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before the Item is built, which leaves the reader positioned
        // after this object for the caller.
        reader.endObject()
        // Every argument is passed by name, so the constructor call does not depend on the order
        // of the properties in Item.
        return Item(
            captionIsEdited = captionIsEdited,
            carouselMedia = carouselMedia,
            carouselMediaCount = carouselMediaCount,
            code = code,
            commentCount = commentCount,
            commentLikesEnabled = commentLikesEnabled,
            commentThreadingEnabled = commentThreadingEnabled,
            deletedReason = deletedReason,
            deviceTimestamp = deviceTimestamp,
            facepileTopLikers = facepileTopLikers,
            filterType = filterType,
            id = id,
            imageVersions2 = imageVersions2,
            likeCount = likeCount,
            mediaType = mediaType,
            nextMaxId = nextMaxId,
            pk = pk,
            user = user,
            videoVersions = videoVersions,
            viewCount = viewCount
        )
    }

    /**
     * Writes every property under its JSON key, in the same order as options, handing each value
     * to the delegate chosen for its type.
     */
    override fun toJson(writer: JsonWriter, value_: Item?) {
        // A null Item is rejected outright. Callers who want null written must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name call is followed directly by its value, since the writer expects a value after
        // every name inside the object.
        writer.beginObject()
        writer.name("caption_is_edited")
        booleanAdapter.toJson(writer, value_.captionIsEdited)
        writer.name("carousel_media")
        carouselMediaAdapter.toJson(writer, value_.carouselMedia)
        writer.name("carousel_media_count")
        integerAdapter.toJson(writer, value_.carouselMediaCount)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("comment_count")
        longAdapter.toJson(writer, value_.commentCount)
        writer.name("comment_likes_enabled")
        booleanAdapter.toJson(writer, value_.commentLikesEnabled)
        writer.name("comment_threading_enabled")
        booleanAdapter.toJson(writer, value_.commentThreadingEnabled)
        writer.name("deleted_reason")
        integerAdapter.toJson(writer, value_.deletedReason)
        writer.name("device_timestamp")
        longAdapter.toJson(writer, value_.deviceTimestamp)
        writer.name("facepile_top_likers")
        facepileTopLikersAdapter.toJson(writer, value_.facepileTopLikers)
        writer.name("filter_type")
        integerAdapter.toJson(writer, value_.filterType)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image_versions2")
        imageVersions2Adapter.toJson(writer, value_.imageVersions2)
        writer.name("like_count")
        longAdapter.toJson(writer, value_.likeCount)
        writer.name("media_type")
        integerAdapter.toJson(writer, value_.mediaType)
        writer.name("next_max_id")
        stringAdapter.toJson(writer, value_.nextMaxId)
        writer.name("pk")
        stringAdapter.toJson(writer, value_.pk)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("video_versions")
        videoVersionsAdapter.toJson(writer, value_.videoVersions)
        writer.name("view_count")
        viewCountAdapter.toJson(writer, value_.viewCount)
        writer.endObject()
    }

    /**
     * Gives the adapter a readable name when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Item)"
}
