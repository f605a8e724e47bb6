/*
 * Converts the comment JSON object to a CommentsItem and back using Moshi. fromJson matches each
 * key against the options table and decodes its value with one of the shared property adapters. It
 * also records which of the eight keys appeared in a bit mask. The mask decides between the plain
 * constructor and a reflectively found default-arguments constructor, which is cached in
 * volatileConstructor. toJson writes the same keys in the same order, and the user key goes
 * through the User adapter obtained from Moshi.
 */
package p1.network.respo.comments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CommentsItemJsonAdapter(moshi: Moshi) : JsonAdapter<CommentsItem>() {
    /**
     * The order of keys here fixes the index that selectName returns, so it must stay in step with
     * the when branches in fromJson and with the bit each branch clears.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("type", "comment_like_count", "content_type", "user_id", "pk", "text", "user", "status"))
    /**
     * One Int adapter serves both type and comment_like_count; the name argument only labels the
     * property in Moshi's error messages.
     */
    @JvmField
    val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "type")
    @JvmField
    val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentType")
    @JvmField
    val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")
    @JvmField
    val nullableUserAdapter: JsonAdapter<p1.network.respo.comments.User?> = moshi.adapter(p1.network.respo.comments.User::class.java, emptySet(), "user")
    /**
     * The constructor is filled on the first fromJson call that needs defaults and reused after
     * that; concurrent first calls may each look it up, and the last write wins.
     */
    @Volatile
    @JvmField
    var volatileConstructor: Constructor<CommentsItem>? = null

    public override fun toString(): String {
        return "GeneratedJsonAdapter(CommentsItem)"
    }

    public override fun fromJson(reader: JsonReader): CommentsItem {
        reader.beginObject()
        // mask starts with all 32 bits set, and key index i clears bit i. When the loop ends, bits
        // 0–7 are cleared only for the keys that were read, and bits 8–31 stay set.
        var mask: Int = -1
        var type: Int? = null
        var commentLikeCount: Int? = null
        var contentType: String? = null
        var userId: Long? = null
        var pk: String? = null
        var text: String? = null
        var user: p1.network.respo.comments.User? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the null is passed to the
                    // constructor instead of a default. A repeated key simply overwrites the
                    // earlier value.
                    type = nullableIntAdapter.fromJson(reader)
                    mask = (mask and 0xfffffffe.toInt())
                }
                1 -> {
                    commentLikeCount = nullableIntAdapter.fromJson(reader)
                    mask = (mask and 0xfffffffd.toInt())
                }
                2 -> {
                    contentType = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 0xfffffffb.toInt())
                }
                3 -> {
                    userId = nullableLongAdapter.fromJson(reader)
                    mask = (mask and 0xfffffff7.toInt())
                }
                4 -> {
                    pk = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 0xffffffef.toInt())
                }
                5 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 0xffffffdf.toInt())
                }
                6 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask = (mask and 0xffffffbf.toInt())
                }
                7 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = (mask and 0xffffff7f.toInt())
                }
            }
        }
        reader.endObject()
        // Every property was present: no defaults are needed.
        if (mask == 0xffffff00.toInt()) {
            return CommentsItem(type, commentLikeCount, contentType, userId, pk, text, user, status)
        }
        // Set bits in the mask tell the synthetic constructor which defaults to apply.
        val constructor: Constructor<CommentsItem> = this.volatileConstructor
            ?: CommentsItem::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, p1.network.respo.comments.User::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.volatileConstructor = it }
        // Example: if only "pk" and "text" appear, mask is 0xffffffcf. Its set bits 0–3, 6 and 7
        // ask for the declared defaults of type, commentLikeCount, contentType, userId, user and
        // status, and the trailing null fills the marker parameter.
        return constructor.newInstance(type, commentLikeCount, contentType, userId, pk, text, user, status, mask, null)
    }

    /**
     * Writes all eight keys in a fixed order, including null properties; whether a null is emitted
     * or dropped depends on the writer's serializeNulls setting. A null item throws instead of
     * producing JSON null.
     */
    public override fun toJson(writer: JsonWriter, commentsItem: CommentsItem?) {
        if (commentsItem == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.nullableIntAdapter.toJson(writer, commentsItem.type)
        writer.name("comment_like_count")
        this.nullableIntAdapter.toJson(writer, commentsItem.commentLikeCount)
        writer.name("content_type")
        this.nullableStringAdapter.toJson(writer, commentsItem.contentType)
        writer.name("user_id")
        this.nullableLongAdapter.toJson(writer, commentsItem.userId)
        writer.name("pk")
        this.nullableStringAdapter.toJson(writer, commentsItem.pk)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, commentsItem.text)
        writer.name("user")
        this.nullableUserAdapter.toJson(writer, commentsItem.user)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, commentsItem.status)
        writer.endObject()
    }
}
