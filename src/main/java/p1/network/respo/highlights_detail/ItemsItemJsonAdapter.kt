/*
 * Converts ItemsItem to and from JSON with Moshi. fromJson matches each key against a fixed name
 * table and reads its value with a per-type delegate adapter. It also clears one mask bit for each
 * field seen, and the mask then picks either the plain constructor or a cached, default-filling
 * reflective one. toJson writes all nine keys in table order.
 */
package p1.network.respo.highlights_detail

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ItemsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ItemsItem>() {

    /**
     * Key order here fixes the index selectName returns and the bit each field clears: index n
     * clears bit 1 shl n, so caption is bit 0 and video_versions is bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "caption", "is_reel_media", "media_type", "id", "image_versions2", "pk",
        "video_duration", "has_audio", "video_versions"
    )

    private val captionAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "caption")

    /**
     * Shared by is_reel_media and has_audio, since both are Boolean values.
     */
    private val isReelMediaAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isReelMedia")

    private val mediaTypeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "mediaType")

    /**
     * Also reads and writes pk, which is a String like id.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val imageVersions2Adapter: JsonAdapter<ImageVersions2> = moshi.adapter(ImageVersions2::class.java, emptySet(), "imageVersions2")

    private val videoDurationAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType, emptySet(), "videoDuration")

    private val videoVersionsAdapter: JsonAdapter<List<VideoVersionsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, VideoVersionsItem::class.java), emptySet(), "videoVersions")

    /**
     * Caches the default-argument constructor after its first lookup; volatile so other threads
     * see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<ItemsItem>? = null

    override fun fromJson(reader: JsonReader): ItemsItem {
        var caption: Any? = null
        var isReelMedia: Boolean? = null
        var mediaType: Long? = null
        var id: String? = null
        var imageVersions2: ImageVersions2? = null
        var pk: String? = null
        var videoDuration: Double? = null
        var hasAudio: Boolean? = null
        var videoVersions: List<VideoVersionsItem>? = null
        // Each field read clears its bit; bits still set mark fields that take their default
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is dropped with its value, so unknown keys leave the
                    // mask and every field unchanged.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key is read again and overwrites the earlier value; clearing a
                    // bit that is already clear changes nothing.
                    caption = captionAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    isReelMedia = isReelMediaAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    mediaType = mediaTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    imageVersions2 = imageVersions2Adapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    pk = idAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    videoDuration = videoDurationAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    hasAudio = isReelMediaAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    videoVersions = videoVersionsAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()

        // Equal only when all nine low bits are cleared, that is, every key appeared. Example: if
        // only caption and id arrive, mask0 is -1 with bits 0 and 3 cleared, 0xfffffff6, so the
        // reflective path runs.
        if (mask0 == 0xfffffe00.toInt()) {
            return ItemsItem(
                caption, isReelMedia, mediaType, id, imageVersions2, pk, videoDuration, hasAudio, videoVersions
            )
        } else {
            // The trailing Int and Util.DEFAULT_CONSTRUCTOR_MARKER parameters take mask0 and null. Each bit still set makes
            // its matching parameter use its default.
            val localConstructor: Constructor<ItemsItem> = constructorRef ?: ItemsItem::class.java.getDeclaredConstructor(
                Any::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java, ImageVersions2::class.java,
                String::class.java, Double::class.javaObjectType, Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Because every ItemsItem default is null, the object built here holds what was read,
            // with unread fields left null.
            return localConstructor.newInstance(
                caption, isReelMedia, mediaType, id, imageVersions2, pk, videoDuration, hasAudio, videoVersions, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ItemsItem?) {
        // A null value is rejected here rather than written as JSON null; wrapping with nullSafe
        // allows it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        with(writer) {
            // Keys are written in the same order as options, so output field order is fixed
            // whatever order the input had.
            name("caption")
            captionAdapter.toJson(writer, value.caption)

            name("is_reel_media")
            isReelMediaAdapter.toJson(writer, value.isReelMedia)

            name("media_type")
            mediaTypeAdapter.toJson(writer, value.mediaType)

            name("id")
            idAdapter.toJson(writer, value.id)

            name("image_versions2")
            imageVersions2Adapter.toJson(writer, value.imageVersions2)

            name("pk")
            idAdapter.toJson(writer, value.pk)

            name("video_duration")
            videoDurationAdapter.toJson(writer, value.videoDuration)

            name("has_audio")
            isReelMediaAdapter.toJson(writer, value.hasAudio)
            name("video_versions")
            videoVersionsAdapter.toJson(writer, value.videoVersions)
            endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ItemsItem)"
    }
}
