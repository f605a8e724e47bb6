/*
 * Parses hand-written JSON replies with a plain Moshi instance and feeds them to ProfileMapper and
 * PostsMapper. The profile case checks that counts are kept as numbers and also shortened for
 * display. The posts case checks which media types survive, which URL each post points at and
 * which image is its thumbnail.
 */
package com.tordafen.reports.uudett.mapper

import com.squareup.moshi.Moshi
import com.tordafen.reports.uudett.model.PostItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import p1.network.respo.account.UBR
import p1.network.respo.media.MBR

/** The profile and the posts as the detail screen shows them, from the API's replies. */
class MappersTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun profileKeepsRawCountsAndShowsThemShort() {
        val reply = moshi.adapter(UBR::class.java).fromJson("""{"user": {"pk": 7, "username": "ana", "media_count": 999,
            "follower_count": 12345, "following_count": 2500000, "hd_profile_pic_url_info": {"url": "hd"}}}""")!!
        val profile = runBlocking { ProfileMapper().map(reply) }
        // 999 stays as written, 12345 becomes 12.3K and 2500000 becomes 2.5M.
        assertEquals(listOf("999", "12.3K", "2.5M"), listOf(profile.media_count, profile.follower_count, profile.following_count))
        assertEquals(12345L to 2500000L, profile.follower_count_number to profile.following_count_number)
        assertEquals("hd", profile.txt_hd_profile_pic_url)
    }

    @Test
    fun postsMapImagesVideosAndCarouselsAndSkipOtherTypes() {
        // Builds the image_versions2 fragment with one candidate per URL, in the order given.
        fun images(vararg urls: String) = """"image_versions2": {"candidates": [${urls.joinToString { """{"url": "$it"}""" }}]}"""
        val reply = moshi.adapter(MBR::class.java).fromJson("""{"items": [
            {"id": "a", "media_type": 1, ${images("a1", "a2")}},
            {"id": "b", "media_type": 2, ${images("b1")}, "video_versions": [{"url": "b.mp4"}]},
            {"id": "c", "media_type": 8, "carousel_media": [{"id": "c1", "media_type": 2, ${images("c1a", "c1b")}, "video_versions": [{"url": "c1.mp4"}]},
                {"id": "c2", "media_type": 1, ${images("c2")}}, {"id": "c3", "media_type": 5}]},
            {"id": "d", "media_type": 5}]}""")!!
        val posts = runBlocking { PostsMapper().map(reply) }
        // Post d, of media type 5, is dropped, while types 1, 2 and 8 are kept.
        assertEquals(listOf("a", "b", "c"), posts.map { it.media_id })
        // The thumbnail is the last candidate: a2 out of a1 and a2. For the carousel it is c1b,
        // the last candidate of its first child.
        assertEquals(listOf("a2", "b1", "c1b"), posts.map { it.thumbnail })
        assertEquals(listOf(false to false, true to false, false to true), posts.map { it.isReel to it.isCaurasel })
        assertEquals(listOf(PostItem("a1", "1", "a")), posts[0].url_list)
        // A video post points at its video URL, not at its image.
        assertEquals(listOf(PostItem("b.mp4", "2", "b")), posts[1].url_list)
        // Child c3, of type 5, is skipped inside the carousel too.
        assertEquals(listOf(PostItem("c1.mp4", "2", "c1"), PostItem("c2", "1", "c2")), posts[2].url_list)
    }
}
