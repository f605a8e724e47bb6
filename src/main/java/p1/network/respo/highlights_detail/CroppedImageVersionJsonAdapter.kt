package p1.network.respo.highlights_detail

import da.a0_2
import da.o_2
import da.t_2
import da.x_2
import ea.b
import java.lang.reflect.Constructor

class CroppedImageVersionJsonAdapter(
    moshi: a0_2
) : o_2<CroppedImageVersion>() {

    /**
     * List order sets the case numbers and mask bits in a(): width is 0, url is 1, height is 2.
     */
    private val options: t_2.a = t_2.a.a("width", "url", "height")

    private val nullableLongAdapter: o_2<Long?> = moshi.d(Long::class.javaObjectType, emptySet(), "width")

    private val nullableStringAdapter: o_2<String?> = moshi.d(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<CroppedImageVersion>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CroppedImageVersion)"

    override fun d(writer: x_2, value: CroppedImageVersion?) {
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

    override fun a(reader: t_2): CroppedImageVersion {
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
        // Only when bits 0-2 are all cleared (mask -8, 0xFFFFFFF8) is every key known to be
        // present. An explicit JSON null still clears its bit, so it passes null here rather than
        // the default.
        if (`_forcedNulls` == 0xFFFFFFF8.toInt()) {
            return CroppedImageVersion(
                width = width,
                url = url,
                height = height
            )
        } else {
            // With some key missing, the mask keeps that key's bit set; for example, only width
            // present gives 0xFFFFFFFE. The cached constructor then substitutes the defaults for
            // url and height.
            val localConstructor: Constructor<CroppedImageVersion> = this.constructorRef
                    ?: CroppedImageVersion::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                            String::class.java, Long::class.javaObjectType,
                            Int::class.javaPrimitiveType, b.c).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(width, url, height, `_forcedNulls`, null)
        }
    }
}
