/*
 * Converts between JSON objects with a has_next_page key and PageInfo values, reading the flag as
 * a nullable Boolean and ignoring other keys. A bit mask records whether the key appeared, and
 * that chooses between the direct constructor and a cached reflective one that applies defaults.
 * Encoding writes the single has_next_page name.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PageInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_next_page")

  private val hasNextPageAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasNextPage")

  @Volatile
  private var constructorRef: Constructor<PageInfo>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(PageInfo)"

  public override fun fromJson(reader: JsonReader): PageInfo {
    var hasNextPage: Boolean? = null
    // Bit 0 is cleared once has_next_page is read, even as JSON null, so that null is passed on as
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasNextPage = hasNextPageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without has_next_page, such as {}, leaves the mask at -1. The reflective path then
    // runs with bit 0 set and uses the declared null default.
    if (mask0 == 0xfffffffe.toInt()) {
      return PageInfo(
          hasNextPage = hasNextPage
      )
    }
    val constructorRef = this.constructorRef ?: PageInfo::class.java.getDeclaredConstructor(
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(
        hasNextPage,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, valueS: PageInfo?) {
    if (valueS == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_next_page")
    hasNextPageAdapter.toJson(writer, valueS.hasNextPage)
    writer.endObject()
  }
}
