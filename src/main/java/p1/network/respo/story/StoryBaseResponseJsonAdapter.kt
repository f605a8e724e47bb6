/*
 * Converts StoryBaseResponse to and from a JSON object with keys "reel" and "status", handing each
 * value to an adapter taken from the given Moshi. fromJson records in a bit mask which keys
 * appeared. It then calls the primary constructor, or, if any key was missing, the reflective
 * defaults constructor, which is cached after its first lookup.
 */
package p1.network.respo.story

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoryBaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoryBaseResponse>() {


    private val options: JsonReader.Options = JsonReader.Options.of("reel", "status")


    private val reelAdapter: JsonAdapter<Reel> = moshi.adapter(Reel::class.java, emptySet(), "reel")


    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef:
            Constructor<StoryBaseResponse>? = null

    override fun fromJson(reader: JsonReader): StoryBaseResponse {
        var reel: Reel? = null
        var status: String? = null
        // Every bit starts set, and reading a key clears its bit (bit 0 reel, bit 1 status), so
        // bits still set mark parameters that take their declared default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reel = reelAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Seeing both keys gives 0xfffffffc; with only "reel" the mask is 0xfffffffe, so the else
        // branch runs and status falls back to its default.
        return if (mask == 0xfffffffc.toInt()) {

            StoryBaseResponse(
                reel = reel,
                status = status
            )
        } else {
            // Parameter types must match the synthetic constructor exactly: the declared
            // parameters, then the int mask, then the marker, which is passed as null below.
            val localConstructor:
                    Constructor<StoryBaseResponse> =
                this.constructorRef ?:
                        StoryBaseResponse::class.java.getDeclaredConstructor(
                    Reel::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                reel,
                status,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoryBaseResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reel")
        reelAdapter.toJson(writer, value.reel)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StoryBaseResponse)"
}
