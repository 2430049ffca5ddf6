/*
 * Pairs an address with its stage; hmac returns HmacKey.REAL for REAL and HmacKey.DEV otherwise.
 */
package com.naver.prismplayer.id3

import com.naver.prismplayer.PlayerApi.ApiStage
import com.naver.prismplayer.api.HmacKey

/**
 * One play-API address and the stage it belongs to.
 */
data class VodUri(val uri: String, val apiStage: ApiStage) {

    fun hmac(): String = if (apiStage == ApiStage.REAL) HmacKey.REAL else HmacKey.DEV
}
