/*
 * Stand-in for the native key library, which is not part of this source and hides its keys on
 * purpose. It holds, decodes and makes no key: every lookup answers null.
 */
package com.naver.prismplayer.nativesupport

object NativeSupport {

    @JvmStatic
    fun getKey(source: String?, index: Int): String? = null
}
