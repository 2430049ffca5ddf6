/*
 * Tests HlsSegment's playlist text: a duration line, an optional byte range, then the URI, joined
 * by newlines.
 */
package com.naver.prismplayer.hls.segment

import org.junit.Assert.assertEquals
import org.junit.Test

class HlsSegmentTest {

    @Test
    fun playlistLines() {
        assertEquals("#EXTINF:4.000000,\nseg1.ts", HlsSegment("seg1.ts", durationSeconds = 4.0).toPlaylistString())
        // Without a duration, the first line is expected to be empty, before the URI.
        assertEquals("\nseg0.ts", HlsSegment("seg0.ts").toPlaylistString())
    }

    @Test
    fun byteRangeOffsetOnlyWhenNotContiguous() {
        val following = HlsSegment("v.ts", durationSeconds = 2.5, useByteRange = true,
                startByteOffset = 1000, segmentFileSize = 500, previousSegmentEndOffset = 999)
        assertEquals("#EXTINF:2.500000,\n#EXT-X-BYTERANGE:500\nv.ts", following.toPlaylistString())
        // Start 2000 does not follow end 999, so "@2000" is written; start 1000 does follow it, so
        // no offset is written.
        val jumping = HlsSegment("v.ts", useByteRange = true,
                startByteOffset = 2000, segmentFileSize = 500, previousSegmentEndOffset = 999)
        assertEquals("\n#EXT-X-BYTERANGE:500@2000\nv.ts", jumping.toPlaylistString())
    }
}
