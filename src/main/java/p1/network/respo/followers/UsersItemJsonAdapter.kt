/*
 * Converts UsersItem to and from a JSON object with Moshi. fromJson walks the object's keys,
 * matches each against the options table, decodes the value with one of four shared delegate
 * adapters and clears one bit per key in a presence mask. The mask then picks either the plain
 * constructor or a reflective call to Kotlin's default-argument constructor, which is cached in
 * constructorRef. toJson writes all ten keys back in the same fixed order. The key order in
 * options, the when branches and the mask bits must stay aligned.
 */
package p1.network.respo.followers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class UsersItemJsonAdapter(moshi: Moshi) : JsonAdapter<UsersItem>() {
  @Volatile
  private var constructorRef: Constructor<UsersItem>? = null

  /**
   * A name's position here is the index selectName returns and the bit fromJson clears: is_private
   * is 0 with bit 0x1, and story_reel_media_ids is 9 with bit 0x200.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_private", "full_name",
      "profile_pic_id", "pk", "latest_reel_media", "has_anonymous_profile_picture",
      "profile_pic_url", "is_verified", "username", "story_reel_media_ids")

  /**
   * Shared by is_private, has_anonymous_profile_picture and is_verified; the boxed type lets a
   * JSON null decode to a null property.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fullName")

  /**
   * Shared by pk and latest_reel_media.
   */
  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "pk")

  /**
   * Elements are typed Any, so each one comes back as whatever Moshi's Any adapter yields, with
   * JSON numbers as Double.
   */
  private val listAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "storyReelMediaIds")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UsersItem").append(')') }

  public override fun fromJson(reader: JsonReader): UsersItem {
    // Each cleared bit in mask0 marks a property that was present in the JSON.
    var mask0 = -1
    var isPrivate: Boolean? = null
    var fullName: String? = null
    var profilePicId: String? = null
    var pk: Long? = null
    var latestReelMedia: Long? = null
    var hasAnonymousProfilePicture: Boolean? = null
    var profilePicUrl: String? = null
    var isVerified: Boolean? = null
    var username: String? = null
    var storyReelMediaIds: List<Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // selectName leaves an unknown name unconsumed, so both the name and its whole value,
          // nested structures included, are skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property ends up null rather than
          // taking its constructor default.
          isPrivate = this.booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fullName = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          profilePicId = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pk = this.longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          latestReelMedia = this.longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          hasAnonymousProfilePicture = this.booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          profilePicUrl = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isVerified = this.booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          username = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          storyReelMediaIds = this.listAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        else -> Unit
        }
    }
    reader.endObject()
    // This value is -1 with the low ten bits cleared, meaning all ten keys were seen and the
    // ordinary constructor is enough. For example, JSON holding only pk and username leaves
    // 0xfffffef7, which fails this test.
    return if (mask0 == 0xfffffc00.toInt()) {
      UsersItem(
          isPrivate = isPrivate,
          fullName = fullName,
          profilePicId = profilePicId,
          pk = pk,
          latestReelMedia = latestReelMedia,
          hasAnonymousProfilePicture = hasAnonymousProfilePicture,
          profilePicUrl = profilePicUrl,
          isVerified = isVerified,
          username = username,
          storyReelMediaIds = storyReelMediaIds
      )
    } else {
      // Kotlin's synthetic constructor takes the mask plus a marker argument, and a set bit tells
      // it to use that parameter's default. Each missing key therefore gets its declared default
      // instead of the null passed here.
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: UsersItem::class.java.getDeclaredConstructor(Boolean::
          class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Boolean::
          class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }).newInstance(
          isPrivate,
          fullName,
          profilePicId,
          pk,
          latestReelMedia,
          hasAnonymousProfilePicture,
          profilePicUrl,
          isVerified,
          username,
          storyReelMediaIds,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written in options order, nulls included, so whether a null key appears in
   * the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: UsersItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_private")
    this.booleanAdapter.toJson(writer, value.isPrivate)
    writer.name("full_name")
    this.stringAdapter.toJson(writer, value.fullName)
    writer.name("profile_pic_id")
    this.stringAdapter.toJson(writer, value.profilePicId)
    writer.name("pk")
    this.longAdapter.toJson(writer, value.pk)
    writer.name("latest_reel_media")
    this.longAdapter.toJson(writer, value.latestReelMedia)
    writer.name("has_anonymous_profile_picture")
    this.booleanAdapter.toJson(writer, value.hasAnonymousProfilePicture)
    writer.name("profile_pic_url")
    this.stringAdapter.toJson(writer, value.profilePicUrl)
    writer.name("is_verified")
    this.booleanAdapter.toJson(writer, value.isVerified)
    writer.name("username")
    this.stringAdapter.toJson(writer, value.username)
    writer.name("story_reel_media_ids")
    this.listAnyAdapter.toJson(writer, value.storyReelMediaIds)
    writer.endObject()
  }
}
