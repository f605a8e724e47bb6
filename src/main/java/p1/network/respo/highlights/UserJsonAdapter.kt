/*
 * Converts User to and from a JSON object, matching keys by their position in a fixed name list.
 * Reading walks the object once. It stores each recognised key in a local, skips unknown keys, and
 * then builds User from the locals, so absent keys stay null and a repeated key keeps its last
 * value. Writing emits all eleven keys in a fixed order through four value adapters that are built
 * once from the constructor's Moshi instance.
 */
package p1.network.respo.highlights

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * A name's position in this list is its branch number in fromJson(); inserting or reordering names
   * means renumbering those branches.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("account_badges", "full_name", "has_anonymous_profile_picture",
      "is_favorite", "is_private", "is_unpublished", "is_verified", "pk", "profile_pic_id", "profile_pic_url",
      "username")

  /**
   * Elements come back as whatever Moshi's generic Object adapter yields, such as maps, lists,
   * strings, doubles or booleans. The last argument only names the property in error messages.
   */
  @JvmField
  val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "accountBadges")

  /**
   * Shared by full_name, profile_pic_id, profile_pic_url and username, although the name passed in
   * mentions only fullName.
   */
  @JvmField
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fullName")

  /**
   * Uses the boxed Boolean type so JSON null can be read, and is shared by
   * has_anonymous_profile_picture and the four is_ flags.
   */
  @JvmField
  val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAnonymousProfilePicture")

  /**
   * Reads pk as a whole number, so a fractional or out-of-range value such as 1.5 fails instead of
   * being rounded.
   */
  @JvmField
  val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "pk")

  override fun fromJson(reader: JsonReader): User {
    reader.beginObject()
    var accountBadges: List<Any>? = null
    var fullName: String? = null
    var hasAnonymousProfilePicture: Boolean? = null
    var isFavorite: Boolean? = null
    var isPrivate: Boolean? = null
    var isUnpublished: Boolean? = null
    var isVerified: Boolean? = null
    var pk: Long? = null
    var profilePicId: String? = null
    var profilePicUrl: String? = null
    var username: String? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not listed; for
      // example, "username" gives 10.
      when (reader.selectName(options)) {
        // Unknown key: skip its name and its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> accountBadges = nullableListOfAnyAdapter.fromJson(reader)
        1 -> fullName = nullableStringAdapter.fromJson(reader)
        2 -> hasAnonymousProfilePicture = nullableBooleanAdapter.fromJson(reader)
        3 -> isFavorite = nullableBooleanAdapter.fromJson(reader)
        4 -> isPrivate = nullableBooleanAdapter.fromJson(reader)
        5 -> isUnpublished = nullableBooleanAdapter.fromJson(reader)
        6 -> isVerified = nullableBooleanAdapter.fromJson(reader)
        7 -> pk = nullableLongAdapter.fromJson(reader)
        8 -> profilePicId = nullableStringAdapter.fromJson(reader)
        9 -> profilePicUrl = nullableStringAdapter.fromJson(reader)
        10 -> username = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return User(
        accountBadges = accountBadges,
        fullName = fullName,
        hasAnonymousProfilePicture = hasAnonymousProfilePicture,
        isFavorite = isFavorite,
        isPrivate = isPrivate,
        isUnpublished = isUnpublished,
        isVerified = isVerified,
        pk = pk,
        profilePicId = profilePicId,
        profilePicUrl = profilePicUrl,
        username = username
    )
  }

  /**
   * Passing null throws, so a caller that wants null written must wrap this adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, user: User?) {
    if (user == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null, and the writer's serializeNulls setting
    // decides whether a null pair reaches the output.
    writer.beginObject()
    writer.name("account_badges")
    nullableListOfAnyAdapter.toJson(writer, user.accountBadges)
    writer.name("full_name")
    nullableStringAdapter.toJson(writer, user.fullName)
    writer.name("has_anonymous_profile_picture")
    nullableBooleanAdapter.toJson(writer, user.hasAnonymousProfilePicture)
    writer.name("is_favorite")
    nullableBooleanAdapter.toJson(writer, user.isFavorite)
    writer.name("is_private")
    nullableBooleanAdapter.toJson(writer, user.isPrivate)
    writer.name("is_unpublished")
    nullableBooleanAdapter.toJson(writer, user.isUnpublished)
    writer.name("is_verified")
    nullableBooleanAdapter.toJson(writer, user.isVerified)
    writer.name("pk")
    nullableLongAdapter.toJson(writer, user.pk)
    writer.name("profile_pic_id")
    nullableStringAdapter.toJson(writer, user.profilePicId)
    writer.name("profile_pic_url")
    nullableStringAdapter.toJson(writer, user.profilePicUrl)
    writer.name("username")
    nullableStringAdapter.toJson(writer, user.username)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(User)"
}
