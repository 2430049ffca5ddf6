/*
 * On the handler's thread the block ends before postOrRun returns; from any other thread it runs
 * later.
 */
package com.naver.prismplayer.utils

import android.os.Handler
import android.os.Looper

/**
 * Runs [block] at once on the handler's own thread, else posts it to the handler.
 */
fun Handler.postOrRun(block: () -> Unit) {
    if (Looper.myLooper() == looper) block() else post(block)
}
