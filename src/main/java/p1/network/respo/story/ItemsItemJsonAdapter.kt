/*
 * Converts between a JSON object and ItemsItem, handing each value to a per-type Moshi adapter
 * that is resolved once in the constructor. fromJson matches keys against a fixed options table by
 * index and stores each value in a local. It also clears one bit of an int mask for each key it
 * sees. After the loop, the mask chooses between the plain constructor and a cached reflective
 * default-argument constructor. toJson writes all ten keys in the same order as the options table,
 * and the constructor cache is the only state kept between calls.
 */
package p1.network.respo.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class ItemsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemsItem>() {
  /**
   * Key order fixes the index that selectName returns, and index n clears mask bit n. For example,
   * "pk" is index 4 and clears 0x10. This order also matches the parameter order of the
   * default-argument constructor, so it must stay in step with the when branches and the
   * constructor lookup.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expiring_at",
      "media_type", "id", "image_versions2", "pk", "user", "video_duration", "has_audio",
      "video_versions", "video_codec")

  /**
   * One Long adapter serves both expiring_at and media_type, and the String adapter below likewise
   * serves id, pk and video_codec.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expiringAt")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val imageVersions2Adapter: JsonAdapter<ImageVersions2?> =
      moshi.adapter(ImageVersions2::class.java, emptySet(), "imageVersions2")

  private val userAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(), "user")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "videoDuration")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasAudio")

  /**
   * Each array element is decoded by the VideoVersionsItem adapter that Moshi resolves for that
   * type.
   */
  private val listOfVideoVersionsItemAdapter:
      JsonAdapter<List<VideoVersionsItem>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, VideoVersionsItem::class.java), emptySet(), "videoVersions")

  @Volatile
  private var constructorRef: Constructor<ItemsItem>? = null

  override fun fromJson(reader: JsonReader): ItemsItem {
    var expiringAt: Long? = null
    var mediaType: Long? = null
    var id: String? = null
    var imageVersions2: ImageVersions2? = null
    var pk: String? = null
    var user: User? = null
    var videoDuration: Double? = null
    var hasAudio: Boolean? = null
    var videoVersions: List<VideoVersionsItem>? = null
    var videoCodec: String? = null
    // -1 has every bit set. Any bit still set after the loop marks a parameter whose Kotlin
    // default should apply. A key that is present with a JSON null still clears its bit, so null
    // is passed explicitly instead of the default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated, the later value overwrites the earlier one and its bit is cleared
      // again. If a value has the wrong JSON type, the field adapter's exception propagates out of
      // fromJson.
      when (reader.selectName(options)) {
        0 -> {
          expiringAt = this.longAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          mediaType = this.longAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          id = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          imageVersions2 = this.imageVersions2Adapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          pk = this.stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          user = this.userAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          videoDuration = this.doubleAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          hasAudio = this.booleanAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          videoVersions = this.listOfVideoVersionsItemAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          videoCodec = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown key and its whole value are consumed, including any nested object or
          // array, so the next hasNext starts at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all ten low bits of -1 gives 0xfffffc00, which means every key appeared and all
    // values can go straight to the ordinary constructor.
    return if (mask == 0xfffffc00.toInt()) {
      ItemsItem(
          expiringAt = expiringAt,
          mediaType = mediaType,
          id = id,
          imageVersions2 = imageVersions2,
          pk = pk,
          user = user,
          videoDuration = videoDuration,
          hasAudio = hasAudio,
          videoVersions = videoVersions,
          videoCodec = videoCodec
      )
    } else {
      // Example: JSON with only "id" and "pk" clears 0x4 and 0x10, leaving 0xffffffeb. That mask
      // lands here, and the lookup asks for the ten field types followed by an int mask and the
      // marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemsItem> = constructorRef ?: ItemsItem::class.java.
          getDeclaredConstructor(Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, ImageVersions2::class.java, String::class.java,
          User::class.java, Double::class.javaObjectType, Boolean::class.javaObjectType,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The mask goes in after the ten values, followed by null for the marker parameter. Each set
      // bit makes the constructor use the default for that position.
      localConstructor.newInstance(
          expiringAt,
          mediaType,
          id,
          imageVersions2,
          pk,
          user,
          videoDuration,
          hasAudio,
          videoVersions,
          videoCodec,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ItemsItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its field is null; the field adapter and writer decide how
    // that null is emitted.
    writer.beginObject()
    writer.name("expiring_at")
    this.longAdapter.toJson(writer, value.expiringAt)
    writer.name("media_type")
    this.longAdapter.toJson(writer, value.mediaType)
    writer.name("id")
    this.stringAdapter.toJson(writer, value.id)
    writer.name("image_versions2")
    this.imageVersions2Adapter.toJson(writer, value.imageVersions2)
    writer.name("pk")
    this.stringAdapter.toJson(writer, value.pk)
    writer.name("user")
    this.userAdapter.toJson(writer, value.user)
    writer.name("video_duration")
    this.doubleAdapter.toJson(writer, value.videoDuration)
    writer.name("has_audio")
    this.booleanAdapter.toJson(writer, value.hasAudio)
    writer.name("video_versions")
    this.listOfVideoVersionsItemAdapter.toJson(writer, value.videoVersions)
    writer.name("video_codec")
    this.stringAdapter.toJson(writer, value.videoCodec)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ItemsItem").append(')')
  }
}
