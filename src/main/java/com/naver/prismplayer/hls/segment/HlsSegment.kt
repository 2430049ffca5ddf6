/*
 * Holds one HLS media segment and renders it as playlist lines: an optional #EXTINF duration, an
 * optional #EXT-X-BYTERANGE, then the path.
 */
package com.naver.prismplayer.hls.segment

import com.google.android.exoplayer2.C
import java.util.Locale

internal class HlsSegment(
    val path: String,
    // C.TIME_UNSET and -1 mark unset values
    val startTimeMs: Long = C.TIME_UNSET,
    var durationSeconds: Double = C.TIME_UNSET.toDouble(),
    val useByteRange: Boolean = false,
    val startByteOffset: Long = -1L,
    val segmentFileSize: Long = -1L,
    val previousSegmentEndOffset: Long = -1L,
) : BaseSegment() {

    override fun toPlaylistString(): String {
        return StringBuilder().apply {
            // Zero or negative durations, including the unset default, omit #EXTINF; 4.0 prints
            // "#EXTINF:4.000000,".
            if (durationSeconds > 0) {
                append("#EXTINF:${String.format(Locale.US, "%.6f", durationSeconds)},")
            }
            if (useByteRange) {
                append("\n#EXT-X-BYTERANGE:")
                append(segmentFileSize)
                // Previous end 999 with start 1000 omits the offset, while start 2000 writes
                // "@2000".
                if (previousSegmentEndOffset + 1 != startByteOffset) {
                    append("@${startByteOffset}")
                }
            }
            append('\n')
            append(path)
        }.toString()
    }
}
