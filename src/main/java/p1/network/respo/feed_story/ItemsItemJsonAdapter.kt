/*
 * Converts ItemsItem to and from JSON with Moshi. Reading walks the object once and sends each
 * known key, by its index in options, to a typed nested adapter. It also records in a bit mask
 * which keys appeared. That mask picks between the plain constructor and Kotlin's defaults
 * constructor, which is found by reflection and cached. Writing emits all seven keys in a fixed
 * order.
 */
package p1.network.respo.feed_story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ItemsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemsItem>() {
    /**
     * The order here fixes the indices that selectName returns, and the when branches and mask
     * bits in fromJson follow them, so reordering breaks both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_reel_media", "media_type", "id", "can_reply",
            "image_versions2", "pk", "user")

    /**
     * This adapter serves both is_reel_media and can_reply, just as stringAdapter serves both id
     * and pk.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isReelMedia")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "mediaType")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val imageVersions2Adapter: JsonAdapter<ImageVersions2?> =
            moshi.adapter(ImageVersions2::class.java, emptySet(), "imageVersions2")

    private val userAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
            "user")

    /**
     * Volatile so a lookup made on one thread is seen by others; two threads racing may each do
     * the lookup, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<ItemsItem>? = null

    override fun fromJson(reader: JsonReader): ItemsItem {
        // Starts with every bit set, and each key found clears its bit: bit 0 for is_reel_media up
        // to bit 6 for user. A bit still set later means that parameter takes its default.
        var mask0 = -1
        var isReelMedia: Boolean? = null
        var mediaType: Int? = null
        var id: String? = null
        var canReply: Boolean? = null
        var imageVersions2: ImageVersions2? = null
        var pk: String? = null
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a key given as JSON null still
            // clears its bit.
            when (reader.selectName(options)) {
                0 -> {
                    isReelMedia = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mediaType = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    canReply = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    imageVersions2 = imageVersions2Adapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    pk = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    user = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All seven fields present: use the primary constructor, else the defaults constructor with the mask
        return if (mask0 == 0xffffff80.toInt()) {
            ItemsItem(
                isReelMedia = isReelMedia,
                mediaType = mediaType,
                id = id,
                canReply = canReply,
                imageVersions2 = imageVersions2,
                pk = pk,
                user = user
            )
        } else {
            // Example: with only id and pk present, bits 2 and 5 are cleared and mask0 is
            // 0xffffffdb, so the constructor below gives the other five parameters their null
            // defaults. The trailing int and DefaultConstructorMarker match the signature Kotlin
            // gives that constructor.
            val localConstructor: Constructor<ItemsItem> = this.constructorRef ?: ItemsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, ImageVersions2::class.java,
                    String::class.java, User::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            localConstructor.newInstance(
                isReelMedia,
                mediaType,
                id,
                canReply,
                imageVersions2,
                pk,
                user,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItemsItem?) {
        // A null item cannot be written here; callers that need to write null must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_reel_media")
        booleanAdapter.toJson(writer, value_.isReelMedia)
        writer.name("media_type")
        intAdapter.toJson(writer, value_.mediaType)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("can_reply")
        booleanAdapter.toJson(writer, value_.canReply)
        writer.name("image_versions2")
        imageVersions2Adapter.toJson(writer, value_.imageVersions2)
        writer.name("pk")
        stringAdapter.toJson(writer, value_.pk)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(ItemsItem).
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("ItemsItem").append(')')
        }
}
