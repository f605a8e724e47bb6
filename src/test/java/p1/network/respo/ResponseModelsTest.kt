/*
 * Checks the network layer's JSON response models with a plain Moshi instance. One test finds
 * every @JsonClass class among the compiled classes under p1/network/respo and builds an adapter
 * for each, parsing an empty object where allowed. The other tests each parse one sample reply per
 * endpoint and read nested values back through the properties. A wrong JSON name, type or
 * nullability therefore shows up as a failure.
 */
package p1.network.respo

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResponseModelsTest {
    private val moshi = Moshi.Builder().build()

    /**
     * Reified T lets each test name the model as a type argument, and the !! makes a null result
     * fail at once.
     */
    private inline fun <reified T> parse(json: String): T = moshi.adapter(T::class.java).fromJson(json)!!

    @Test
    fun plainMoshiFindsEveryGeneratedAdapterAndItsDefaultsConstructor() {
        // The code source of MBR's class is where the model classes were compiled to; the walk
        // below treats it as a directory.
        val classes = File(p1.network.respo.media.MBR::class.java.protectionDomain.codeSource.location.toURI())
        // Each .class path relative to that root becomes a class name by dropping the suffix and
        // turning separators into dots. A nested class keeps its $ part, which Class.forName
        // accepts.
        val models = File(classes, "p1/network/respo").walk().filter { it.name.endsWith(".class") }
            .map { Class.forName(it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.')) }
            .filter { it.isAnnotationPresent(JsonClass::class.java) }.toList()
        // The count pins the number of annotated models, so adding or removing one means updating
        // it.
        assertEquals(77, models.size)
        for (model in models) {
            val adapter = moshi.adapter(model)
            // Every key absent: the defaults constructor; MBR alone requires its items.
            if (model != p1.network.respo.media.MBR::class.java) adapter.fromJson("{}")
        }
    }

    @Test
    fun accountUbr() {
        // The unknown key, holding nested arrays, objects and a null, must be skipped without
        // failing the parse.
        val r = parse<p1.network.respo.account.UBR>("""{"user": {"pk": 9, "username": "ana", "full_name": "Ana", "is_private": true,
            "follower_count": 12, "following_count": 3, "hd_profile_pic_versions": [{"width": 320, "height": 320, "url": "u1"}],
            "hd_profile_pic_url_info": {"url": "u2", "width": 1080, "height": 1080}, "unknown": {"a": [1, {"b": null}]}}, "status": "ok"}""")
        // pk and follower_count come back as Long values.
        assertEquals(9L, r.user!!.pk)
        assertEquals(12L, r.user!!.follower_count)
        assertEquals("u1", r.user!!.hd_profile_pic_versions!![0].url)
        assertEquals("u2", r.user!!.hd_profile_pic_url_info!!.url)
        assertEquals("ok", r.status)
    }

    @Test
    fun currentUser() {
        // The camelCase properties read below are bound to the reply's snake_case keys, for
        // example hdProfilePicUrlInfo to hd_profile_pic_url_info.
        val r = parse<p1.network.respo.current.CurrentBaseResponse>("""{"user": {"pk": 5, "username": "me", "full_name": "Me",
            "hd_profile_pic_url_info": {"width": 150, "url": "h", "height": 150}, "hd_profile_pic_versions": [{"width": 1, "url": "v", "height": 1}]}, "status": "ok"}""")
        assertEquals("me", r.user!!.username)
        assertEquals("h", r.user!!.hdProfilePicUrlInfo!!.url)
        assertEquals("v", r.user!!.hdProfilePicVersions!![0].url)
    }

    @Test
    fun feedStoryTray() {
        val r = parse<p1.network.respo.feed_story.FeedStoryBaseResponse>("""{"tray": [{"media_count": 2, "media_ids": ["m1", "m2"], "id": 77,
            "latest_reel_media": 1700000000, "user": {"pk": 1, "username": "u", "full_name": "U", "profile_pic_url": "p"},
            "items": [{"media_type": 1, "id": "i1", "image_versions2": {"candidates": [{"width": 10, "url": "c", "height": 10}]}, "pk": "k"}]}],
            "broadcasts": [], "status": "ok"}""")
        val tray = r.tray!![0]
        assertEquals(listOf("m1", "m2"), tray.mediaIds)
        assertEquals("u", tray.user!!.username)
        assertEquals("c", tray.items!![0].imageVersions2!!.candidates!![0].url)
    }

    @Test
    fun followersAndFollowingPages() {
        // The same page of JSON is parsed as both the followers and the following model, so both
        // must accept the same keys.
        val page = """{"next_max_id": "25", "users": [{"pk": 11, "username": "f", "is_favorite": false, "story_reel_media_ids": [null, 4]}],
            "big_list": true, "page_size": 200, "status": "ok"}"""
        val followers = parse<p1.network.respo.followers.FollowersBaseResponse>(page)
        val following = parse<p1.network.respo.following.FollowingBaseResponse>(page)
        assertEquals(true, followers.bigList)
        assertEquals(11L, followers.users!![0].pk)
        // The null element is kept and the JSON 4 reads back as 4.0, so the list holds nullable
        // doubles.
        assertEquals(listOf(null, 4.0), followers.users!![0].storyReelMediaIds)
        assertEquals("25", following.nextMaxId)
        assertEquals(false, following.users!![0].isFavorite)
    }

    @Test
    fun highlightsTray() {
        // A null seen and a story_static_models list holding only null must both parse without
        // failing.
        val r = parse<p1.network.respo.highlights.HBR>("""{"status": "ok", "tray": [{"id": "highlight:1", "title": "T",
            "cover_media": {"cropped_image_version": {"height": 2, "url": "cv", "width": 2}}, "created_at": 1600000000, "seen": null,
            "items": [{"id": "x", "pk": 3, "media_type": 2, "image_versions2": {"candidates": [{"height": 1, "url": "iv", "width": 1}]},
            "video_versions": [{"height": 1, "id": "v", "type": 101, "url": "vv", "width": 1}], "story_static_models": [null]}],
            "user": {"account_badges": [], "pk": 8, "username": "h"}}]}""")
        val tray = r.tray!![0]
        assertEquals("cv", tray.coverMedia!!.croppedImageVersion!!.url)
        assertEquals("vv", tray.items!![0].videoVersions!![0].url)
        assertEquals("iv", tray.items!![0].imageVersions2!!.candidates!![0].url)
        assertEquals(8L, tray.user!!.pk)
    }

    @Test
    fun highlightReelContent() {
        val r = parse<p1.network.respo.highlights_detail.ReelContent>("""{"cover_media": {"media_id": "cm"}, "media_count": 1, "media_ids": ["a"],
            "id": "highlight:1", "title": "T", "items": [{"caption": null, "media_type": 2, "id": "i", "pk": "p", "video_duration": 4.5,
            "image_versions2": {"candidates": [{"width": 1, "url": "img", "height": 1}]},
            "video_versions": [{"width": 1, "id": "v", "type": 101, "url": "vid", "height": 1}]}]}""")
        assertEquals("cm", r.coverMedia!!.mediaId)
        val item = r.items!![0]
        // mediaType is a Long here, so the expected value is 2L and not 2.
        assertEquals(2L, item.mediaType)
        // In this model the candidate elements are nullable, hence the !! on the element itself.
        assertEquals("img", item.imageVersions2!!.candidates!![0]!!.url)
        assertEquals("vid", item.videoVersions!![0].url)
    }

    @Test
    fun userMediaPage() {
        val r = parse<p1.network.respo.media.MBR>("""{"items": [{"id": "1_2", "pk": "1", "media_type": 8, "like_count": 5, "comment_count": 2,
            "carousel_media": [{"id": "c", "media_type": 1, "image_versions2": {"candidates": [{"height": 1, "url": "ci", "width": 1}]}}],
            "facepile_top_likers": [null], "video_versions": [{"height": 1, "id": "v", "type": 1, "url": "vu", "width": 1}],
            "user": {"pk": 4, "username": "m", "latest_reel_media": 0}, "view_count": 10.0}], "more_available": true, "next_max_id": "n", "num_results": 1}""")
        // items is read without !! because MBR is the one model whose items the adapter requires,
        // which is why the first test skips its empty-object parse.
        val item = r.items[0]
        assertEquals(5L, item.likeCount)
        assertEquals("ci", item.carouselMedia!![0].imageVersions2!!.candidates!![0].url)
        assertEquals("vu", item.videoVersions!![0].url)
        assertEquals("m", item.user!!.username)
    }

    @Test
    fun mediaLikers() {
        val r = parse<p1.network.respo.media_likers.MediaLikersBaseResponse>("""{"user_count": 1, "users": [{"pk": 6, "username": "l",
            "latest_reel_media": 0, "story_reel_media_ids": []}], "status": "ok"}""")
        assertEquals(1, r.userCount)
        assertEquals("l", r.users!![0].username)
    }

    @Test
    fun search() {
        val r = parse<p1.network.respo.search.SBR>("""{"has_more": false, "num_results": 1, "status": "ok", "users": [{"pk": 2, "username": "s",
            "friendship_status": {"following": true, "is_bestie": false, "is_private": false}, "latest_reel_media": 0}]}""")
        assertEquals(1, r.numResults)
        assertEquals(true, r.users!![0]!!.friendshipStatus!!.following)
    }

    @Test
    fun userStory() {
        val r = parse<p1.network.respo.story.StoryBaseResponse>("""{"reel": {"media_count": 1, "media_ids": ["a"], "id": 3,
            "user": {"pk": 3, "username": "st"}, "items": [{"expiring_at": 1, "media_type": 2, "id": "i", "pk": "p",
            "image_versions2": {"candidates": [{"width": 1, "url": "si", "height": 1}]},
            "video_versions": [{"width": 1, "id": "v", "type": 1, "url": "sv", "height": 1}], "video_codec": "avc"}]}, "status": "ok"}""")
        val item = r.reel!!.items!![0]
        assertEquals("st", r.reel!!.user!!.username)
        assertEquals("si", item.imageVersions2!!.candidates!![0].url)
        assertEquals("sv", item.videoVersions!![0].url)
    }

    @Test
    fun userMediaItemWithNullMediaTypeInCarousel() {
        // A null media_type in a carousel child must parse and stay null.
        val r = parse<p1.network.respo.usermedia.ItemsItem>("""{"comment_count": 1, "media_type": 8, "id": "i", "like_count": 2,
            "carousel_media": [{"media_type": null, "image_versions2": {"candidates": [{"url": "cu"}]}, "id": "c", "pk": "cp"}],
            "top_likers": ["t"], "user": {"pk": 1, "story_reel_media_ids": []}, "image_versions2": {"candidates": [{"url": "iu"}]},
            "video_versions": [{"width": 1, "id": "v", "type": 1, "url": "uv", "height": 1}], "view_count": 3}""")
        // In this model the carousel list, its candidates and video_versions all have nullable
        // elements, hence the extra !!.
        val carousel = r.carouselMedia!![0]!!
        assertNull(carousel.mediaType)
        assertEquals("cu", carousel.imageVersions2!!.candidates!![0]!!.url)
        assertEquals("uv", r.videoVersions!![0]!!.url)
        assertEquals(listOf("t"), r.topLikers)
    }

    @Test
    fun comments() {
        val r = parse<p1.network.respo.comments.CommentsBaseResponse>("""{"comment_count": 1, "comments": [{"type": 0, "comment_like_count": 2,
            "user_id": 7, "pk": "c", "text": "hi", "user": {"pk": 7, "username": "w"}, "status": "Active"}], "caption": null,
            "next_max_id": "n", "has_more_comments": true, "status": "ok"}""")
        assertEquals("hi", r.comments!![0].text)
        assertEquals("w", r.comments!![0].user!!.username)
    }

    @Test
    fun webAccount() {
        // The web reply nests the user under graphql and puts follower and following counts in
        // edge objects with a count field. The null profile_pic_edit_sync_props must not fail the
        // parse.
        val r = parse<p1.network.respo.web_get_account.WebGetAccountBaseResponse>("""{"logging_page_id": "profilePage_1",
            "profile_pic_edit_sync_props": null, "show_suggested_profiles": false, "graphql": {"user": {"username": "web", "id": "1",
            "is_private": true, "edge_followed_by": {"count": 10}, "edge_follow": {"count": 4},
            "edge_owner_to_timeline_media": {"count": 2, "page_info": {"has_next_page": false}, "edges": []}}}}""")
        val user = r.graphql!!.user!!
        assertEquals("web", user.username)
        assertEquals(10, user.edgeFollowedBy!!.count)
        assertEquals(false, user.edgeOwnerToTimelineMedia!!.pageInfo!!.hasNextPage)
    }
}
