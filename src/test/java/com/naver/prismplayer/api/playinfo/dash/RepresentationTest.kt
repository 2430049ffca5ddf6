/*
 * Tests Representation's typed SegmentInfo views: the view matching the subclass returns the same
 * instance, the others return null, and isSegmented is true only for the three known kinds.
 */
package com.naver.prismplayer.api.playinfo.dash

import com.naver.prismplayer.media.track.Format
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RepresentationTest {

    /**
     * Id "1" and an empty Format are fixed; only segmentInfo changes between cases.
     */
    private fun representation(segmentInfo: SegmentInfo?) = Representation("1", track = Format(), segmentInfo = segmentInfo)

    @Test
    fun segmentViewsFollowSegmentInfoKind() {
        val list = SegmentList()
        representation(list).run {
            assertSame(list, segmentList)
            assertNull(segmentTemplate)
            assertNull(singleSegmentBase)
            assertTrue(isSegmented)
        }
        val template = SegmentTemplate()
        assertSame(template, representation(template).segmentTemplate)
        assertTrue(representation(template).isSegmented)
        val base = SingleSegmentBase()
        assertSame(base, representation(base).singleSegmentBase)
        assertTrue(representation(base).isSegmented)
    }

    @Test
    fun notSegmentedWithoutKnownSegmentInfo() {
        assertFalse(representation(null).isSegmented)
        // An anonymous subclass is none of the three kinds, so it is expected to count as
        // unsegmented, with null views.
        representation(object : SegmentInfo() {}).run {
            assertFalse(isSegmented)
            assertNull(segmentList)
        }
    }
}
