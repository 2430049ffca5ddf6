/*
 * Namespace for play-API types; it holds only the ApiStage enum.
 */
package com.naver.prismplayer

object PlayerApi {

    /**
     * The play-API stages; each has its own addresses and HMAC key.
     */
    enum class ApiStage {
        DEV,
        REAL
    }
}
