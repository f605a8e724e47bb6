/*
 * Turns a JSON object into a TrayItem and back through Moshi, giving each field to an adapter for
 * its type. fromJson reads keys in any order and keeps each value in a local. For every key it
 * meets, it clears one bit of a mask. When the object ends, the mask decides between the plain
 * constructor and a synthetic one that fills in defaults. The synthetic constructor is found by
 * reflection once and kept in constructorRef, while toJson writes all ten keys in a fixed order.
 */
package p1.network.respo.feed_story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TrayItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrayItem>() {
    /**
     * A key's position in this list is the index selectName returns, and it is also the bit of
     * mask0 that the key clears: "media_count" is index and bit 0, "items" is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("media_count",
            "media_ids", "has_video", "latest_besties_reel_media", "id", "latest_reel_media",
            "has_besties_media", "reel_type", "user", "items")

    /**
     * Also used for latest_reel_media, which has the same nullable Int type, both when reading and
     * when writing.
     */
    private val mediaCountAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "mediaCount")

    private val mediaIdsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "mediaIds")

    /**
     * Also used for has_besties_media, the other nullable Boolean field.
     */
    private val hasVideoAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasVideo")

    private val latestBestiesReelMediaAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "latestBestiesReelMedia")

    private val idAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val reelTypeAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "reelType")

    private val userAdapter: JsonAdapter<User?> = moshi.adapter(
            User::class.java,
            emptySet(),
            "user")

    private val itemsAdapter: JsonAdapter<List<ItemsItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ItemsItem::class.java), emptySet(), "items")

    @Volatile
    private var constructorRef: Constructor<TrayItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrayItem)"

    override fun fromJson(reader: JsonReader): TrayItem {
        var mediaCount: Int? = null
        // Bit i stays set while key i of options has not been seen; the upper 22 bits are never
        // cleared.
        var mask0 = 0xffffffff.toInt() //For the non-primitive types, begin with all args absent
        var mediaIds: List<String>? = null
        var hasVideo: Boolean? = null
        var latestBestiesReelMedia: Double? = null
        var id: Long? = null
        var latestReelMedia: Int? = null
        var hasBestiesMedia: Boolean? = null
        var reelType: String? = null
        var user: User? = null
        var items: List<ItemsItem>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null reaches the object instead of the default; a repeated key
                    // simply overwrites the earlier value.
                    mediaCount = mediaCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mediaIds = mediaIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    hasVideo = hasVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    latestBestiesReelMedia = latestBestiesReelMediaAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    latestReelMedia = mediaCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    hasBestiesMedia = hasVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    reelType = reelTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    user = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    items = itemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when all ten low bits are cleared, meaning every key appeared and the
        // ordinary constructor can take all arguments. Example: an object with just "id" and
        // "user" clears bits 4 and 8, leaving 0xfffffeef, so the else branch runs.
        return if (mask0 == 0xfffffc00.toInt()) {
            TrayItem(
                mediaCount = mediaCount,
                mediaIds = mediaIds,
                hasVideo = hasVideo,
                latestBestiesReelMedia = latestBestiesReelMedia,
                id = id,
                latestReelMedia = latestReelMedia,
                hasBestiesMedia = hasBestiesMedia,
                reelType = reelType,
                user = user,
                items = items
            )
        } else {
            // Signature of the synthetic constructor: the ten field types in declaration order,
            // then the int mask, then the marker. The types must match exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<TrayItem> =
                    constructorRef ?: TrayItem::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Double::class.javaObjectType,
                        Long::class.javaObjectType,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        User::class.java,
                        List::class.java,
                        Integer.TYPE,
                        DefaultConstructorMarker::class.java
                    ).also {
                        constructorRef = it
                    }
            // Absent fields go in as null placeholders, and the set bits of mask0 make the
            // constructor use their defaults instead; the trailing marker is passed as null.
            localConstructor.newInstance(
                mediaCount,
                mediaIds,
                hasVideo,
                latestBestiesReelMedia,
                id,
                latestReelMedia,
                hasBestiesMedia,
                reelType,
                user,
                items,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrayItem?) {
        // A bare null TrayItem cannot be written here; the message names nullSafe() as the wrapper
        // for nullable writes.
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in the order of options, null values included, and leaves to each field
        // adapter and the writer what a null becomes.
        writer.beginObject()
        writer.name("media_count")
        mediaCountAdapter.toJson(writer, value_.mediaCount)
        writer.name("media_ids")
        mediaIdsAdapter.toJson(writer, value_.mediaIds)
        writer.name("has_video")
        hasVideoAdapter.toJson(writer, value_.hasVideo)
        writer.name("latest_besties_reel_media")
        latestBestiesReelMediaAdapter.toJson(writer, value_.latestBestiesReelMedia)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("latest_reel_media")
        mediaCountAdapter.toJson(writer, value_.latestReelMedia)
        writer.name("has_besties_media")
        hasVideoAdapter.toJson(writer, value_.hasBestiesMedia)
        writer.name("reel_type")
        reelTypeAdapter.toJson(writer, value_.reelType)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
