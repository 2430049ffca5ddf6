/*
 * Tests DownloadItem.toByteArray: UTF-8 JSON with one key per field, URIs and the file as strings,
 * the map as an object, protections and captions as arrays, the type by name, and no key for a
 * null.
 */
package com.naver.prismplayer.download

import android.net.Uri
import com.naver.prismplayer.ContentProtection
import com.naver.prismplayer.MediaText
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadItemJsonTest {

    @Test
    fun writesItemAsJson() {
        // The Korean title checks that non-ASCII text survives the UTF-8 round trip.
        val item = DownloadItem(Uri.parse("https://example.com/v.mpd"), File("/data/v"), "abc", "제목", null,
                720, 2_000_000L, true, mapOf("token" to "t"),
                listOf(ContentProtection("urn:mpeg:dash:mp4protection:2011", null)),
                listOf(MediaText(Uri.parse("https://example.com/ko.vtt"), "ko")), DownloadType.DASH)
        val json = JSONObject(String(item.toByteArray(), Charsets.UTF_8))
        assertEquals("https://example.com/v.mpd", json.getString("uri"))
        assertEquals("/data/v", json.getString("file"))
        assertEquals("제목", json.getString("title"))
        // coverImageUri was null, so the key is expected to be absent rather than set to JSON
        // null.
        assertFalse(json.has("coverImageUri"))
        assertEquals(720, json.getInt("resolution"))
        assertEquals(2_000_000L, json.getLong("bitrate"))
        assertEquals(true, json.getBoolean("licenseRequired"))
        assertEquals("t", json.getJSONObject("secureParameters").getString("token"))
        val protection = json.getJSONArray("contentProtections").getJSONObject(0)
        assertEquals("urn:mpeg:dash:mp4protection:2011", protection.getString("schemeIdUri"))
        // A null inside a nested object, here the protection's value, also drops its key.
        assertFalse(protection.has("value"))
        val text = json.getJSONArray("mediaTexts").getJSONObject(0)
        assertEquals("https://example.com/ko.vtt", text.getString("uri"))
        assertEquals("ko", text.getString("language"))
        assertEquals("DASH", json.getString("downloadType"))
    }

    @Test
    fun nullsLeaveKeysOut() {
        // Every nullable field is null; coverImageUri, not listed below, is covered by the first
        // test.
        val item = DownloadItem(Uri.parse("file:///v.mp4"), null, null, null, null, 0, 0, false, null, null, null,
                DownloadType.PROGRESSIVE)
        val json = JSONObject(String(item.toByteArray(), Charsets.UTF_8))
        listOf("file", "md5", "title", "secureParameters", "contentProtections", "mediaTexts").forEach {
            assertFalse(it, json.has(it))
        }
    }
}
