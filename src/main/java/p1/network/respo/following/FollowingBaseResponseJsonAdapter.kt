/*
 * Converts FollowingBaseResponse to and from JSON with Moshi. fromJson reads each known key
 * through a shared delegate adapter and records its presence in a six-bit mask. It then builds the
 * object either directly or through the cached default-argument constructor. The users array is
 * decoded element by element through whatever adapter Moshi supplies for UsersItem. toJson writes
 * the six keys back in options order.
 */
package p1.network.respo.following

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class FollowingBaseResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FollowingBaseResponse>() {
  @Volatile
  private var constructorRef: Constructor<FollowingBaseResponse>? = null

  /**
   * The selectName index and mask bit follow this order: more_groups_available is 0 with bit 0x1,
   * and status is 5 with bit 0x20.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("more_groups_available",
      "next_max_id", "users", "big_list", "page_size", "status")

  /**
   * Shared by more_groups_available and big_list.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "moreGroupsAvailable")

  /**
   * Shared by next_max_id and status.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextMaxId")

  /**
   * Built from the parameterized List<UsersItem> type, so each array element is read by Moshi's
   * adapter for UsersItem.
   */
  private val usersAdapter: JsonAdapter<List<UsersItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UsersItem::class.java), emptySet(), "users")

  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "pageSize")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FollowingBaseResponse").append(')') }

  public override fun fromJson(reader: JsonReader): FollowingBaseResponse {
    // Each cleared bit in mask0 marks a property that was present in the JSON.
    var mask0 = -1
    var moreGroupsAvailable: Boolean? = null
    var nextMaxId: String? = null
    var users: List<UsersItem>? = null
    var bigList: Boolean? = null
    var pageSize: Long? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Any key not in options is dropped here together with its value, however deeply nested
          // that value is.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          moreGroupsAvailable = this.booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          nextMaxId = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          users = this.usersAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bigList = this.booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pageSize = this.longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          status = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> Unit
        }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning all six keys were seen. If only
    // status is missing, the mask is 0xffffffe0 and the fallback branch runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      FollowingBaseResponse(
          moreGroupsAvailable = moreGroupsAvailable,
          nextMaxId = nextMaxId,
          users = users,
          bigList = bigList,
          pageSize = pageSize,
          status = status
      )
    } else {
      // Absent keys keep their bits set, so the synthetic constructor applies their defaults.
      // Because every default here is null, the result matches the nulls passed in, but the
      // reflective call still runs whenever any key is missing.
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: FollowingBaseResponse::class.java.getDeclaredConstructor(Boolean::
          class.javaObjectType, String::class.java, List::class.java, Boolean::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }).newInstance(
          moreGroupsAvailable,
          nextMaxId,
          users,
          bigList,
          pageSize,
          status,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value rather than writing a JSON null. The nested users array is written
   * inside the same object through usersAdapter.
   */
  public override fun toJson(writer: JsonWriter, value: FollowingBaseResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("more_groups_available")
    this.booleanAdapter.toJson(writer, value.moreGroupsAvailable)
    writer.name("next_max_id")
    this.stringAdapter.toJson(writer, value.nextMaxId)
    writer.name("users")
    this.usersAdapter.toJson(writer, value.users)
    writer.name("big_list")
    this.booleanAdapter.toJson(writer, value.bigList)
    writer.name("page_size")
    this.longAdapter.toJson(writer, value.pageSize)
    writer.name("status")
    this.stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
