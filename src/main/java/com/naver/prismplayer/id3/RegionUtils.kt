/*
 * Region comes from the default locale; isJapan ignores case and is false for null.
 */
package com.naver.prismplayer.id3

import java.util.Locale

object RegionUtils {

    /**
     * The device's region: the country of the default locale.
     */
    fun currentRegion(): String = Locale.getDefault().country

    fun isJapan(region: String?): Boolean = "JP".equals(region, true)
}
