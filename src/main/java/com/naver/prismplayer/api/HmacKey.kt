/*
 * Reads two strings from native code, each computed lazily the first time DEV or REAL is read.
 * Both initializers call init, which fills one shared Hmac holder with NativeSupport keys at
 * indices 0 and 1 from the configured key source, so the native lookup happens once for both
 * properties.
 */
package com.naver.prismplayer.api

import androidx.annotation.Keep
import com.naver.prismplayer.config.NativeKeys
import com.naver.prismplayer.nativesupport.NativeSupport

object HmacKey {

    private var hmac: Hmac? = null

    @JvmStatic
    val DEV: String by lazy(DevKeyInit)

    @JvmStatic
    val REAL: String by lazy(RealKeyInit)

    // Loads the real (index 0) and dev (index 1) keys from native code once.
    private fun init(): Boolean {
        if (hmac == null) {
            hmac = Hmac().apply {
                r = NativeSupport.getKey(NativeKeys.keyConfig.instance().keySource(), 0)
                d = NativeSupport.getKey(NativeKeys.keyConfig.instance().keySource(), 1)
            }
        }
        return hmac != null
    }

    private object DevKeyInit : () -> String {
        /**
         * A null key becomes an empty string, and lazy keeps that value for all later reads.
         */
        override fun invoke(): String = if (init()) hmac?.d ?: "" else ""
    }

    private object RealKeyInit : () -> String {
        override fun invoke(): String = if (init()) hmac?.r ?: "" else ""
    }

    @Keep
    private class Hmac {
        @Keep
        var r: String? = null

        @Keep
        var d: String? = null
    }
}
