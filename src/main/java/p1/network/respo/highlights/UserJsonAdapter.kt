package p1.network.respo.highlights

import da.a0_2
import da.o_2
import da.t_2
import da.x_2
import util.AppUtils

class UserJsonAdapter(moshi: a0_2) : o_2<User>() {
  /**
   * A name's position in this list is its branch number in a(); inserting or reordering names
   * means renumbering those branches.
   */
  @JvmField
  val options: t_2.a = t_2.a.a("account_badges", "full_name", "has_anonymous_profile_picture",
      "is_favorite", "is_private", "is_unpublished", "is_verified", "pk", "profile_pic_id", "profile_pic_url",
      "username")

  /**
   * Each adapter serves every field of its type; the last argument names only the first such
   * field.
   */
  @JvmField
  val nullableListOfAnyAdapter: o_2<List<Any>?> =
      moshi.d(AppUtils.newParameterizedType(List::class.java, Any::class.java), emptySet(), "accountBadges")

  @JvmField
  val nullableStringAdapter: o_2<String?> = moshi.d(String::class.java, emptySet(), "fullName")

  /**
   * javaObjectType gives the boxed java.lang.Boolean, which can hold null; the primitive class
   * could not represent an absent value.
   */
  @JvmField
  val nullableBooleanAdapter: o_2<Boolean?> =
      moshi.d(Boolean::class.javaObjectType, emptySet(), "hasAnonymousProfilePicture")

  /**
   * Boxed Long for the same reason, so pk can stay null.
   */
  @JvmField
  val nullableLongAdapter: o_2<Long?> = moshi.d(Long::class.javaObjectType, emptySet(), "pk")

  override fun a(reader: t_2): User {
    reader.d()
    // All locals start null: a key missing from the input leaves its field null, and a repeated
    // key keeps its last value.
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
    while (reader.B()) {
      when (reader.d0(options)) {
        // Unknown key: skip its name and its value
        -1 -> {
          reader.g0()
          reader.j0()
        }
        0 -> accountBadges = nullableListOfAnyAdapter.a(reader)
        1 -> fullName = nullableStringAdapter.a(reader)
        2 -> hasAnonymousProfilePicture = nullableBooleanAdapter.a(reader)
        3 -> isFavorite = nullableBooleanAdapter.a(reader)
        4 -> isPrivate = nullableBooleanAdapter.a(reader)
        5 -> isUnpublished = nullableBooleanAdapter.a(reader)
        6 -> isVerified = nullableBooleanAdapter.a(reader)
        7 -> pk = nullableLongAdapter.a(reader)
        8 -> profilePicId = nullableStringAdapter.a(reader)
        9 -> profilePicUrl = nullableStringAdapter.a(reader)
        10 -> username = nullableStringAdapter.a(reader)
      }
    }
    reader.l()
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
   * Null input throws instead of writing; nullable values need the adapter wrapped as the message
   * says. Every key is written on each call, in the same order as options.
   */
  override fun d(writer: x_2, user: User?) {
    if (user == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.I("account_badges")
    nullableListOfAnyAdapter.d(writer, user.accountBadges)
    writer.I("full_name")
    nullableStringAdapter.d(writer, user.fullName)
    writer.I("has_anonymous_profile_picture")
    nullableBooleanAdapter.d(writer, user.hasAnonymousProfilePicture)
    writer.I("is_favorite")
    nullableBooleanAdapter.d(writer, user.isFavorite)
    writer.I("is_private")
    nullableBooleanAdapter.d(writer, user.isPrivate)
    writer.I("is_unpublished")
    nullableBooleanAdapter.d(writer, user.isUnpublished)
    writer.I("is_verified")
    nullableBooleanAdapter.d(writer, user.isVerified)
    writer.I("pk")
    nullableLongAdapter.d(writer, user.pk)
    writer.I("profile_pic_id")
    nullableStringAdapter.d(writer, user.profilePicId)
    writer.I("profile_pic_url")
    nullableStringAdapter.d(writer, user.profilePicUrl)
    writer.I("username")
    nullableStringAdapter.d(writer, user.username)
    writer.r()
  }

  override fun toString(): String = "GeneratedJsonAdapter(User)"
}
