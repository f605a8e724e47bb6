/*
 * Converts CarouselMedia to and from JSON. fromJson reads keys in any order and dispatches each
 * one, by the index selectName finds in options, to one of four field adapters. It builds the
 * object only after the closing brace is consumed. toJson emits all five keys in a fixed order.
 * Nested objects and lists go to adapters that Moshi resolves, so ImageVersions2 is parsed by its
 * own generated adapter.
 */
package p1.network.respo.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CarouselMediaJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CarouselMedia>() {
    /**
     * Key order fixes the indices 0 to 4 used in fromJson. Inserting a key in the middle shifts
     * every later branch.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "image_versions2", "media_type", "pk", "video_versions")

    /**
     * Shared by id and pk, which are both string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableImageVersions2Adapter: JsonAdapter<ImageVersions2?> =
            moshi.adapter(ImageVersions2::class.java, emptySet(), "imageVersions2")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "mediaType")

    /**
     * Types.newParameterizedType builds the List<VideoVersion> type, so Moshi supplies a list
     * adapter that parses each element with VideoVersion's adapter.
     */
    private val nullableListOfVideoVersionAdapter:
            JsonAdapter<List<VideoVersion>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VideoVersion::class.java),
                    emptySet(), "videoVersions")

    override fun toString(): String = "GeneratedJsonAdapter(CarouselMedia)"

    override fun fromJson(reader: JsonReader): CarouselMedia {
        var id: String? = null
        var imageVersions2: ImageVersions2? = null
        var mediaType: Int? = null
        var pk: String? = null
        var videoVersions: List<VideoVersion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    imageVersions2 = nullableImageVersions2Adapter.fromJson(reader)
                }
                2 -> {
                    mediaType = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    pk = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    videoVersions = nullableListOfVideoVersionAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarouselMedia(
                id = id,
                imageVersions2 = imageVersions2,
                mediaType = mediaType,
                pk = pk,
                videoVersions = videoVersions
        )
    }

    override fun toJson(writer: JsonWriter, value: CarouselMedia?) {
        // Only non-null values can be written. Callers that need nulls wrap this adapter in
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("image_versions2")
        nullableImageVersions2Adapter.toJson(writer, value.imageVersions2)
        writer.name("media_type")
        nullableIntAdapter.toJson(writer, value.mediaType)
        writer.name("pk")
        nullableStringAdapter.toJson(writer, value.pk)
        writer.name("video_versions")
        nullableListOfVideoVersionAdapter.toJson(writer, value.videoVersions)
        writer.endObject()
    }
}
