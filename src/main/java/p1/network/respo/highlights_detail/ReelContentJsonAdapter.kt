/*
 * Converts ReelContent to and from a JSON object with ten snake_case keys, using child adapters
 * obtained from Moshi when this adapter is built. fromJson accepts the keys in any order and marks
 * each one read by clearing a bit in mask0. It then builds the object directly when all ten keys
 * appeared, or through a cached reflective constructor that supplies defaults for the rest. toJson
 * writes the same ten keys back in a fixed order.
 */
package p1.network.respo.highlights_detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ReelContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReelContent>() {
    /**
     * The position of each name here is the index selectName returns and the bit fromJson clears,
     * so reordering these names means changing the when branches, the masks and the complete-mask
     * test together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "cover_media",
            "media_count",
            "media_ids",
            "created_at",
            "title",
            "seen",
            "id",
            "latest_reel_media",
            "reel_type",
            "items",
        )

    private val coverMediaAdapter: JsonAdapter<CoverMedia> =
        moshi.adapter(CoverMedia::class.java, emptySet(), "coverMedia")

    /**
     * This Long adapter also reads created_at and latest_reel_media, just as titleAdapter reads id
     * and reel_type, so changing either one changes three keys at once.
     */
    private val mediaCountAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "mediaCount")

    private val mediaIdsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java,
            ),
            emptySet(),
            "mediaIds",
        )

    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Typed as Any, so seen becomes whatever Moshi's untyped adapter builds: a map, list, string,
     * number, boolean or null.
     */
    private val seenAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "seen")

    private val itemsAdapter: JsonAdapter<List<ItemsItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ItemsItem::class.java,
            ),
            emptySet(),
            "items",
        )

    @Volatile
    private var constructorCache: Constructor<ReelContent>? = null

    override fun fromJson(reader: JsonReader): ReelContent {
        val result: ReelContent
        reader.beginObject()
        // Starts with every bit set; bit n is cleared once key n of options is read, even when its
        // value is JSON null, so an explicit null replaces the default.
        var mask0 = -1
        var coverMedia: CoverMedia? = null
        var mediaCount: Long? = null
        var mediaIds: List<String>? = null
        var createdAt: Long? = null
        var title: String? = null
        var seen: Any? = null
        var id: String? = null
        var latestReelMedia: Long? = null
        var reelType: String? = null
        var items: List<ItemsItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is dropped together with its value, so unknown fields
                    // never reach ReelContent and are not written back by toJson.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    coverMedia = coverMediaAdapter.fromJson(reader)
                    // Clears bit 0; branch n clears bit n, e.g. branch 3 clears 0x8 and branch 9
                    // clears 0x200. A repeated key is read again and its last value wins.
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }

                1 -> {
                    mediaCount = mediaCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }

                2 -> {
                    mediaIds = mediaIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }

                3 -> {
                    createdAt = mediaCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7L.toInt()
                }

                4 -> {
                    title = titleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffefL.toInt()
                }

                5 -> {
                    seen = seenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdfL.toInt()
                }

                6 -> {
                    id = titleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbfL.toInt()
                }

                7 -> {
                    latestReelMedia = mediaCountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7fL.toInt()
                }

                8 -> {
                    reelType = titleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeffL.toInt()
                }

                9 -> {
                    items = itemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdffL.toInt()
                }
            }
        }
        reader.endObject()
        // Ten cleared low bits with the upper 22 still set give 0xfffffc00, meaning every key
        // appeared, so the plain constructor is enough and no reflection runs.
        if (mask0 == 0xfffffc00.toInt()) {
            result =
                ReelContent(
                    coverMedia = coverMedia,
                    mediaCount = mediaCount,
                    mediaIds = mediaIds,
                    createdAt = createdAt,
                    title = title,
                    seen = seen,
                    id = id,
                    latestReelMedia = latestReelMedia,
                    reelType = reelType,
                    items = items,
                )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorCache
            // Asks for the ten parameter types plus an Int mask and Kotlin's default-constructor
            // marker, which selects the constructor Kotlin provides for default arguments.
            val constructor =
                localConstructor ?: ReelContent::class.java.getDeclaredConstructor(
                    CoverMedia::class.java,
                    Long::class.javaObjectType,
                    MutableList::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Any::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorCache = it
                }
            // mask0 tells that constructor which parameters to default: with only title and id
            // present, bits 4 and 6 are clear, mask0 is 0xffffffaf, and the other eight take their
            // defaults; the final null fills the marker slot.
            result =
                constructor.newInstance(
                    coverMedia,
                    mediaCount,
                    mediaIds,
                    createdAt,
                    title,
                    seen,
                    id,
                    latestReelMedia,
                    reelType,
                    items,
                    mask0,
                    null,
                )
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReelContent?,
    ) {
        // A null value throws here instead of writing JSON null; wrapping the adapter with
        // nullSafe() is what lets nulls through.
        val newValue = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All ten keys are written every time in this order; whether a null field shows up as a
        // null entry or is left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cover_media")
        coverMediaAdapter.toJson(writer, newValue.coverMedia)
        writer.name("media_count")
        mediaCountAdapter.toJson(writer, newValue.mediaCount)
        writer.name("media_ids")
        mediaIdsAdapter.toJson(writer, newValue.mediaIds)
        writer.name("created_at")
        mediaCountAdapter.toJson(writer, newValue.createdAt)
        writer.name("title")
        titleAdapter.toJson(writer, newValue.title)
        writer.name("seen")
        seenAdapter.toJson(writer, newValue.seen)
        writer.name("id")
        titleAdapter.toJson(writer, newValue.id)
        writer.name("latest_reel_media")
        mediaCountAdapter.toJson(writer, newValue.latestReelMedia)
        writer.name("reel_type")
        titleAdapter.toJson(writer, newValue.reelType)
        writer.name("items")
        itemsAdapter.toJson(writer, newValue.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReelContent)"
}
