/*
 * Converts MediaLikersBaseResponse to and from a JSON object with Moshi's streaming API. fromJson
 * reads keys through a fixed name table into locals and clears one bit of a mask for each key it
 * sees. It then builds the object with a direct constructor call when all four keys appeared, and
 * otherwise with the Kotlin defaults constructor, found by reflection and cached. toJson always
 * writes all four keys in a fixed order, handing values to the Int, String and list adapters.
 */
package p1.network.respo.media_likers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediaLikersBaseResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediaLikersBaseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_count", "disclaimer_text",
      "users", "status")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "userCount")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "disclaimerText")

  /**
   * Built from a parameterized List<UsersItem> type, so each element is decoded by the adapter
   * Moshi supplies for UsersItem.
   */
  private val listOfUsersItemAdapter: JsonAdapter<List<UsersItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UsersItem::class.java),
      emptySet(), "users")

  /**
   * Looked up on the first read that lacks a key and reused after that; volatile so other threads
   * see the cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MediaLikersBaseResponse>? = null

  override fun fromJson(reader: JsonReader): MediaLikersBaseResponse {
    var userCount: Int? = null
    var disclaimerText: String? = null
    var users: List<UsersItem>? = null
    var status: String? = null
    // Each read property clears its bit; a set bit tells the defaults constructor to use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          disclaimerText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          users = listOfUsersItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 3 stand for userCount, disclaimerText, users and status, and the mask equals this
    // value only when all four are cleared. For example, JSON holding just users gives 0xfffffffb,
    // which takes the reflective path with defaults for the other three.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MediaLikersBaseResponse(
          userCount = userCount,
          disclaimerText = disclaimerText,
          users = users,
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MediaLikersBaseResponse> = this.constructorRef
          ?: MediaLikersBaseResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask fills the extra Int parameter, and the trailing null fills the marker parameter
      // that sets this constructor apart as the defaults one.
      return localConstructor.newInstance(
          userCount,
          disclaimerText,
          users,
          status,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MediaLikersBaseResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_count")
    intAdapter.toJson(writer, value.userCount)
    writer.name("disclaimer_text")
    stringAdapter.toJson(writer, value.disclaimerText)
    writer.name("users")
    listOfUsersItemAdapter.toJson(writer, value.users)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MediaLikersBaseResponse)"
}
