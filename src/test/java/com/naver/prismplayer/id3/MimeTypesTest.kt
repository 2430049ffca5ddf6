/*
 * Tests MimeTypes: the type from a URL's extension, file name and extension parsing, type-family
 * checks, lookups in codec strings, and case-folded splits of a MIME type.
 */
package com.naver.prismplayer.id3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MimeTypesTest {

    @Test
    fun mimeTypeFromUrl() {
        // The query "?t=1" and fragment "#x" are expected to be cut off before the extension is
        // read.
        assertEquals(MimeTypes.APPLICATION_M3U8, MimeTypes.getMimeTypeFromUrl("https://a.com/v/master.m3u8?t=1#x"))
        // "x.isml/manifest" is expected to count as Smooth Streaming even though ".isml" is not
        // the last extension.
        assertEquals(MimeTypes.APPLICATION_SS, MimeTypes.getMimeTypeFromUrl("https://a.com/v/x.isml/manifest"))
        assertEquals(MimeTypes.APPLICATION_SS, MimeTypes.getMimeTypeFromUrl("https://a.com/v.isml"))
        assertEquals(MimeTypes.VIDEO_MP4, MimeTypes.getMimeTypeFromUrl("https://a.com/v.mp4"))
        // An unknown extension, a trailing slash and a trailing dot all fall back to BINARY.
        assertEquals(MimeTypes.BINARY, MimeTypes.getMimeTypeFromUrl("https://a.com/v.nosuchext"))
        assertEquals(MimeTypes.BINARY, MimeTypes.getMimeTypeFromUrl("https://a.com/v/"))
        assertEquals(MimeTypes.BINARY, MimeTypes.getMimeTypeFromUrl("https://a.com/file."))
    }

    @Test
    fun fileNameAndExtension() {
        // '?' and '#' end the path first, so their slashes don't count: the result is "b.mpd", not
        // "g".
        assertEquals("b.mpd", MimeTypes.getFileName("https://a.com/x/b.mpd?q=/c#f/g"))
        assertNull(MimeTypes.getFileName("https://a.com/my file.mp4"))
        assertNull(MimeTypes.getFileName(""))
        assertEquals("mpd", MimeTypes.getFileExtension("https://a.com/x/b.mpd?q=1"))
        // A trailing dot gives an empty extension, while no dot at all gives null.
        assertEquals("", MimeTypes.getFileExtension("https://a.com/file."))
        assertNull(MimeTypes.getFileExtension("https://a.com/file"))
    }

    @Test
    fun trackTypeChecks() {
        assertTrue(MimeTypes.isAudio(MimeTypes.AUDIO_AAC))
        assertTrue(MimeTypes.isVideo(MimeTypes.VIDEO_H264))
        assertTrue(MimeTypes.isText(MimeTypes.TEXT_VTT))
        // TTML sits under application/ yet is expected to count as text; MPD does not.
        assertTrue(MimeTypes.isText(MimeTypes.APPLICATION_TTML))
        assertFalse(MimeTypes.isText(MimeTypes.APPLICATION_MPD))
        assertTrue(MimeTypes.isApplication(MimeTypes.APPLICATION_MPD))
        assertFalse(MimeTypes.isApplication(MimeTypes.TEXT_VTT))
    }

    @Test
    fun mediaMimeTypesFromCodecs() {
        val codecs = "avc1.64001f, mp4a.40.2"
        // Each lookup is expected to find its own codec in the comma-separated list, whatever its
        // position.
        assertEquals(MimeTypes.AUDIO_AAC, MimeTypes.getAudioMediaMimeType(codecs))
        assertEquals(MimeTypes.VIDEO_H264, MimeTypes.getVideoMediaMimeType(codecs))
        assertNull(MimeTypes.getAudioMediaMimeType("avc1.64001f"))
        assertNull(MimeTypes.getVideoMediaMimeType(null))
    }

    @Test
    fun topLevelTypeAndSubtype() {
        assertEquals("video", MimeTypes.getTopLevelType("Video/MP4"))
        assertEquals("mp4", MimeTypes.getSubtype("Video/MP4"))
        assertNull(MimeTypes.getTopLevelType("video"))
        assertNull(MimeTypes.getSubtype("a/b/c"))
        assertNull(MimeTypes.getSubtype(null))
    }
}
