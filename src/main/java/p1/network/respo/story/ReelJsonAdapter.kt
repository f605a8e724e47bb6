/*
 * Maps a JSON object to Reel and back, using one Moshi adapter per value type, plus list adapters
 * that decode media_ids elements as String and items elements as ItemsItem. fromJson accepts keys
 * in any order and skips unknown ones. It records each key it sees as a cleared bit in a mask.
 * With all seven keys present it calls Reel's constructor directly; otherwise it calls a
 * default-argument constructor found by reflection and kept in constructorRef. toJson emits all
 * seven keys in options order.
 */
package p1.network.respo.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.Types

class ReelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Reel>() {
  /**
   * Option index n clears mask bit n. This order must match the when branches and the parameter
   * order of the reflective constructor below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media_count", "media_ids", "id",
      "latest_reel_media", "reel_type", "user", "items")

  /**
   * Serves media_count, id and latest_reel_media. Here id is read as a number, unlike the string
   * id in ItemsItemJsonAdapter.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "mediaCount")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "mediaIds")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "reelType")

  private val userAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(), "user")

  /**
   * Each array element goes through the ItemsItem adapter, so defaults for missing item keys are
   * applied per element.
   */
  private val listOfItemsItemAdapter: JsonAdapter<List<ItemsItem>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ItemsItem::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<Reel>? = null

  override fun fromJson(reader: JsonReader): Reel {
    var mediaCount: Long? = null
    var mediaIds: List<String>? = null
    var id: Long? = null
    var latestReelMedia: Long? = null
    var reelType: String? = null
    var user: User? = null
    var items: List<ItemsItem>? = null
    // Each recognised key clears its bit even when its value is JSON null, so an explicit null and
    // a missing key take different constructor paths.
    var mask: Int = -1
    reader.beginObject()
    // If a key repeats, the later value wins. A value of the wrong JSON type makes the field
    // adapter throw, and nothing is built.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mediaCount = this.longAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          mediaIds = this.listOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          id = this.longAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          latestReelMedia = this.longAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          reelType = this.stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          user = this.userAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          items = this.listOfItemsItemAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 is -1 with bits 0 to 6 cleared, which means all seven keys were read.
    return if (mask == 0xffffff80.toInt()) {
      Reel(
          mediaCount = mediaCount,
          mediaIds = mediaIds,
          id = id,
          latestReelMedia = latestReelMedia,
          reelType = reelType,
          user = user,
          items = items
      )
    } else {
      // Example: a reel object without "items" leaves bit 6 (0x40) set, giving mask 0xffffffc0.
      // That sends it down this path, and items takes its default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Reel> = constructorRef ?:
          Reel::class.java.getDeclaredConstructor(Long::class.javaObjectType, List::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
          User::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The values follow the declared parameter order, then the mask, then null for the marker
      // parameter. The same Constructor object is reused for later objects that also lack keys.
      localConstructor.newInstance(
          mediaCount,
          mediaIds,
          id,
          latestReelMedia,
          reelType,
          user,
          items,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Reel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All seven names are written whatever their values; how null fields appear is left to the
    // field adapters and the writer.
    writer.beginObject()
    writer.name("media_count")
    this.longAdapter.toJson(writer, value.mediaCount)
    writer.name("media_ids")
    this.listOfStringAdapter.toJson(writer, value.mediaIds)
    writer.name("id")
    this.longAdapter.toJson(writer, value.id)
    writer.name("latest_reel_media")
    this.longAdapter.toJson(writer, value.latestReelMedia)
    writer.name("reel_type")
    this.stringAdapter.toJson(writer, value.reelType)
    writer.name("user")
    this.userAdapter.toJson(writer, value.user)
    writer.name("items")
    this.listOfItemsItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Reel").append(')')
  }
}
