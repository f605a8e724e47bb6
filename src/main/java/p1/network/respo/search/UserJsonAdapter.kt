/*
 * Converts a User to and from a JSON object with Moshi's streaming reader and writer. Names are
 * matched through a precomputed Options table, and the index it returns picks the branch in
 * fromJson. One delegate adapter from the injected Moshi serves every field of its type. Reading
 * accepts keys in any order, skips unknown ones and leaves absent fields null. Writing emits all
 * ten names in one fixed order.
 */
package p1.network.respo.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserJsonAdapter (
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * selectName returns a position in this list, so the order must match fromJson's branches 0 to
   * 9; for example "pk" is index 6 and lands in the pk branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("friendship_status",
      "full_name", "has_anonymous_profile_picture", "is_private", "is_verified",
      "latest_reel_media", "pk", "profile_pic_id", "profile_pic_url", "username")

  private val friendshipStatusAdapter: JsonAdapter<FriendshipStatus?> =
      moshi.adapter(FriendshipStatus::class.java, emptySet(), "friendshipStatus")

  /**
   * Shared by all four String fields: full_name, profile_pic_id, profile_pic_url and username, in
   * both directions.
   */
  private val fullNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fullName")

  /**
   * Despite its name, this adapter also reads and writes is_private and is_verified, because all
   * three are nullable Booleans.
   */
  private val hasAnonymousProfilePictureAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAnonymousProfilePicture")

  private val latestReelMediaAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "latestReelMedia")

  private val pkAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "pk")

  /**
   * Every local starts null and changes only if its key appears. If a key repeats, the last value
   * wins.
   */
  override fun fromJson(reader: JsonReader): User {
    var friendshipStatus: FriendshipStatus? = null
    var fullName: String? = null
    var hasAnonymousProfilePicture: Boolean? = null
    var isPrivate: Boolean? = null
    var isVerified: Boolean? = null
    var latestReelMedia: Int? = null
    var pk: Long? = null
    var profilePicId: String? = null
    var profilePicUrl: String? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> friendshipStatus = friendshipStatusAdapter.fromJson(reader)
        1 -> fullName = fullNameAdapter.fromJson(reader)
        2 -> hasAnonymousProfilePicture = hasAnonymousProfilePictureAdapter.fromJson(reader)
        3 -> isPrivate = hasAnonymousProfilePictureAdapter.fromJson(reader)
        4 -> isVerified = hasAnonymousProfilePictureAdapter.fromJson(reader)
        5 -> latestReelMedia = latestReelMediaAdapter.fromJson(reader)
        6 -> pk = pkAdapter.fromJson(reader)
        7 -> profilePicId = fullNameAdapter.fromJson(reader)
        8 -> profilePicUrl = fullNameAdapter.fromJson(reader)
        9 -> username = fullNameAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON reach the constructor as explicit nulls, not as the class
    // defaults.
    return User(
        friendshipStatus = friendshipStatus,
        fullName = fullName,
        hasAnonymousProfilePicture = hasAnonymousProfilePicture,
        isPrivate = isPrivate,
        isVerified = isVerified,
        latestReelMedia = latestReelMedia,
        pk = pk,
        profilePicId = profilePicId,
        profilePicUrl = profilePicUrl,
        username = username
    )
  }

  /**
   * The delegates are still called for null property values; only a null User itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("friendship_status")
    friendshipStatusAdapter.toJson(writer, value.friendshipStatus)
    writer.name("full_name")
    fullNameAdapter.toJson(writer, value.fullName)
    writer.name("has_anonymous_profile_picture")
    hasAnonymousProfilePictureAdapter.toJson(writer, value.hasAnonymousProfilePicture)
    writer.name("is_private")
    hasAnonymousProfilePictureAdapter.toJson(writer, value.isPrivate)
    writer.name("is_verified")
    hasAnonymousProfilePictureAdapter.toJson(writer, value.isVerified)
    writer.name("latest_reel_media")
    latestReelMediaAdapter.toJson(writer, value.latestReelMedia)
    writer.name("pk")
    pkAdapter.toJson(writer, value.pk)
    writer.name("profile_pic_id")
    fullNameAdapter.toJson(writer, value.profilePicId)
    writer.name("profile_pic_url")
    fullNameAdapter.toJson(writer, value.profilePicUrl)
    writer.name("username")
    fullNameAdapter.toJson(writer, value.username)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(User)"
}
