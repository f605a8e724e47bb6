/*
 * Converts between JSON objects and Item values with Moshi. fromJson walks the object one key at a
 * time. It matches each name against options to pick a child adapter for that value's type, keeps
 * the decoded value in a local, and builds the Item from those locals once the object closes.
 * toJson writes the same 35 snake_case keys from the Item's properties in a fixed order. The child
 * adapters are resolved once per instance and shared by every field of the same type, so no state
 * carries from one call to the next.
 */
package p1.network.respo.highlights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only to resolve child adapters while the properties are initialized;
 * it is not kept as a field, so a type Moshi cannot resolve makes construction fail rather than
 * the first read.
 */
class ItemJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<Item>() {

    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson depend on it: can_reply is 0, pk is 25 and video_versions is 34. Inserting or
     * reordering a name shifts every later index, so the branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("can_reply", "can_reshare", "can_see_insights_as_brand", "can_send_custom_emojis", "can_viewer_save", "caption", "caption_is_edited", "caption_position", "client_cache_key", "code", "deleted_reason", "device_timestamp", "filter_type", "has_audio", "id", "image_versions2", "imported_taken_at", "is_in_profile_grid", "is_reel_media", "is_shop_the_look_eligible", "media_type", "organic_tracking_token", "original_height", "original_width", "photo_of_you", "pk", "profile_grid_control_enabled", "sharing_friction_info", "show_one_tap_fb_share_tooltip", "story_static_models", "supports_reel_reactions", "taken_at", "user", "video_duration", "video_versions")

    /**
     * Requested for the boxed Boolean class to match the nullable Boolean? fields, and shared by
     * all of them when reading and writing. The last argument is a property name passed to Moshi
     * for its diagnostics.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canReply")

    /**
     * Any resolves to Moshi's generic object adapter, so caption keeps whatever JSON shape
     * arrives: a string stays a String, an object becomes a Map, an array becomes a List, and a
     * number becomes a Double, so 3 reads back as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "caption")

    /**
     * Shared by caption_position and video_duration; an integer JSON value such as 2 is read as
     * 2.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "captionPosition")

    /**
     * Shared by client_cache_key, code, id and organic_tracking_token; the reader's nextString
     * also accepts a JSON number, so an id of 123 becomes "123".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientCacheKey")

    /**
     * Shared by the seven Int fields, such as media_type and taken_at. The value is read with
     * nextInt, so 1.5 or anything above 2147483647 throws JsonDataException instead of being
     * truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "deletedReason")

    /**
     * Shared by device_timestamp and pk; 64-bit, so a value such as 3000000000 that would overflow
     * Int still fits.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "deviceTimestamp")

    private val imageVersions2Adapter: JsonAdapter<ImageVersions2> = moshi.adapter(ImageVersions2::class.java, emptySet(), "imageVersions2")

    /**
     * The nested object is handed to whatever adapter Moshi resolves for SharingFrictionInfo.
     */
    private val sharingFrictionInfoAdapter: JsonAdapter<SharingFrictionInfo> = moshi.adapter(SharingFrictionInfo::class.java, emptySet(), "sharingFrictionInfo")

    /**
     * MutableList::class.java is java.util.List, so this decodes a List<Object> whose elements go
     * through the generic object adapter and come back as Map, List, String, Double, Boolean or
     * null.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any?>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Any::class.java), emptySet(), "storyStaticModels")

    private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

    private val nullableListOfVideoVersionAdapter: JsonAdapter<List<VideoVersion>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, VideoVersion::class.java), emptySet(), "videoVersions")

    /**
     * The reader must be positioned at the start of an object, or beginObject throws. No key is
     * required: an absent key leaves its local null, so {} yields an Item with every property
     * null. If a key is repeated, the later value wins. For example,
     * {"pk":123,"media_type":1,"extra":true} gives pk 123L and mediaType 1, with all other
     * properties null.
     */
    override fun fromJson(reader: JsonReader): Item {
        var canReply: Boolean? = null
        var canReshare: Boolean? = null
        var canSeeInsightsAsBrand: Boolean? = null
        var canSendCustomEmojis: Boolean? = null
        var canViewerSave: Boolean? = null
        var caption: Any? = null
        var captionIsEdited: Boolean? = null
        var captionPosition: Double? = null
        var clientCacheKey: String? = null
        var code: String? = null
        var deletedReason: Int? = null
        var deviceTimestamp: Long? = null
        var filterType: Int? = null
        var hasAudio: Boolean? = null
        var id: String? = null
        var imageVersions2: ImageVersions2? = null
        var importedTakenAt: Int? = null
        var isInProfileGrid: Boolean? = null
        var isReelMedia: Boolean? = null
        var isShopTheLookEligible: Boolean? = null
        var mediaType: Int? = null
        var organicTrackingToken: String? = null
        var originalHeight: Int? = null
        var originalWidth: Int? = null
        var photoOfYou: Boolean? = null
        var pk: Long? = null
        var profileGridControlEnabled: Boolean? = null
        var sharingFrictionInfo: SharingFrictionInfo? = null
        var showOneTapFbShareTooltip: Boolean? = null
        var storyStaticModels: List<Any?>? = null
        var supportsReelReactions: Boolean? = null
        var takenAt: Int? = null
        var user: User? = null
        var videoDuration: Double? = null
        var videoVersions: List<VideoVersion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so skipName must run
                    // first; skipValue then drops the whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> canReply = booleanAdapter.fromJson(reader)
                1 -> canReshare = booleanAdapter.fromJson(reader)
                2 -> canSeeInsightsAsBrand = booleanAdapter.fromJson(reader)
                3 -> canSendCustomEmojis = booleanAdapter.fromJson(reader)
                4 -> canViewerSave = booleanAdapter.fromJson(reader)
                5 -> caption = nullableAnyAdapter.fromJson(reader)
                6 -> captionIsEdited = booleanAdapter.fromJson(reader)
                7 -> captionPosition = nullableDoubleAdapter.fromJson(reader)
                8 -> clientCacheKey = stringAdapter.fromJson(reader)
                9 -> code = stringAdapter.fromJson(reader)
                10 -> deletedReason = nullableIntAdapter.fromJson(reader)
                11 -> deviceTimestamp = nullableLongAdapter.fromJson(reader)
                12 -> filterType = nullableIntAdapter.fromJson(reader)
                13 -> hasAudio = booleanAdapter.fromJson(reader)
                14 -> id = stringAdapter.fromJson(reader)
                15 -> imageVersions2 = imageVersions2Adapter.fromJson(reader)
                16 -> importedTakenAt = nullableIntAdapter.fromJson(reader)
                17 -> isInProfileGrid = booleanAdapter.fromJson(reader)
                18 -> isReelMedia = booleanAdapter.fromJson(reader)
                19 -> isShopTheLookEligible = booleanAdapter.fromJson(reader)
                20 -> mediaType = nullableIntAdapter.fromJson(reader)
                21 -> organicTrackingToken = stringAdapter.fromJson(reader)
                22 -> originalHeight = nullableIntAdapter.fromJson(reader)
                23 -> originalWidth = nullableIntAdapter.fromJson(reader)
                24 -> photoOfYou = booleanAdapter.fromJson(reader)
                25 -> pk = nullableLongAdapter.fromJson(reader)
                26 -> profileGridControlEnabled = booleanAdapter.fromJson(reader)
                27 -> sharingFrictionInfo = sharingFrictionInfoAdapter.fromJson(reader)
                28 -> showOneTapFbShareTooltip = booleanAdapter.fromJson(reader)
                29 -> storyStaticModels = nullableListOfAnyAdapter.fromJson(reader)
                30 -> supportsReelReactions = booleanAdapter.fromJson(reader)
                31 -> takenAt = nullableIntAdapter.fromJson(reader)
                32 -> user = userAdapter.fromJson(reader)
                33 -> videoDuration = nullableDoubleAdapter.fromJson(reader)
                34 -> videoVersions = nullableListOfVideoVersionAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so an enclosing adapter resumes at the next token; if the
        // structure does not match, it throws.
        reader.endObject()
        // The collected values are passed through unchecked, including nulls.
        return Item(
            canReply = canReply,
            canReshare = canReshare,
            canSeeInsightsAsBrand = canSeeInsightsAsBrand,
            canSendCustomEmojis = canSendCustomEmojis,
            canViewerSave = canViewerSave,
            caption = caption,
            captionIsEdited = captionIsEdited,
            captionPosition = captionPosition,
            clientCacheKey = clientCacheKey,
            code = code,
            deletedReason = deletedReason,
            deviceTimestamp = deviceTimestamp,
            filterType = filterType,
            hasAudio = hasAudio,
            id = id,
            imageVersions2 = imageVersions2,
            importedTakenAt = importedTakenAt,
            isInProfileGrid = isInProfileGrid,
            isReelMedia = isReelMedia,
            isShopTheLookEligible = isShopTheLookEligible,
            mediaType = mediaType,
            organicTrackingToken = organicTrackingToken,
            originalHeight = originalHeight,
            originalWidth = originalWidth,
            photoOfYou = photoOfYou,
            pk = pk,
            profileGridControlEnabled = profileGridControlEnabled,
            sharingFrictionInfo = sharingFrictionInfo,
            showOneTapFbShareTooltip = showOneTapFbShareTooltip,
            storyStaticModels = storyStaticModels,
            supportsReelReactions = supportsReelReactions,
            takenAt = takenAt,
            user = user,
            videoDuration = videoDuration,
            videoVersions = videoVersions
        )
    }

    /**
     * Each key is written in the order of options, and each value goes through the same adapter
     * used for reading. Keys that fromJson skipped are not kept, so a read and write round trip
     * drops them. When an adapter writes null while the writer's serializeNulls is off, JsonWriter
     * also drops the pending name, so the output can have fewer than 35 keys.
     */
    override fun toJson(writer: JsonWriter, value_: Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("can_reply")
        booleanAdapter.toJson(writer, value_.canReply)
        writer.name("can_reshare")
        booleanAdapter.toJson(writer, value_.canReshare)
        writer.name("can_see_insights_as_brand")
        booleanAdapter.toJson(writer, value_.canSeeInsightsAsBrand)
        writer.name("can_send_custom_emojis")
        booleanAdapter.toJson(writer, value_.canSendCustomEmojis)
        writer.name("can_viewer_save")
        booleanAdapter.toJson(writer, value_.canViewerSave)
        writer.name("caption")
        nullableAnyAdapter.toJson(writer, value_.caption)
        writer.name("caption_is_edited")
        booleanAdapter.toJson(writer, value_.captionIsEdited)
        writer.name("caption_position")
        nullableDoubleAdapter.toJson(writer, value_.captionPosition)
        writer.name("client_cache_key")
        stringAdapter.toJson(writer, value_.clientCacheKey)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("deleted_reason")
        nullableIntAdapter.toJson(writer, value_.deletedReason)
        writer.name("device_timestamp")
        nullableLongAdapter.toJson(writer, value_.deviceTimestamp)
        writer.name("filter_type")
        nullableIntAdapter.toJson(writer, value_.filterType)
        writer.name("has_audio")
        booleanAdapter.toJson(writer, value_.hasAudio)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image_versions2")
        imageVersions2Adapter.toJson(writer, value_.imageVersions2)
        writer.name("imported_taken_at")
        nullableIntAdapter.toJson(writer, value_.importedTakenAt)
        writer.name("is_in_profile_grid")
        booleanAdapter.toJson(writer, value_.isInProfileGrid)
        writer.name("is_reel_media")
        booleanAdapter.toJson(writer, value_.isReelMedia)
        writer.name("is_shop_the_look_eligible")
        booleanAdapter.toJson(writer, value_.isShopTheLookEligible)
        writer.name("media_type")
        nullableIntAdapter.toJson(writer, value_.mediaType)
        writer.name("organic_tracking_token")
        stringAdapter.toJson(writer, value_.organicTrackingToken)
        writer.name("original_height")
        nullableIntAdapter.toJson(writer, value_.originalHeight)
        writer.name("original_width")
        nullableIntAdapter.toJson(writer, value_.originalWidth)
        writer.name("photo_of_you")
        booleanAdapter.toJson(writer, value_.photoOfYou)
        writer.name("pk")
        nullableLongAdapter.toJson(writer, value_.pk)
        writer.name("profile_grid_control_enabled")
        booleanAdapter.toJson(writer, value_.profileGridControlEnabled)
        writer.name("sharing_friction_info")
        sharingFrictionInfoAdapter.toJson(writer, value_.sharingFrictionInfo)
        writer.name("show_one_tap_fb_share_tooltip")
        booleanAdapter.toJson(writer, value_.showOneTapFbShareTooltip)
        writer.name("story_static_models")
        nullableListOfAnyAdapter.toJson(writer, value_.storyStaticModels)
        writer.name("supports_reel_reactions")
        booleanAdapter.toJson(writer, value_.supportsReelReactions)
        writer.name("taken_at")
        nullableIntAdapter.toJson(writer, value_.takenAt)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("video_duration")
        nullableDoubleAdapter.toJson(writer, value_.videoDuration)
        writer.name("video_versions")
        nullableListOfVideoVersionAdapter.toJson(writer, value_.videoVersions)
        writer.endObject()
    }

    /**
     * A fixed label that identifies this adapter when it is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Item)"

}
