package p1.network.respo.highlights_detail

import da.a0_2
import da.o_2
import da.t_2
import da.x_2
import ea.b
import java.lang.reflect.Constructor

class CandidatesItemJsonAdapter(
    moshi: a0_2
) : o_2<CandidatesItem>() {

    /**
     * Positions in this list are the case numbers in a() and the mask bits cleared there; reorder
     * all three together.
     */
    private val options: t_2.a = t_2.a.a("width", "url", "height")

    private val nullableLongAdapter: o_2<Long?> = moshi.d(Long::class.javaObjectType, emptySet(), "width")

    private val nullableStringAdapter: o_2<String?> = moshi.d(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<CandidatesItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CandidatesItem)"

    override fun d(writer: x_2, value: CandidatesItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.I("width")
        nullableLongAdapter.d(writer, value.width)
        writer.I("url")
        nullableStringAdapter.d(writer, value.url)
        writer.I("height")
        nullableLongAdapter.d(writer, value.height)
        writer.r()
    }

    override fun a(reader: t_2): CandidatesItem {
        var width: Long? = null
        var url: String? = null
        var height: Long? = null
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
                    width = nullableLongAdapter.a(reader)
                    `_forcedNulls` = `_forcedNulls` and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.a(reader)
                    `_forcedNulls` = `_forcedNulls` and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    height = nullableLongAdapter.a(reader)
                    `_forcedNulls` = `_forcedNulls` and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.l()
        // 0xFFFFFFF8 is -1 with bits 0-2 cleared, so all three keys were present and the plain
        // constructor applies. With height missing the mask is 0xFFFFFFFC and the reflective path
        // runs.
        if (`_forcedNulls` == 0xFFFFFFF8.toInt()) {
            return CandidatesItem(
                width = width,
                url = url,
                height = height
            )
        } else {
            // The constructor is looked up once and cached. The mask tells it which arguments to
            // replace with their null defaults, and the trailing null fills the last declared
            // parameter.
            val localConstructor: Constructor<CandidatesItem> = this.constructorRef
                    ?: CandidatesItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            String::class.java, Long::class.javaObjectType,
                            Int::class.javaPrimitiveType, b.c).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(width, url, height, `_forcedNulls`, null)
        }
    }
}
