package com.naver.prismplayer.cookie

import com.naver.prismplayer.config.NativeKeys
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class CookieSynchronizerTest {

    private val page = URI("https://www.example.com/watch")

    @After
    fun clearCookies() {
        // NativeKeys.cookie is process-wide, so it is reset to keep these cookies out of other
        // tests.
        NativeKeys.cookie = NativeKeys.CookieConfig { null }
    }

    @Test
    fun cookieHeaderFollowsConfiguredCookies() {
        NativeKeys.cookie = NativeKeys.CookieConfig { mapOf("example.com" to "a=1; b=2", "other.org" to "c=3") }
        assertEquals("a=1; b=2", CookieSynchronizer.getCookieHeader(page))
        assertEquals("c=3", CookieSynchronizer.getCookieHeader(URI("https://other.org/")))
        assertNull(CookieSynchronizer.getCookieHeader(URI("https://example.net/")))

        NativeKeys.cookie = NativeKeys.CookieConfig { mapOf("example.com" to "a=9") }
        assertEquals("a=9", CookieSynchronizer.getCookieHeader(page))

        NativeKeys.cookie = NativeKeys.CookieConfig { throw IllegalStateException("no cookies") }
        // The provider throws; "a=9" is expected to stay, and the message to be logged under the
        // CookieManager tag.
        assertEquals("a=9", CookieSynchronizer.getCookieHeader(page))
        assertTrue(ShadowLog.getLogsForTag("CookieManager").single().msg.contains("no cookies"))

        NativeKeys.cookie = NativeKeys.CookieConfig { null }
        // Null, unlike a throw, is expected to clear the cookies.
        assertNull(CookieSynchronizer.getCookieHeader(page))
    }
}
