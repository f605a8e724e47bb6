/*
 * Reads and writes a CarouselMediaItem as a JSON object with the keys media_type, image_versions2,
 * id and pk, handing each value to an adapter obtained from the Moshi instance. fromJson records
 * in a bit mask which keys appeared. If all four did, it calls the plain constructor; otherwise it
 * calls a reflectively found constructor that receives the mask, so absent properties take their
 * declared defaults. toJson always writes the four keys in the same fixed order.
 */
package p1.network.respo.usermedia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarouselMediaItemJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselMediaItem>() {
    /**
     * Index order here matches the when branches in fromJson: 0 is media_type, 1 is
     * image_versions2, 2 is id and 3 is pk.
     */
    private val options = JsonReader.Options.of("media_type", "image_versions2", "id", "pk")

    private val mediaTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "mediaType")
    private val imageVersions2Adapter: JsonAdapter<ImageVersions2> = moshi.adapter(ImageVersions2::class.java, emptySet(), "imageVersions2")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<CarouselMediaItem>? = null

    override fun fromJson(reader: JsonReader): CarouselMediaItem {
        reader.beginObject()
        // A cleared bit marks a property that was present in the JSON.
        var mask = -1
        var mediaType: Int? = null
        var imageVersions2: ImageVersions2? = null
        var id: String? = null
        var pk: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mediaType = mediaTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    imageVersions2 = imageVersions2Adapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // pk is read with the same String adapter as id.
                    pk = idAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All four low bits cleared means every key was present, so no default is needed; a JSON
        // object with only id and pk leaves mask 0xfffffff3, whose set bits 0 and 1 send the call
        // to the defaulting constructor.
        if (mask == 0xfffffff0.toInt()) {
            return CarouselMediaItem(mediaType, imageVersions2, id, pk)
        }

        // Looked up on first need and cached in the volatile field; the trailing Int and marker
        // parameters form Kotlin's default-argument constructor, where each set mask bit selects
        // the default for that property.
        val constructor = constructorRef ?: CarouselMediaItem::class.java
            .getDeclaredConstructor(
                Int::class.javaObjectType,
                ImageVersions2::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        return constructor.newInstance(mediaType, imageVersions2, id, pk, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: CarouselMediaItem?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("media_type")
        mediaTypeAdapter.toJson(writer, value_.mediaType)
        writer.name("image_versions2")
        imageVersions2Adapter.toJson(writer, value_.imageVersions2)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("pk")
        idAdapter.toJson(writer, value_.pk)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CarouselMediaItem)"
}
