/*
 * Converts Tray objects to and from JSON using Moshi's streaming reader and writer. The
 * constructor asks the Moshi instance for one adapter per value type, and each adapter serves
 * every field of that type, so one boolean adapter handles all four flags. fromJson reads the
 * object's keys in any order, matches each one against a fixed options table and hands its value
 * to the matching adapter. toJson writes the same eighteen keys back in a fixed order. The options
 * order, the index cases in fromJson and the Tray constructor order must all stay aligned.
 */
package p1.network.respo.highlights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TrayJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tray>() {
    /**
     * A key's position in this list is the index that selectName returns, so case 0 means
     * can_gif_quick_reply and case 17 means user. Inserting a key here shifts every later case.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "can_gif_quick_reply",
        "can_reply",
        "can_reshare",
        "cover_media",
        "created_at",
        "id",
        "is_pinned_highlight",
        "is_sensitive_vertical_ad",
        "items",
        "latest_reel_media",
        "media_count",
        "prefetch_count",
        "ranked_position",
        "reel_type",
        "seen",
        "seen_ranked_position",
        "title",
        "user"
    )

    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "canGifQuickReply"
    )

    val coverMediaAdapter: JsonAdapter<CoverMedia?> = moshi.adapter(
        CoverMedia::class.java, emptySet(), "coverMedia"
    )

    /**
     * Values are read through Moshi's int conversion, so a value such as 1.5, or one outside the
     * Int range, makes parsing fail instead of being truncated.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "createdAt"
    )

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * Asks for List<Item>, so Moshi supplies its collection adapter, which reads a JSON array
     * element by element with the Item adapter.
     */
    val itemListAdapter: JsonAdapter<List<Item>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            Item::class.java
        ), emptySet(), "items"
    )

    /**
     * Declared as Any, so seen keeps whatever JSON arrives: maps, lists, strings, numbers as
     * Double, booleans or null.
     */
    val anyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "seen"
    )

    val userAdapter: JsonAdapter<User?> = moshi.adapter(
        User::class.java, emptySet(), "user"
    )

    /**
     * A key missing from the input leaves its local at null. If a key appears twice, the later
     * value overwrites the earlier one, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): Tray {
        reader.beginObject()

        var can_gif_quick_reply: Boolean? = null
        var can_reply: Boolean? = null
        var can_reshare: Boolean? = null
        var cover_media: CoverMedia? = null
        var created_at: Int? = null
        var id: String? = null
        var is_pinned_highlight: Boolean? = null
        var is_sensitive_vertical_ad: Boolean? = null
        var items: List<Item>? = null
        var latest_reel_media: Int? = null
        var media_count: Int? = null
        var prefetch_count: Int? = null
        var ranked_position: Int? = null
        var reel_type: String? = null
        var seen: Any? = null
        var seen_ranked_position: Int? = null
        var title: String? = null
        var user: User? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> can_gif_quick_reply = booleanAdapter.fromJson(reader)
                1 -> can_reply = booleanAdapter.fromJson(reader)
                2 -> can_reshare = booleanAdapter.fromJson(reader)
                3 -> cover_media = coverMediaAdapter.fromJson(reader)
                4 -> created_at = integerAdapter.fromJson(reader)
                5 -> id = stringAdapter.fromJson(reader)
                6 -> is_pinned_highlight = booleanAdapter.fromJson(reader)
                7 -> is_sensitive_vertical_ad = booleanAdapter.fromJson(reader)
                8 -> items = itemListAdapter.fromJson(reader)
                9 -> latest_reel_media = integerAdapter.fromJson(reader)
                10 -> media_count = integerAdapter.fromJson(reader)
                11 -> prefetch_count = integerAdapter.fromJson(reader)
                12 -> ranked_position = integerAdapter.fromJson(reader)
                13 -> reel_type = stringAdapter.fromJson(reader)
                14 -> seen = anyAdapter.fromJson(reader)
                15 -> seen_ranked_position = integerAdapter.fromJson(reader)
                16 -> title = stringAdapter.fromJson(reader)
                17 -> user = userAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1. The name and then the whole value, including any
                    // nested objects or arrays, are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // This call must come after the loop ends. It consumes the closing brace and leaves the
        // reader positioned after this object for the caller.
        reader.endObject()

        // Arguments are passed by position. Swapping two of the same type, such as media_count and
        // prefetch_count, would still compile but store each value in the other's property.
        return Tray(
            can_gif_quick_reply,
            can_reply,
            can_reshare,
            cover_media,
            created_at,
            id,
            is_pinned_highlight,
            is_sensitive_vertical_ad,
            items,
            latest_reel_media,
            media_count,
            prefetch_count,
            ranked_position,
            reel_type,
            seen,
            seen_ranked_position,
            title,
            user
        )
    }

    override fun toJson(writer: JsonWriter, value_: Tray?) {
        // A null Tray is refused outright. Callers that need to write a nullable Tray wrap the
        // adapter with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written in this fixed order whatever order they had when read. A name is
        // written for every property, and the value adapter and the writer decide what a null
        // property produces.
        writer.name("can_gif_quick_reply")
        booleanAdapter.toJson(writer, value_.canGifQuickReply)

        writer.name("can_reply")
        booleanAdapter.toJson(writer, value_.canReply)

        writer.name("can_reshare")
        booleanAdapter.toJson(writer, value_.canReshare)

        writer.name("cover_media")
        coverMediaAdapter.toJson(writer, value_.coverMedia)

        writer.name("created_at")
        integerAdapter.toJson(writer, value_.createdAt)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("is_pinned_highlight")
        booleanAdapter.toJson(writer, value_.isPinnedHighlight)

        writer.name("is_sensitive_vertical_ad")
        booleanAdapter.toJson(writer, value_.isSensitiveVerticalAd)

        writer.name("items")
        itemListAdapter.toJson(writer, value_.items)

        writer.name("latest_reel_media")
        integerAdapter.toJson(writer, value_.latestReelMedia)

        writer.name("media_count")
        integerAdapter.toJson(writer, value_.mediaCount)

        writer.name("prefetch_count")
        integerAdapter.toJson(writer, value_.prefetchCount)

        writer.name("ranked_position")
        integerAdapter.toJson(writer, value_.rankedPosition)

        writer.name("reel_type")
        stringAdapter.toJson(writer, value_.reelType)

        writer.name("seen")
        anyAdapter.toJson(writer, value_.seen)

        writer.name("seen_ranked_position")
        integerAdapter.toJson(writer, value_.seenRankedPosition)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("user")
        userAdapter.toJson(writer, value_.user)

        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(Tray)"
}
