/*
 * Picks the VodUri for an API stage. Version 3 always reads one map; any other version uses the
 * Japan or the default version-2 map, chosen by region. hmacOf returns the hmac of the version-2
 * entry for the current region. Each map is built lazily on first use, with one entry per ApiStage
 * value.
 */
package com.naver.prismplayer.api

import com.naver.prismplayer.PlayerApi.ApiStage
import com.naver.prismplayer.id3.RegionUtils
import com.naver.prismplayer.id3.VodUri

internal object VodPlayUri {

    private val playApi2Map: Map<ApiStage, VodUri> by lazy(PlayApi2MapInit)

    private val japanPlayApi2Map: Map<ApiStage, VodUri> by lazy(JapanPlayApi2MapInit)

    private val playApi3Map: Map<ApiStage, VodUri> by lazy(PlayApi3MapInit)

    /**
     * The region default is evaluated on each call. For example, version 1 with a Japan region
     * reads japanPlayApi2Map.
     */
    fun uriOf(apiStage: ApiStage, version: Int, region: String? = RegionUtils.currentRegion()): VodUri? =
            when (version) {
        3 -> playApi3Map[apiStage]
        else -> {
            if (RegionUtils.isJapan(region)) japanPlayApi2Map[apiStage]
            else playApi2Map[apiStage]
        }
    }

    fun hmacOf(apiStage: ApiStage): String? =
            uriOf(apiStage, 2)?.hmac()

    /**
     * The real addresses are not part of this source: each map and stage gets its own placeholder
     * address under the reserved example.com domain.
     */
    private fun placeholderMap(name: String): Map<ApiStage, VodUri> =
            ApiStage.values().associateWith { VodUri("https://${it.name.lowercase()}.$name.example.com/", it) }

    /**
     * This object is the lazy initializer, so under lazy's default synchronized mode the map is
     * built at most once.
     */
    private object PlayApi2MapInit : () -> Map<ApiStage, VodUri> {
        override fun invoke() = placeholderMap("play-api2")
    }

    private object JapanPlayApi2MapInit : () -> Map<ApiStage, VodUri> {
        override fun invoke() = placeholderMap("jp.play-api2")
    }

    private object PlayApi3MapInit : () -> Map<ApiStage, VodUri> {
        override fun invoke() = placeholderMap("play-api3")
    }
}
