/*
 * Tests PlayInfo.from: one JSON object is expected to give a one-element list, an array one
 * PlayInfo per element in order, and text that is neither an empty list.
 */
package com.naver.prismplayer.api.playinfo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayInfoTest {

    @Test
    fun fromObject() {
        val infos = PlayInfo.from("""
            {"errorCode":"E1","errorMessage":"bad","countryCode":"KR","tId":"t","transactionCreatedTime":12,
             "serverTime":"s","expireTime":"e","meta":{},"streams":[{},{}],"metaPolicy":[{}]}
        """)
        val info = infos.single()
        assertEquals("E1", info.errorCode)
        assertEquals("bad", info.errorMessage)
        assertEquals("KR", info.countryCode)
        assertEquals("t", info.tId)
        // The JSON number 12 is expected to arrive as a Long, hence 12L.
        assertEquals(12L, info.transactionCreatedTime)
        assertEquals("s", info.serverTime)
        assertEquals("e", info.expireTime)
        assertNotNull(info.meta)
        assertEquals(2, info.streams!!.size)
        assertEquals(1, info.metaPolicy!!.size)
        // videos is absent from the JSON, so it is expected to stay null rather than become an
        // empty object.
        assertNull(info.videos)
    }

    @Test
    fun fromArrayAndOtherText() {
        val infos = PlayInfo.from("""[{"countryCode":"KR"},{"countryCode":"JP"}]""")
        assertEquals(listOf("KR", "JP"), infos.map { it.countryCode })
        assertTrue(PlayInfo.from("").isEmpty())
    }
}
