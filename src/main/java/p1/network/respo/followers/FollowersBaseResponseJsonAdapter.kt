/*
 * Converts FollowersBaseResponse to and from JSON with Moshi, handing each field's value to a
 * per-type adapter obtained from the Moshi instance at construction. fromJson matches keys by
 * index against a fixed name table and records in a bitmask which fields were seen. It then builds
 * the object through the plain constructor or through Kotlin's synthetic defaults constructor,
 * found by reflection and cached. toJson writes the six names in that same fixed order. Apart from
 * that cached constructor, the adapter keeps no state between calls.
 */
package p1.network.respo.followers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FollowersBaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FollowersBaseResponse?>() {
    /**
     * The index of each name here is the number matched by fromJson's when branches, so reordering
     * the names means renumbering those branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("more_groups_available", "next_max_id", "users", "big_list",
                    "page_size", "status")

    /**
     * One Boolean adapter serves both moreGroupsAvailable and bigList, just as stringAdapter
     * serves both nextMaxId and status.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "moreGroupsAvailable")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "nextMaxId")

    private val usersAdapter: JsonAdapter<List<UsersItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            UsersItem::class.java), emptySet(), "users")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "pageSize")

    /**
     * Filled in the first time a partial object is built and reused afterwards; being volatile, a
     * stored reference is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<FollowersBaseResponse>? = null

    override fun fromJson(reader: JsonReader): FollowersBaseResponse {
        var moreGroupsAvailable: Boolean? = null
        var nextMaxId: String? = null
        var users: List<UsersItem>? = null
        var bigList: Boolean? = null
        var pageSize: Long? = null
        var status: String? = null
        // Starts with all bits set, and each field read clears its own bit (bit 0 for
        // moreGroupsAvailable up to bit 5 for status), so a key present with a JSON null still
        // counts as seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    moreGroupsAvailable = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    nextMaxId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    users = usersAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bigList = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    pageSize = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: if only users and status arrive, bits 2 and 5 are cleared and mask0 is
        // 0xffffffdb rather than 0xffffffc0, so the reflective path runs and the four missing
        // fields take their null defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            FollowersBaseResponse(
                moreGroupsAvailable = moreGroupsAvailable,
                nextMaxId = nextMaxId,
                users = users,
                bigList = bigList,
                pageSize = pageSize,
                status = status
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<FollowersBaseResponse> =
                    this.constructorRef ?:
                            FollowersBaseResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            String::class.java, List::class.java, Boolean::class.javaObjectType,
                            Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which arguments to replace with
            // defaults, and the final null fills the DefaultConstructorMarker slot.
            localConstructor.newInstance(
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
     * Throws on a null value instead of writing JSON null; all six names are written in fixed
     * order whatever the field values are.
     */
    override fun toJson(writer: JsonWriter, value: FollowersBaseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("more_groups_available")
        booleanAdapter.toJson(writer, value.moreGroupsAvailable)
        writer.name("next_max_id")
        stringAdapter.toJson(writer, value.nextMaxId)
        writer.name("users")
        usersAdapter.toJson(writer, value.users)
        writer.name("big_list")
        booleanAdapter.toJson(writer, value.bigList)
        writer.name("page_size")
        longAdapter.toJson(writer, value.pageSize)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("FollowersBaseResponse")
            append(')')
    }
}
