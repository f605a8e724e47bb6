/*
 * Converts between JSON objects with a user key and Graphql values, decoding the nested value with
 * the User adapter from the Moshi instance and skipping every other key.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GraphqlJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Graphql>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  @Volatile
  private var constructorRef: Constructor<Graphql>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(Graphql)"

  public override fun fromJson(reader: JsonReader): Graphql {
    var user: User? = null
    // Reading user clears bit 0 to give 0xfffffffe. When user is absent the mask stays -1, and the
    // mask-taking constructor then applies the declared null default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = userAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return Graphql(
          user = user
      )
    }
    // The lookup is stored in a volatile field and reused afterwards. Threads racing on the first
    // call may each look it up before one result is stored.
    val constructorRef = this.constructorRef ?: Graphql::class.java.getDeclaredConstructor(
        User::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return constructorRef.newInstance(
        user,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, valueS: Graphql?) {
    // Throws instead of writing JSON null, so output that may be null needs this adapter wrapped
    // with nullSafe().
    if (valueS == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, valueS.user)
    writer.endObject()
  }
}
