/*
 * Converts between a JSON object and WebGetAccountBaseResponse for Moshi. fromJson reads keys in
 * any order and matches them against a fixed option list. It decodes each value with a shared
 * per-type delegate and records in a bitmask which of the eight properties were seen. The mask
 * then picks between the plain constructor and Kotlin's synthetic defaults constructor, which is
 * looked up by reflection once and cached. toJson writes all eight keys back in a fixed order
 * through the same delegates.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class WebGetAccountBaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebGetAccountBaseResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(WebGetAccountBaseResponse)"

    /**
     * The order here fixes the index that selectName returns, and the when branches and mask bits
     * follow it: index i clears bit i.
     */
    private val options = JsonReader.Options.of("logging_page_id", "profile_pic_edit_sync_props", "toast_content_on_load", "always_show_message_button_to_pro_account", "show_suggested_profiles", "graphql", "show_follow_dialog", "show_view_shop")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loggingPageId")

    private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "profilePicEditSyncProps")

    /**
     * The boxed Boolean type gives a delegate that accepts JSON null, and all four boolean
     * properties share it.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "alwaysShowMessageButtonToProAccount")

    private val graphqlAdapter: JsonAdapter<Graphql?> = moshi.adapter(Graphql::class.java, emptySet(), "graphql")

    override fun fromJson(reader: JsonReader): WebGetAccountBaseResponse = reader.run {
        beginObject()

        // Starts with every bit set, and each key read clears its own bit, so a set bit marks a
        // property absent from the JSON. An explicit JSON null still clears the bit, and a
        // repeated key overwrites the value without changing the mask.
        var _mask = -1
        var loggingPageId: String? = null
        var profilePicEditSyncProps: Any? = null
        var toastContentOnLoad: Any? = null
        var alwaysShowMessageButtonToProAccount: Boolean? = null
        var showSuggestedProfiles: Boolean? = null
        var graphql: Graphql? = null
        var showFollowDialog: Boolean? = null
        var showViewShop: Boolean? = null

        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Skipping the value as well, including any nested content, leaves the reader
                    // at the next name.
                    skipValue()
                }
                0 -> {
                    loggingPageId = stringAdapter.fromJson(this)
                    // 0xfffffffe clears only bit 0, and each later branch clears the next bit, up
                    // to bit 7 for index 7.
                    _mask = _mask and 0xffff_fffeu.toInt()
                }
                1 -> {
                    profilePicEditSyncProps = anyAdapter.fromJson(this)
                    _mask = _mask and 0xffff_fffdu.toInt()
                }
                2 -> {
                    toastContentOnLoad = anyAdapter.fromJson(this)
                    _mask = _mask and 0xffff_fffbu.toInt()
                }
                3 -> {
                    alwaysShowMessageButtonToProAccount = booleanAdapter.fromJson(this)
                    _mask = _mask and 0xffff_fff7u.toInt()
                }
                4 -> {
                    showSuggestedProfiles = booleanAdapter.fromJson(this)
                    _mask = _mask and 0xffff_ffefu.toInt()
                }
                5 -> {
                    graphql = graphqlAdapter.fromJson(this)
                    _mask = _mask and 0xffff_ffdfu.toInt()
                }
                6 -> {
                    showFollowDialog = booleanAdapter.fromJson(this)
                    _mask = _mask and 0xffff_ffbfu.toInt()
                }
                7 -> {
                    showViewShop = booleanAdapter.fromJson(this)
                    _mask = _mask and 0xffff_ff7fu.toInt()
                }
            }
        }

        endObject()

        // With all eight keys read, bits 0 to 7 are cleared, leaving 0xffffff00. If only
        // logging_page_id and graphql were read, bits 0 and 5 are cleared, giving 0xffffffde, so
        // the defaults path runs.
        if (_mask.toUInt() == 0xffff_ff00u) {
            // All parameters with defaults are set, invoke the constructor directly
            WebGetAccountBaseResponse(
                loggingPageId, profilePicEditSyncProps, toastContentOnLoad,
                alwaysShowMessageButtonToProAccount, showSuggestedProfiles,
                graphql, showFollowDialog, showViewShop)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val defaultsConstructor = constructorRef ?: (WebGetAccountBaseResponse::class.java.getDeclaredConstructor(
                String::class.java, // loggingPageId
                Any::class.java, // profilePicEditSyncProps
                Any::class.java, // toastContentOnLoad
                Boolean::class.javaObjectType, // alwaysShowMessageButtonToProAccount
                Boolean::class.javaObjectType, // showSuggestedProfiles
                Graphql::class.java, // graphql
                Boolean::class.javaObjectType, // showFollowDialog
                Boolean::class.javaObjectType, // showViewShop
                Int::class.javaPrimitiveType, // _mask
                DefaultConstructorMarker::class.java // _marker
            ).also { constructorRef = it })

            // The synthetic constructor takes the values, then the mask, in which each set bit
            // makes that parameter use its declared default, then a null marker.
            defaultsConstructor.newInstance(
                /* values */ loggingPageId, profilePicEditSyncProps, toastContentOnLoad, alwaysShowMessageButtonToProAccount,
                showSuggestedProfiles, graphql, showFollowDialog, showViewShop,
                /* _mask */ _mask,
                /* _marker */ null)
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is seen by others. Concurrent first
     * calls may each look it up, and the last write stands.
     */
    @Volatile
    private var constructorRef: Constructor<WebGetAccountBaseResponse>? = null

    override fun toJson(writer: JsonWriter, value_: WebGetAccountBaseResponse?) {
        // A null value fails here instead of being written as JSON null, and wrapping the adapter
        // with nullSafe handles null before this runs.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        with(value_) {
            writer.run {
                beginObject()
                // Every key is written in this fixed order. A null value is passed to the writer,
                // and Moshi's JsonWriter drops it along with its name unless serializeNulls is on.
                name("logging_page_id")
                stringAdapter.toJson(this, loggingPageId)
                name("profile_pic_edit_sync_props")
                anyAdapter.toJson(this, profilePicEditSyncProps)
                name("toast_content_on_load")
                anyAdapter.toJson(this, toastContentOnLoad)
                name("always_show_message_button_to_pro_account")
                booleanAdapter.toJson(this, alwaysShowMessageButtonToProAccount)
                name("show_suggested_profiles")
                booleanAdapter.toJson(this, showSuggestedProfiles)
                name("graphql")
                graphqlAdapter.toJson(this, graphql)
                name("show_follow_dialog")
                booleanAdapter.toJson(this, showFollowDialog)
                name("show_view_shop")
                booleanAdapter.toJson(this, showViewShop)
                endObject()
            }
        }
    }
}
