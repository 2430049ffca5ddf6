/*
 * Tests VodPlayUri: uriOf is expected to pick an address by stage, version and region, giving
 * Japan its own version-2 address and using the default locale's region when none is passed.
 */
package com.naver.prismplayer.api

import com.naver.prismplayer.PlayerApi.ApiStage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.util.Locale

class VodPlayUriTest {

    /**
     * Saved at construction so restoreLocale can undo Locale.setDefault, which changes
     * process-wide state.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun uriOfPicksMapByVersionAndRegion() {
        val v2 = VodPlayUri.uriOf(ApiStage.REAL, 2, "KR")!!
        val japan = VodPlayUri.uriOf(ApiStage.REAL, 2, "jp")!!
        val v3 = VodPlayUri.uriOf(ApiStage.REAL, 3, "JP")!!
        assertEquals(setOf(ApiStage.REAL), setOf(v2.apiStage, japan.apiStage, v3.apiStage))
        assertEquals(3, setOf(v2.uri, japan.uri, v3.uri).size)
        // Version 3 is expected to ignore region, and version 1 with a null region to give the KR
        // version-2 address.
        assertEquals(v3, VodPlayUri.uriOf(ApiStage.REAL, 3, "KR"))
        assertEquals(v2, VodPlayUri.uriOf(ApiStage.REAL, 1, null))
        assertNotEquals(v2.uri, VodPlayUri.uriOf(ApiStage.DEV, 2, "KR")!!.uri)

        Locale.setDefault(Locale.JAPAN)
        assertEquals(japan, VodPlayUri.uriOf(ApiStage.REAL, 2))
        Locale.setDefault(Locale.KOREA)
        assertEquals(v2, VodPlayUri.uriOf(ApiStage.REAL, 2))
    }

    @Test
    fun hmacOfIsEmptyWithoutNativeKeys() {
        // keyConfig keeps its default, whose keySource is null, and each stage is expected to give
        // an empty key rather than null.
        assertEquals("", VodPlayUri.hmacOf(ApiStage.DEV))
        assertEquals("", VodPlayUri.hmacOf(ApiStage.REAL))
    }
}
