/*
 * Passes warnings to android.util.Log; @JvmStatic lets Java call Logger.w statically.
 */
package com.naver.prismplayer.logger

import android.util.Log

object Logger {

    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
