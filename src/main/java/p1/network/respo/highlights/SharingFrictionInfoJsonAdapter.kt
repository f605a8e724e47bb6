/*
 * Reads and writes SharingFrictionInfo with Moshi. fromJson matches the two known names through
 * options into locals and builds the object once the JSON object closes. toJson writes both keys
 * in a fixed order.
 */
package p1.network.respo.highlights

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SharingFrictionInfoJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<SharingFrictionInfo>() {

    /**
     * bloks_app_url is index 0 and should_have_sharing_friction is index 1; the when branches
     * below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bloks_app_url", "should_have_sharing_friction")

    /**
     * Any resolves to Moshi's generic object adapter, so a string URL stays a String and an object
     * becomes a Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "bloksAppUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "shouldHaveSharingFriction")

    /**
     * Both values may be absent, so {} yields both properties null. If a key is repeated, the
     * later value wins.
     */
    override fun fromJson(reader: JsonReader): SharingFrictionInfo {
        var bloksAppUrl: Any? = null
        var shouldHaveSharingFriction: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bloksAppUrl = nullableAnyAdapter.fromJson(reader)
                1 -> shouldHaveSharingFriction = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SharingFrictionInfo(
            bloksAppUrl = bloksAppUrl,
            shouldHaveSharingFriction = shouldHaveSharingFriction
        )
    }

    /**
     * Writes null values through the child adapters, so whether a key appears depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SharingFrictionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bloks_app_url")
        nullableAnyAdapter.toJson(writer, value_.bloksAppUrl)
        writer.name("should_have_sharing_friction")
        nullableBooleanAdapter.toJson(writer, value_.shouldHaveSharingFriction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SharingFrictionInfo)"

}
