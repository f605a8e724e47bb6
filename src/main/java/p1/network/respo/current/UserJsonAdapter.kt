/*
 * Converts User to and from a JSON object with Moshi, passing each value to a per-type adapter
 * built once in the constructor. fromJson accepts keys in any order and skips unknown ones. It
 * records in a bit mask which of the eleven keys were seen, then builds the User either directly
 * or through the synthetic defaults constructor, cached in constructorRef. toJson writes all
 * eleven keys in one fixed order.
 */
package p1.network.respo.current

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * The position of each name here is the number selectName returns, and fromJson's branches and
   * mask bits follow it. Reordering or inserting a name must be matched in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_private",
      "hd_profile_pic_url_info", "profile_pic_url", "profile_pic_id", "biography",
      "has_anonymous_profile_picture", "is_verified", "hd_profile_pic_versions", "full_name", "pk",
      "username")

  /**
   * Uses the boxed Boolean type so null can pass through. This one instance serves isPrivate,
   * hasAnonymousProfilePicture and isVerified.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPrivate")

  private val hdProfilePicUrlInfoAdapter: JsonAdapter<HdProfilePicUrlInfo?> =
      moshi.adapter(HdProfilePicUrlInfo::class.java, emptySet(), "hdProfilePicUrlInfo")

  /**
   * Shared by the five String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "profilePicUrl")

  /**
   * Built as the parameterized type List<HdProfilePicVersionsItem> so that list elements decode as
   * that class.
   */
  private val hdProfilePicVersionsAdapter: JsonAdapter<List<HdProfilePicVersionsItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HdProfilePicVersionsItem::class.java),
      emptySet(), "hdProfilePicVersions")

  /**
   * Uses the boxed Long so pk can be null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "pk")

  /**
   * Filled lazily the first time an object lacks some key. Volatile makes a published value
   * visible to other threads; two racing first calls may each look it up, which gives the same
   * result.
   */
  @Volatile
  private var constructorRef: Constructor<User>? = null

  override fun fromJson(reader: JsonReader): User {
    var isPrivate: Boolean? = null
    var hdProfilePicUrlInfo: HdProfilePicUrlInfo? = null
    var profilePicUrl: String? = null
    var profilePicId: String? = null
    var biography: String? = null
    var hasAnonymousProfilePicture: Boolean? = null
    var isVerified: Boolean? = null
    var hdProfilePicVersions: List<HdProfilePicVersionsItem>? = null
    var fullName: String? = null
    var pk: Long? = null
    var username: String? = null
    // Starts with all 32 bits set. Bit i is cleared when the key at option index i is read; bits
    // 11 to 31 always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> {
          isPrivate = booleanAdapter.fromJson(reader)
          // 0xfffffffe has only bit 0 clear, so this marks key 0 as seen. A key present with a
          // JSON null value still counts as seen.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          hdProfilePicUrlInfo = hdProfilePicUrlInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          profilePicUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          profilePicId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          biography = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hasAnonymousProfilePicture = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isVerified = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          hdProfilePicVersions = hdProfilePicVersionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          fullName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          pk = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          username = stringAdapter.fromJson(reader)
          // Clears bit 10, the highest one used.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has exactly the low eleven bits clear, so equality means every key appeared. For
    // example, if only "pk" is missing, bit 9 stays set and mask0 is 0xfffffa00, which takes the
    // reflective branch.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return User(
          isPrivate = isPrivate,
          hdProfilePicUrlInfo = hdProfilePicUrlInfo,
          profilePicUrl = profilePicUrl,
          profilePicId = profilePicId,
          biography = biography,
          hasAnonymousProfilePicture = hasAnonymousProfilePicture,
          isVerified = isVerified,
          hdProfilePicVersions = hdProfilePicVersions,
          fullName = fullName,
          pk = pk,
          username = username
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<User> = this.constructorRef ?:
          User::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          HdProfilePicUrlInfo::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          List::class.java,
          String::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The defaults constructor takes the default for each parameter whose bit is still set in
      // mask0. The trailing null fills the DefaultConstructorMarker slot, and the argument order
      // must match the parameter types listed above.
      return localConstructor.newInstance(isPrivate, hdProfilePicUrlInfo, profilePicUrl,
          profilePicId, biography, hasAnonymousProfilePicture, isVerified, hdProfilePicVersions,
          fullName, pk, username, mask0, null)
    }
  }

  /**
   * Accepts only a non-null User and throws on null. Null-tolerant writing needs the nullSafe
   * wrapper.
   */
  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_private")
    booleanAdapter.toJson(writer, value.isPrivate)
    writer.name("hd_profile_pic_url_info")
    hdProfilePicUrlInfoAdapter.toJson(writer, value.hdProfilePicUrlInfo)
    writer.name("profile_pic_url")
    stringAdapter.toJson(writer, value.profilePicUrl)
    writer.name("profile_pic_id")
    stringAdapter.toJson(writer, value.profilePicId)
    writer.name("biography")
    stringAdapter.toJson(writer, value.biography)
    writer.name("has_anonymous_profile_picture")
    booleanAdapter.toJson(writer, value.hasAnonymousProfilePicture)
    writer.name("is_verified")
    booleanAdapter.toJson(writer, value.isVerified)
    writer.name("hd_profile_pic_versions")
    hdProfilePicVersionsAdapter.toJson(writer, value.hdProfilePicVersions)
    writer.name("full_name")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("pk")
    longAdapter.toJson(writer, value.pk)
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.endObject()
  }

  /**
   * Names the adapter for debugging output; 29 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("User").append(')') }
}
