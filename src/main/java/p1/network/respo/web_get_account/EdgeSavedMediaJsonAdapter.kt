/*
 * Converts between JSON objects with page_info and count keys and EdgeSavedMedia values, handing
 * each field to an adapter taken from the Moshi instance and skipping unknown keys. Decoding
 * records in a bit mask which keys appeared. If both keys appeared, it calls the plain
 * constructor. Otherwise it uses a reflectively found constructor that fills in defaults, and
 * caches that constructor. Encoding writes both names in fixed order.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EdgeSavedMediaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EdgeSavedMedia>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page_info", "count")

  private val pageInfoAdapter: JsonAdapter<PageInfo?> = moshi.adapter(PageInfo::class.java,
      emptySet(), "pageInfo")

  private val countAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<EdgeSavedMedia>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(EdgeSavedMedia)"

  public override fun fromJson(reader: JsonReader): EdgeSavedMedia {
    var pageInfo: PageInfo? = null
    var count: Int? = null
    // All bits start set, and reading a key clears its bit even when the value is JSON null. A
    // repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pageInfo = pageInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          count = countAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only both keys, as in {"page_info":{},"count":3}, give 0xfffffffc. With only count the mask
    // is 0xfffffffd, so bit 0 stays set and the constructor below fills in the page_info default.
    if (mask0 == 0xfffffffc.toInt()) {
      return EdgeSavedMedia(
          pageInfo = pageInfo,
          count = count
      )
    }
    val constructorRef = this.constructorRef ?: EdgeSavedMedia::class.java.getDeclaredConstructor(
        PageInfo::class.java,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(
        pageInfo,
        count,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, valueS: EdgeSavedMedia?) {
    if (valueS == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_info")
    pageInfoAdapter.toJson(writer, valueS.pageInfo)
    writer.name("count")
    countAdapter.toJson(writer, valueS.count)
    writer.endObject()
  }
}
