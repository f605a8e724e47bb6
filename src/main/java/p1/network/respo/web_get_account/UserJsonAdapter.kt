/*
 * Turns a JSON object into a User and writes a User back out as JSON, using Moshi's streaming
 * reader and writer. Reading matches each key against a fixed table of names and hands the value
 * to the adapter for that property's type. It also clears one bit in a pair of int masks, so the
 * code knows which of the 46 properties were seen. When every bit is cleared it calls User's
 * ordinary constructor; otherwise it finds, caches and calls the Kotlin defaults constructor
 * through reflection, passing the masks so absent properties get their declared defaults. Writing
 * emits all 46 properties under the same keys in the same order.
 */
package p1.network.respo.web_get_account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Every nested adapter below is looked up once from the given Moshi instance when this adapter is
 * built, and then reused for every read and write.
 */
class UserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User>() {
    /**
     * Key table for selectName. Each string's index is its branch number in fromJson and also the
     * bit it clears: indexes 0 to 31 use maskPrimary, and indexes 32 to 45 use bit (index minus
     * 32) of maskSecondary. Inserting or reordering a key therefore shifts every later branch and
     * bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "is_private", "edge_felix_video_timeline", "has_ar_effects", "is_business_account",
        "category_name", "edge_related_profiles", "has_requested_viewer",
        "hide_like_and_view_counts", "connected_fb_page", "category_enum", "has_channel",
        "followed_by_viewer", "external_url_linkshimmed", "external_url", "business_phone_number",
        "business_category_name", "profile_pic_url_hd", "id", "requested_by_viewer",
        "profile_pic_url", "follows_viewer", "is_professional_account", "edge_media_collections",
        "should_show_category", "edge_saved_media", "edge_follow", "restricted_by_viewer",
        "blocked_by_viewer", "biography", "is_verified", "has_blocked_viewer", "country_block",
        "is_joined_recently", "full_name", "has_clips", "highlight_reel_count",
        "business_contact_method", "overall_category_name", "edge_followed_by", "fbid",
        "edge_owner_to_timeline_media", "business_email", "should_show_public_contacts",
        "has_guides", "edge_mutual_followed_by", "username"
    )

    /**
     * One boxed Boolean adapter serves all 19 boolean properties; the boxed type lets a property
     * hold null. The last argument is only a property name for Moshi's diagnostics, not a binding
     * to isPrivate.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrivate")
    private val edgeFelixVideoTimelineAdapter: JsonAdapter<EdgeFelixVideoTimeline> = moshi.adapter(EdgeFelixVideoTimeline::class.java, emptySet(), "edgeFelixVideoTimeline")
    /**
     * The eleven Any-typed properties go through Moshi's Object adapter. Their runtime value is
     * whatever JSON shape arrived, such as a String, a Double for a number, a Map or a List. On
     * writing, the value's runtime type picks the encoding.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "categoryName")
    private val edgeRelatedProfilesAdapter: JsonAdapter<EdgeRelatedProfiles> = moshi.adapter(EdgeRelatedProfiles::class.java, emptySet(), "edgeRelatedProfiles")
    /**
     * Shared by all seven String properties; the name argument is again only for diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "profilePicUrlHd")
    private val edgeMediaCollectionsAdapter: JsonAdapter<EdgeMediaCollections> = moshi.adapter(EdgeMediaCollections::class.java, emptySet(), "edgeMediaCollections")
    private val edgeSavedMediaAdapter: JsonAdapter<EdgeSavedMedia> = moshi.adapter(EdgeSavedMedia::class.java, emptySet(), "edgeSavedMedia")
    private val edgeFollowAdapter: JsonAdapter<EdgeFollow> = moshi.adapter(EdgeFollow::class.java, emptySet(), "edgeFollow")
    /**
     * Boxed Int, so highlightReelCount can hold null; it is the only integer property.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "highlightReelCount")
    private val edgeFollowedByAdapter: JsonAdapter<EdgeFollowedBy> = moshi.adapter(EdgeFollowedBy::class.java, emptySet(), "edgeFollowedBy")
    private val edgeOwnerToTimelineMediaAdapter: JsonAdapter<EdgeOwnerToTimelineMedia> = moshi.adapter(EdgeOwnerToTimelineMedia::class.java, emptySet(), "edgeOwnerToTimelineMedia")
    private val edgeMutualFollowedByAdapter: JsonAdapter<EdgeMutualFollowedBy> = moshi.adapter(EdgeMutualFollowedBy::class.java, emptySet(), "edgeMutualFollowedBy")

    @Volatile private var constructorRef: Constructor<User>? = null

    /**
     * Fixed label that does not depend on any field.
     */
    override fun toString(): String = "GeneratedJsonAdapter(User)"

    /**
     * Expects the reader to be positioned at the start of an object and leaves it just past the
     * closing brace. Exceptions from nested adapters or from the reflective constructor propagate
     * to the caller, and no partial User is returned.
     */
    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        // Each set bit marks a property that was absent from the JSON and needs its default value.
        var maskPrimary = -1
        // Second mask for properties 32 to 45. All 32 bits start set, but only the low 14 are ever
        // cleared, so the upper 18 stay set; the full-match test below accounts for that.
        var maskSecondary = -1
        // Every local starts null. A null after the loop can mean the key was absent (its bit
        // still set) or that the JSON held an explicit null (its bit cleared), and only the masks
        // tell these apart.
        var isPrivate: Boolean? = null
        var edgeFelixVideoTimeline: EdgeFelixVideoTimeline? = null
        var hasArEffects: Boolean? = null
        var isBusinessAccount: Boolean? = null
        var categoryName: Any? = null
        var edgeRelatedProfiles: EdgeRelatedProfiles? = null
        var hasRequestedViewer: Boolean? = null
        var hideLikeAndViewCounts: Boolean? = null
        var connectedFbPage: Any? = null
        var categoryEnum: Any? = null
        var hasChannel: Boolean? = null
        var followedByViewer: Boolean? = null
        var externalUrlLinkshimmed: Any? = null
        var externalUrl: Any? = null
        var businessPhoneNumber: Any? = null
        var businessCategoryName: Any? = null
        var profilePicUrlHd: String? = null
        var id: String? = null
        var requestedByViewer: Boolean? = null
        var profilePicUrl: String? = null
        var followsViewer: Boolean? = null
        var isProfessionalAccount: Boolean? = null
        var edgeMediaCollections: EdgeMediaCollections? = null
        var shouldShowCategory: Boolean? = null
        var edgeSavedMedia: EdgeSavedMedia? = null
        var edgeFollow: EdgeFollow? = null
        var restrictedByViewer: Any? = null
        var blockedByViewer: Boolean? = null
        var biography: String? = null
        var isVerified: Boolean? = null
        var hasBlockedViewer: Boolean? = null
        var countryBlock: Boolean? = null
        var isJoinedRecently: Boolean? = null
        var fullName: String? = null
        var hasClips: Boolean? = null
        var highlightReelCount: Int? = null
        var businessContactMethod: Any? = null
        var overallCategoryName: Any? = null
        var edgeFollowedBy: EdgeFollowedBy? = null
        var fbid: String? = null
        var edgeOwnerToTimelineMedia: EdgeOwnerToTimelineMedia? = null
        var businessEmail: Any? = null
        var shouldShowPublicContacts: Boolean? = null
        var hasGuides: Boolean? = null
        var edgeMutualFollowedBy: EdgeMutualFollowedBy? = null
        var username: String? = null

        // Consumes every name/value pair, so key order in the JSON does not matter. A duplicate
        // key overwrites the earlier value, and clearing an already-cleared bit changes nothing.
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the table.
            // In that case the name and its whole value are skipped, so extra fields do not fail
            // the parse.
            when (reader.selectName(options)) {
                // Example: "is_private" gives index 0. 0xFFFFFFFE has only bit 0 clear, so ANDing
                // takes maskPrimary from -1 (0xFFFFFFFF) to -2 (0xFFFFFFFE). The bit is cleared
                // even when the value read is null, so an explicit null bypasses the default.
                0 -> { isPrivate = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFFFE.toInt() }
                1 -> { edgeFelixVideoTimeline = edgeFelixVideoTimelineAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFFFD.toInt() }
                2 -> { hasArEffects = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFFFB.toInt() }
                3 -> { isBusinessAccount = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFFF7.toInt() }
                4 -> { categoryName = anyAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFFEF.toInt() }
                5 -> { edgeRelatedProfiles = edgeRelatedProfilesAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFFDF.toInt() }
                6 -> { hasRequestedViewer = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFFBF.toInt() }
                7 -> { hideLikeAndViewCounts = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFF7F.toInt() }
                8 -> { connectedFbPage = anyAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFEFF.toInt() }
                9 -> { categoryEnum = anyAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFDFF.toInt() }
                10 -> { hasChannel = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFFBFF.toInt() }
                11 -> { followedByViewer = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFF7FF.toInt() }
                12 -> { externalUrlLinkshimmed = anyAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFEFFF.toInt() }
                13 -> { externalUrl = anyAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFDFFF.toInt() }
                14 -> { businessPhoneNumber = anyAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFFBFFF.toInt() }
                15 -> { businessCategoryName = anyAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFF7FFF.toInt() }
                16 -> { profilePicUrlHd = stringAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFEFFFF.toInt() }
                17 -> { id = stringAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFDFFFF.toInt() }
                18 -> { requestedByViewer = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFFBFFFF.toInt() }
                19 -> { profilePicUrl = stringAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFF7FFFF.toInt() }
                20 -> { followsViewer = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFEFFFFF.toInt() }
                21 -> { isProfessionalAccount = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFDFFFFF.toInt() }
                22 -> { edgeMediaCollections = edgeMediaCollectionsAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFFBFFFFF.toInt() }
                23 -> { shouldShowCategory = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFF7FFFFF.toInt() }
                24 -> { edgeSavedMedia = edgeSavedMediaAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFEFFFFFF.toInt() }
                25 -> { edgeFollow = edgeFollowAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFDFFFFFF.toInt() }
                26 -> { restrictedByViewer = anyAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xFBFFFFFF.toInt() }
                27 -> { blockedByViewer = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xF7FFFFFF.toInt() }
                28 -> { biography = stringAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xEFFFFFFF.toInt() }
                29 -> { isVerified = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xDFFFFFFF.toInt() }
                30 -> { hasBlockedViewer = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0xBFFFFFFF.toInt() }
                // Bit 31 is the sign bit. 0x7FFFFFFF already fits in an Int, so no toInt is
                // needed, and once all 32 keys have been seen maskPrimary is exactly 0.
                31 -> { countryBlock = booleanAdapter.fromJson(reader); maskPrimary = maskPrimary and 0x7FFFFFFF }
                // Index 32 starts again at bit 0 of the second mask, because one Int holds only 32
                // flags.
                32 -> { isJoinedRecently = booleanAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFFFE.toInt() }
                33 -> { fullName = stringAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFFFD.toInt() }
                34 -> { hasClips = booleanAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFFFB.toInt() }
                35 -> { highlightReelCount = integerAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFFF7.toInt() }
                36 -> { businessContactMethod = anyAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFFEF.toInt() }
                37 -> { overallCategoryName = anyAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFFDF.toInt() }
                38 -> { edgeFollowedBy = edgeFollowedByAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFFBF.toInt() }
                39 -> { fbid = stringAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFF7F.toInt() }
                40 -> { edgeOwnerToTimelineMedia = edgeOwnerToTimelineMediaAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFEFF.toInt() }
                41 -> { businessEmail = anyAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFDFF.toInt() }
                42 -> { shouldShowPublicContacts = booleanAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFFBFF.toInt() }
                43 -> { hasGuides = booleanAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFF7FF.toInt() }
                44 -> { edgeMutualFollowedBy = edgeMutualFollowedByAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFEFFF.toInt() }
                // Index 45 clears bit 13, the highest bit ever touched in maskSecondary.
                45 -> { username = stringAdapter.fromJson(reader); maskSecondary = maskSecondary and 0xFFFFDFFF.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace; it has to follow the loop, and it throws if the object is
        // malformed.
        reader.endObject()

        // All properties present: call the primary constructor directly.
        return if (maskPrimary == 0 && maskSecondary == 0xFFFFC000.toInt()) {
            // Worked test: clearing bits 0 to 13 of 0xFFFFFFFF leaves 0xFFFFC000. So maskPrimary 0
            // together with maskSecondary 0xFFFFC000 means every key was seen. Any missing key
            // leaves its bit set and sends control to the reflective path.
            User(
                isPrivate, edgeFelixVideoTimeline, hasArEffects, isBusinessAccount, categoryName,
                edgeRelatedProfiles, hasRequestedViewer, hideLikeAndViewCounts, connectedFbPage,
                categoryEnum, hasChannel, followedByViewer, externalUrlLinkshimmed, externalUrl,
                businessPhoneNumber, businessCategoryName, profilePicUrlHd, id, requestedByViewer,
                profilePicUrl, followsViewer, isProfessionalAccount, edgeMediaCollections,
                shouldShowCategory, edgeSavedMedia, edgeFollow, restrictedByViewer, blockedByViewer,
                biography, isVerified, hasBlockedViewer, countryBlock, isJoinedRecently, fullName,
                hasClips, highlightReelCount, businessContactMethod, overallCategoryName,
                edgeFollowedBy, fbid, edgeOwnerToTimelineMedia, businessEmail,
                shouldShowPublicContacts, hasGuides, edgeMutualFollowedBy, username,
            )
        } else {
            // Some properties missing: use the synthetic defaults constructor with the bit masks.
            val ctorRef = constructorRef
                ?: User::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    EdgeFelixVideoTimeline::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Any::class.java,
                    EdgeRelatedProfiles::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Any::class.java,
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Any::class.java,
                    Any::class.java,
                    Any::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    EdgeMediaCollections::class.java,
                    Boolean::class.javaObjectType,
                    EdgeSavedMedia::class.java,
                    EdgeFollow::class.java,
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Any::class.java,
                    Any::class.java,
                    EdgeFollowedBy::class.java,
                    String::class.java,
                    EdgeOwnerToTimelineMedia::class.java,
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    EdgeMutualFollowedBy::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // Kotlin's defaults constructor takes the 46 values, then one int mask per 32
            // parameters, then a marker slot passed as null. For each set bit it ignores the value
            // passed and uses that parameter's default. The type list above must mirror User's
            // parameter order exactly, or getDeclaredConstructor throws NoSuchMethodException.
            // Example: JSON with only "username" leaves maskPrimary -1 and maskSecondary
            // 0xFFFFDFFF, so every property except username takes its default.
            ctorRef.newInstance(
                isPrivate, edgeFelixVideoTimeline, hasArEffects, isBusinessAccount, categoryName,
                edgeRelatedProfiles, hasRequestedViewer, hideLikeAndViewCounts, connectedFbPage,
                categoryEnum, hasChannel, followedByViewer, externalUrlLinkshimmed, externalUrl,
                businessPhoneNumber, businessCategoryName, profilePicUrlHd, id, requestedByViewer,
                profilePicUrl, followsViewer, isProfessionalAccount, edgeMediaCollections,
                shouldShowCategory, edgeSavedMedia, edgeFollow, restrictedByViewer, blockedByViewer,
                biography, isVerified, hasBlockedViewer, countryBlock, isJoinedRecently, fullName,
                hasClips, highlightReelCount, businessContactMethod, overallCategoryName,
                edgeFollowedBy, fbid, edgeOwnerToTimelineMedia, businessEmail,
                shouldShowPublicContacts, hasGuides, edgeMutualFollowedBy, username,
                maskPrimary, maskSecondary, null,
            )
        }
    }

    /**
     * Writes every property every time, in the same order as options. Null values are still handed
     * to their adapters, and whether a null pair appears in the output depends on the writer's
     * serializeNulls setting. Because the keys equal the read table, fromJson can read this output
     * back.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        // A null User is rejected here instead of being written as JSON null; wrapping the adapter
        // with nullSafe() handles that case before this method is reached.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Each key here must equal its entry in options, or the output will not read back into the
        // same property.
        writer.name("is_private"); booleanAdapter.toJson(writer, value_.isPrivate)
        writer.name("edge_felix_video_timeline"); edgeFelixVideoTimelineAdapter.toJson(writer, value_.edgeFelixVideoTimeline)
        writer.name("has_ar_effects"); booleanAdapter.toJson(writer, value_.hasArEffects)
        writer.name("is_business_account"); booleanAdapter.toJson(writer, value_.isBusinessAccount)
        writer.name("category_name"); anyAdapter.toJson(writer, value_.categoryName)
        writer.name("edge_related_profiles"); edgeRelatedProfilesAdapter.toJson(writer, value_.edgeRelatedProfiles)
        writer.name("has_requested_viewer"); booleanAdapter.toJson(writer, value_.hasRequestedViewer)
        writer.name("hide_like_and_view_counts"); booleanAdapter.toJson(writer, value_.hideLikeAndViewCounts)
        writer.name("connected_fb_page"); anyAdapter.toJson(writer, value_.connectedFbPage)
        writer.name("category_enum"); anyAdapter.toJson(writer, value_.categoryEnum)
        writer.name("has_channel"); booleanAdapter.toJson(writer, value_.hasChannel)
        writer.name("followed_by_viewer"); booleanAdapter.toJson(writer, value_.followedByViewer)
        writer.name("external_url_linkshimmed"); anyAdapter.toJson(writer, value_.externalUrlLinkshimmed)
        writer.name("external_url"); anyAdapter.toJson(writer, value_.externalUrl)
        writer.name("business_phone_number"); anyAdapter.toJson(writer, value_.businessPhoneNumber)
        writer.name("business_category_name"); anyAdapter.toJson(writer, value_.businessCategoryName)
        writer.name("profile_pic_url_hd"); stringAdapter.toJson(writer, value_.profilePicUrlHd)
        writer.name("id"); stringAdapter.toJson(writer, value_.id)
        writer.name("requested_by_viewer"); booleanAdapter.toJson(writer, value_.requestedByViewer)
        writer.name("profile_pic_url"); stringAdapter.toJson(writer, value_.profilePicUrl)
        writer.name("follows_viewer"); booleanAdapter.toJson(writer, value_.followsViewer)
        writer.name("is_professional_account"); booleanAdapter.toJson(writer, value_.isProfessionalAccount)
        writer.name("edge_media_collections"); edgeMediaCollectionsAdapter.toJson(writer, value_.edgeMediaCollections)
        writer.name("should_show_category"); booleanAdapter.toJson(writer, value_.shouldShowCategory)
        writer.name("edge_saved_media"); edgeSavedMediaAdapter.toJson(writer, value_.edgeSavedMedia)
        writer.name("edge_follow"); edgeFollowAdapter.toJson(writer, value_.edgeFollow)
        writer.name("restricted_by_viewer"); anyAdapter.toJson(writer, value_.restrictedByViewer)
        writer.name("blocked_by_viewer"); booleanAdapter.toJson(writer, value_.blockedByViewer)
        writer.name("biography"); stringAdapter.toJson(writer, value_.biography)
        writer.name("is_verified"); booleanAdapter.toJson(writer, value_.isVerified)
        writer.name("has_blocked_viewer"); booleanAdapter.toJson(writer, value_.hasBlockedViewer)
        writer.name("country_block"); booleanAdapter.toJson(writer, value_.countryBlock)
        writer.name("is_joined_recently"); booleanAdapter.toJson(writer, value_.isJoinedRecently)
        writer.name("full_name"); stringAdapter.toJson(writer, value_.fullName)
        writer.name("has_clips"); booleanAdapter.toJson(writer, value_.hasClips)
        // Uses the same boxed Int adapter as reading, so the count is written as a JSON integer.
        writer.name("highlight_reel_count"); integerAdapter.toJson(writer, value_.highlightReelCount)
        writer.name("business_contact_method"); anyAdapter.toJson(writer, value_.businessContactMethod)
        writer.name("overall_category_name"); anyAdapter.toJson(writer, value_.overallCategoryName)
        writer.name("edge_followed_by"); edgeFollowedByAdapter.toJson(writer, value_.edgeFollowedBy)
        writer.name("fbid"); stringAdapter.toJson(writer, value_.fbid)
        writer.name("edge_owner_to_timeline_media"); edgeOwnerToTimelineMediaAdapter.toJson(writer, value_.edgeOwnerToTimelineMedia)
        writer.name("business_email"); anyAdapter.toJson(writer, value_.businessEmail)
        writer.name("should_show_public_contacts"); booleanAdapter.toJson(writer, value_.shouldShowPublicContacts)
        writer.name("has_guides"); booleanAdapter.toJson(writer, value_.hasGuides)
        writer.name("edge_mutual_followed_by"); edgeMutualFollowedByAdapter.toJson(writer, value_.edgeMutualFollowedBy)
        writer.name("username"); stringAdapter.toJson(writer, value_.username)
        // Closes the object opened above, leaving the writer balanced so the caller can keep
        // writing any enclosing structure.
        writer.endObject()
    }
}
