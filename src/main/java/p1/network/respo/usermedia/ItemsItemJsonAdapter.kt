/*
 * Turns a JSON object into an ItemsItem and back, reading and writing the snake_case keys listed
 * in options. For each property it uses a child adapter obtained from the shared Moshi instance,
 * and nested User, ImageVersions2, CarouselMediaItem and VideoVersionsItem values go through their
 * own adapters. While reading, fromJson clears one bit in a mask for each key it finds. When every
 * key was present it calls the primary constructor directly; otherwise it calls the Kotlin
 * defaults constructor through reflection and passes the mask so that missing properties take
 * their declared defaults. toJson writes all seventeen keys in the same order as options.
 */
package p1.network.respo.usermedia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import p1.network.respo.story.VideoVersionsItem

class ItemsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemsItem>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, and it is
     * also the mask bit for that property. Moving or adding a name means changing the when
     * branches and the all-present constant 0xFFFE0000 together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment_count",
        "carousel_media",
        "media_type",
        "id",
        "like_count",
        "comment_likes_enabled",
        "top_likers",
        "carousel_media_count",
        "pk",
        "user",
        "has_more_comments",
        "image_versions2",
        "video_duration",
        "has_audio",
        "video_versions",
        "view_count",
        "next_max_id",
    )
    /**
     * One Int adapter is shared by commentCount, mediaType, likeCount, carouselMediaCount and
     * viewCount. The last argument only names commentCount, even though the same instance reads
     * all five.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "commentCount"
    )
    /**
     * Built for the parameterized type MutableList<CarouselMediaItem>, so each element is read by
     * the CarouselMediaItem adapter that Moshi resolves.
     */
    private val carouselMediaAdapter: JsonAdapter<List<CarouselMediaItem?>?> =
        moshi.adapter<List<CarouselMediaItem?>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                CarouselMediaItem::class.java
            ),
            emptySet(), "carouselMedia"
        )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "commentLikesEnabled"
    )
    /**
     * The list element type is String, so each entry of top_likers is read by Moshi's String
     * adapter.
     */
    private val topLikersAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter<List<String?>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(),
            "topLikers"
        )
    private val userAdapter: JsonAdapter<User?> = moshi.adapter<User?>(
        User::class.java,
        emptySet(),
        "user"
    )
    private val imageVersions2Adapter: JsonAdapter<ImageVersions2?> =
        moshi.adapter<ImageVersions2?>(
            ImageVersions2::class.java,
            emptySet(),
            "imageVersions2"
        )
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "videoDuration"
    )
    /**
     * VideoVersionsItem comes from the story package, so ItemsItem reuses that model for its
     * video_versions list.
     */
    private val videoVersionsAdapter: JsonAdapter<List<VideoVersionsItem?>?> =
        moshi.adapter<List<VideoVersionsItem?>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                VideoVersionsItem::class.java
            ),
            emptySet(),
            "videoVersions"
        )

    /**
     * This caches the reflective defaults constructor after the first incomplete object. If two
     * calls race on the first lookup, each may look it up and store it, and either stored
     * reference points to the same constructor signature.
     */
    @Volatile
    private var constructorRef: Constructor<ItemsItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ItemsItem)"

    /**
     * Every local starts as null, and a key that never appears is told apart from one that appears
     * with JSON null only by its mask bit. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): ItemsItem {
        var commentCount: Int? = null
        var carouselMedia: List<CarouselMediaItem?>? = null
        var mediaType: Int? = null
        var id: String? = null
        var likeCount: Int? = null
        var commentLikesEnabled: Boolean? = null
        var topLikers: List<String?>? = null
        var carouselMediaCount: Int? = null
        var pk: String? = null
        var user: User? = null
        var hasMoreComments: Boolean? = null
        var imageVersions2: ImageVersions2? = null
        var videoDuration: Double? = null
        var hasAudio: Boolean? = null
        var videoVersions: List<VideoVersionsItem?>? = null
        var viewCount: Int? = null
        var nextMaxId: String? = null
        // The mask starts with all 32 bits set, and each key found clears its own bit. For
        // example, an object with only id (index 3) and pk (index 8) ends with 0xFFFFFFFF &
        // 0xFFFFFFF7 & 0xFFFFFEFF = 0xFFFFFEF7.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for any
            // key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    commentCount = intAdapter.fromJson(reader)
                    // Clearing bit 0 records that comment_count was present, even when its value
                    // was JSON null.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    carouselMedia = carouselMediaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    mediaType = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    likeCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    commentLikesEnabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    topLikers = topLikersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    carouselMediaCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    pk = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    user = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    hasMoreComments = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    imageVersions2 = imageVersions2Adapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    videoDuration = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    hasAudio = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    videoVersions = videoVersionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    viewCount = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    nextMaxId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unknown key and skipValue consumes its whole value,
                    // including any nested object or array, so the loop stays aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFE0000 is the mask with bits 0 to 16 all cleared, which happens only when all
        // seventeen keys were seen. Any missing key leaves its bit set, and then the else branch
        // runs. For example, with the mask 0xFFFFFEF7 above, only id and pk are passed as read,
        // and the other fifteen parameters use their defaults.
        if (mask0 == 0xFFFE0000.toInt()) {
            // Every field was read, so the primary constructor can be used.
            return ItemsItem(
                commentCount = commentCount,
                carouselMedia = carouselMedia,
                mediaType = mediaType,
                id = id,
                likeCount = likeCount,
                commentLikesEnabled = commentLikesEnabled,
                topLikers = topLikers,
                carouselMediaCount = carouselMediaCount,
                pk = pk,
                user = user,
                hasMoreComments = hasMoreComments,
                imageVersions2 = imageVersions2,
                videoDuration = videoDuration,
                hasAudio = hasAudio,
                videoVersions = videoVersions,
                viewCount = viewCount,
                nextMaxId = nextMaxId

            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ItemsItem> =
                this.constructorRef ?: ItemsItem::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    User::class.java,
                    Boolean::class.javaObjectType,
                    ImageVersions2::class.java,
                    Double::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are the seventeen values in constructor order, then mask0 as the
            // primitive int, then null for the marker parameter. A set bit tells the constructor
            // to ignore the value passed in that slot and use the property's default instead.
            return localConstructor.newInstance(
                commentCount,
                carouselMedia,
                mediaType,
                id,
                likeCount,
                commentLikesEnabled,
                topLikers,
                carouselMediaCount,
                pk,
                user,
                hasMoreComments,
                imageVersions2,
                videoDuration,
                hasAudio,
                videoVersions,
                viewCount,
                nextMaxId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ItemsItem?) {
        // A null ItemsItem cannot be written here. Callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // The keys are written in the same order as options, and each property is handed to its
        // adapter unchanged, including null values.
        writer.name("comment_count")
        intAdapter.toJson(writer, value.commentCount)

        writer.name("carousel_media")
        carouselMediaAdapter.toJson(writer, value.carouselMedia)

        writer.name("media_type")
        intAdapter.toJson(writer, value.mediaType)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("like_count")
        intAdapter.toJson(writer, value.likeCount)

        writer.name("comment_likes_enabled")
        booleanAdapter.toJson(writer, value.commentLikesEnabled)

        writer.name("top_likers")
        topLikersAdapter.toJson(writer, value.topLikers)

        writer.name("carousel_media_count")
        intAdapter.toJson(writer, value.carouselMediaCount)

        writer.name("pk")
        stringAdapter.toJson(writer, value.pk)

        writer.name("user")
        userAdapter.toJson(writer, value.user)

        writer.name("has_more_comments")
        booleanAdapter.toJson(writer, value.hasMoreComments)

        writer.name("image_versions2")
        imageVersions2Adapter.toJson(writer, value.imageVersions2)

        writer.name("video_duration")
        doubleAdapter.toJson(writer, value.videoDuration)

        writer.name("has_audio")
        booleanAdapter.toJson(writer, value.hasAudio)

        writer.name("video_versions")
        videoVersionsAdapter.toJson(writer, value.videoVersions)

        writer.name("view_count")
        intAdapter.toJson(writer, value.viewCount)

        writer.name("next_max_id")
        // next_max_id is written with the String adapter like id and pk, and endObject then closes
        // the object opened above.
        stringAdapter.toJson(writer, value.nextMaxId)

        writer.endObject()
    }
}
