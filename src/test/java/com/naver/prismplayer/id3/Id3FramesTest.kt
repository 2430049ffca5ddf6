/*
 * Tests the ID3 helpers: accepted private frames split into pairs at #VALUE# and then #KEY#, text
 * frames copied as they are, and null when nothing matched.
 */
package com.naver.prismplayer.id3

import com.naver.prismplayer.metadata.PrivateFrame
import com.naver.prismplayer.metadata.TextFrame
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class Id3FramesTest {

    /**
     * Prepends the encoding byte that is read ahead of the text.
     */
    private fun encoded(encoding: Byte, text: String, charset: java.nio.charset.Charset) =
            byteArrayOf(encoding) + text.toByteArray(charset)

    @Test
    fun fromMetadataListKeepsOwnPrivateFramesAndTextFrames() {
        // "a#KEY#1#VALUE#b#KEY#2#VALUE#bad" splits into three pieces; "bad" has no #KEY#, so only
        // a=1 and b=2 are expected.
        val meta = fromMetadataList(listOf(
                PrivateFrame("NAVER.com", encoded(NOW_ENCODING_BIT_UTF8, "a#KEY#1#VALUE#b#KEY#2#VALUE#bad", Charsets.UTF_8)),
                PrivateFrame("naver", encoded(NOW_ENCODING_BIT_US_ASCII, "c#KEY#3", Charsets.US_ASCII)),
                PrivateFrame("other.com", encoded(NOW_ENCODING_BIT_UTF8, "x#KEY#9", Charsets.UTF_8)),
                TextFrame("TIT2", "title")
        ))
        assertEquals(mapOf("a" to "1", "b" to "2", "c" to "3", "TIT2" to "title"), meta)
    }

    @Test
    fun fromMetadataListIsNullWhenNothingMatched() {
        assertNull(fromMetadataList(listOf(PrivateFrame("other", encoded(3, "x#KEY#9", Charsets.UTF_8)))))
        assertNull(fromMetadataList(emptyList()))
    }

    @Test
    fun toNowMetaByFrameId() {
        assertEquals(mapOf("k" to "v"), encoded(1, "k#KEY#v", Charsets.UTF_16).toNowMeta("PRIV"))
        // The TXXX text is expected to split at ": value=", giving key "title" and value "a: b".
        assertEquals(mapOf("title" to "a: b"), "title: value=a: b".toByteArray().toNowMeta("TXXX"))
        assertEquals(emptyMap<String, String>(), "no separator".toByteArray().toNowMeta("TXXX"))
    }
}
