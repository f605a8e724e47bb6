package p1.network.respo.highlights_detail

import da.a0_2
import da.o_2
import da.t_2
import da.x_2
import ea.b
import java.lang.reflect.Constructor

class CoverMediaJsonAdapter(
    moshi: a0_2
) : o_2<CoverMedia>() {

    /**
     * Index 0 here must match case 0 and mask bit 0 below.
     */
    private val options: t_2.a = t_2.a.a("media_id")

    private val nullableStringAdapter: o_2<String?> = moshi.d(String::class.java, emptySet(), "mediaId")

    @Volatile
    private var constructorRef: Constructor<CoverMedia>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CoverMedia)"

    override fun d(writer: x_2, value: CoverMedia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.I("media_id")
        nullableStringAdapter.d(writer, value.mediaId)
        writer.r()
    }

    override fun a(reader: t_2): CoverMedia {
        var mediaId: String? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var `_forcedNulls`: Int = -1
        reader.d()
        while (reader.B()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.g0()
                    reader.j0()
                }
                0 -> {
                    mediaId = nullableStringAdapter.a(reader)
                    `_forcedNulls` = `_forcedNulls` and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.l()
        // 0xFFFFFFFE is -1 with only bit 0 cleared, meaning media_id was present, even as an
        // explicit null.
        if (`_forcedNulls` == 0xFFFFFFFE.toInt()) {
            return CoverMedia(
                mediaId = mediaId
            )
        } else {
            // This is reached only when media_id is absent, and the mask makes mediaId take its
            // default. Since that default is null, both branches give the same result.
            val localConstructor: Constructor<CoverMedia> = this.constructorRef ?:
                    CoverMedia::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaPrimitiveType, b.c).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(mediaId, `_forcedNulls`, null)
        }
    }
}
