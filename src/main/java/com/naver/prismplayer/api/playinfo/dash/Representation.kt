/*
 * Models one DASH representation: its format, protection, time offset, event streams and segment
 * addressing. The single segmentInfo field holds the addressing, and the three typed getters
 * expose it as whichever kind it is.
 */
package com.naver.prismplayer.api.playinfo.dash

import com.naver.prismplayer.ContentProtection
import com.naver.prismplayer.media.track.Format

class Representation(
    val id: String,
    val baseURL: BaseURL? = null,
    val track: Format,
    val contentProtections: List<ContentProtection>? = null,
    val presentationTimeOffsetUs: Long = 0,
    val inbandEventStreams: List<Descriptor>? = null,
    val segmentInfo: SegmentInfo? = null,
    val manifestUrl: String? = null
) {

    companion object {
        const val REVISION_ID_DEFAULT: Long = -1
    }

    val segmentList: SegmentList?
        get() {
            // The safe cast gives null, not an exception, when segmentInfo is null or another
            // kind.
            return segmentInfo as? SegmentList
        }

    val segmentTemplate: SegmentTemplate?
        get() {
            return segmentInfo as? SegmentTemplate
        }

    val singleSegmentBase: SingleSegmentBase?
        get() {
            return segmentInfo as? SingleSegmentBase
        }

    /**
     * Computed once on first read, which stays correct because segmentInfo is immutable; any other
     * SegmentInfo kind gives false.
     */
    val isSegmented by lazy {
        segmentInfo != null && (
                segmentInfo is SingleSegmentBase ||
                        segmentInfo is SegmentTemplate ||
                        segmentInfo is SegmentList
                )
    }
}
