/*
 * Maps the nine Caption properties to and from their snake_case JSON names. fromJson sends each
 * known name to a delegate adapter by its index in options, clears the matching bit in mask0 and
 * skips unknown names. It then calls the plain constructor when all nine names were seen, or the
 * cached synthetic default-argument constructor otherwise. toJson writes every property in the
 * same order and hands the nested user to the User adapter from Moshi.
 */
package p1.network.respo.usermedia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CaptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Caption>() {
    /**
     * A name's position in this list is its case number in fromJson and its bit index in mask0:
     * type is bit 0 and status is bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "is_covered", "content_type", "user_id", "media_id", "pk", "text", "user", "status")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCovered")

    /**
     * This String adapter is shared by contentType, mediaId, pk, text and status.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "contentType")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

    /**
     * Nested user objects are parsed by whatever adapter Moshi resolves for User.
     */
    private val userAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<Caption>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Caption").append(')')
    }

    override fun fromJson(reader: JsonReader): Caption {
        reader.beginObject()
        var type: Int? = null
        // All ones at the start: every parameter counts as absent until its name is read.
        var mask0 = -1
        var isCovered: Boolean? = null
        var contentType: String? = null
        var userId: Long? = null
        var mediaId: String? = null
        var pk: String? = null
        var text: String? = null
        var user: User? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes any nested object or array under an unknown name.
                    reader.skipValue()
                }
                0 -> {
                    // If a name repeats, the later value overwrites the earlier one; its bit is
                    // already clear.
                    type = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isCovered = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    contentType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    userId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    mediaId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    pk = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    user = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Nine cleared bits give 0xfffffe00. Example: JSON with only pk and text clears bits 5 and
        // 6, leaving 0xffffff9f, so the reflective path applies defaults to the other seven
        // properties.
        return if (mask0 == 0xfffffe00.toInt()) {
            Caption(
                type = type,
                isCovered = isCovered,
                contentType = contentType,
                userId = userId,
                mediaId = mediaId,
                pk = pk,
                text = text,
                user = user,
                status = status
            )
        } else {
            val localConstructor: Constructor<Caption> = this.constructorRef ?:
            Caption::class.java.getDeclaredConstructor(Integer::class.java, java.lang.Boolean::class.java,
                String::class.java, java.lang.Long::class.java, String::class.java, String::class.java, String::class.java,
                User::class.java, String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            // mask0 is passed unchanged, and the final null fills the marker parameter.
            localConstructor.newInstance(type, isCovered, contentType, userId, mediaId, pk, text,
                user, status, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Caption?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        integerAdapter.toJson(writer, value.type)
        writer.name("is_covered")
        booleanAdapter.toJson(writer, value.isCovered)
        writer.name("content_type")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)
        writer.name("media_id")
        stringAdapter.toJson(writer, value.mediaId)
        writer.name("pk")
        stringAdapter.toJson(writer, value.pk)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

}
