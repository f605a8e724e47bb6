/*
 * Reads and writes ProfilePicture as a one-key JSON object through a String adapter. fromJson
 * records in a one-bit mask whether "uri" appeared. If it did, the direct constructor is used;
 * otherwise a reflective default-argument constructor, cached in constructorRef, builds the
 * object. toJson always writes the "uri" key.
 */
package p1.network.respo.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfilePictureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProfilePicture>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uri")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  @Volatile
  private var constructorRef: Constructor<ProfilePicture>? = null

  override fun fromJson(reader: JsonReader): ProfilePicture {
    var uri: String? = null
    // Only bit 0 is used here; -1 means "uri" has not been seen yet.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uri = this.stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -1 with bit 0 cleared, the value left after "uri" has been read, even when
    // that value is null.
    return if (mask == 0xfffffffe.toInt()) {
      ProfilePicture(
          uri = uri
      )
    } else {
      // Reached for {} or for an object with only unknown keys. The mask stays -1, so the
      // constructor applies uri's default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProfilePicture> = constructorRef ?:
          ProfilePicture::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      localConstructor.newInstance(
          uri,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ProfilePicture?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    this.stringAdapter.toJson(writer, value.uri)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("ProfilePicture").append(')')
  }
}
