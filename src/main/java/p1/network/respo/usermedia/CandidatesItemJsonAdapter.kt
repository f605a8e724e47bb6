/*
 * Reads and writes CandidatesItem as a JSON object with the single name url and skips any other
 * names. When url is present the plain constructor is used; when it is missing, the cached
 * default-argument constructor is used.
 */
package p1.network.respo.usermedia

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CandidatesItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CandidatesItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Filled the first time a read has no url, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<CandidatesItem>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CandidatesItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CandidatesItem {
        reader.beginObject()
        var url: String? = null
        // Bit 0 stays set until url is read, even if the value read is an explicit JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means url was read; otherwise mask0 is still -1, and the synthetic
        // constructor applies url's declared default.
        return if (mask0 == 0xfffffffe.toInt()) {
            CandidatesItem(
                url = url
            )
        } else {
            val localConstructor: Constructor<CandidatesItem> = constructorRef ?: CandidatesItem::class.java.getDeclaredConstructor(
                String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java).also {
                    constructorRef = it
            }
            localConstructor.newInstance(url, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CandidatesItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // url is passed to the delegate adapter even when it is null.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

}
