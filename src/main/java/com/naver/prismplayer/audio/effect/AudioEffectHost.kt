/*
 * The contract only: an implementation owns audioProcessors and takes listeners, effect parameters
 * and a bypass flag; playbackLooper is nullable, so an implementation must cope with having no
 * looper.
 */
package com.naver.prismplayer.audio.effect

import android.os.Looper
import com.naver.prismplayer.player.AnalyticsEvent
import com.naver.prismplayer.player.PlayerEvent

/**
 * Holds the audio processors of a player and passes settings on to them.
 */
interface AudioEffectHost {

    /**
     * The looper of the playback thread, on which the processors run.
     */
    var playbackLooper: Looper?

    var eventListener: ((PlayerEvent) -> Unit)?

    var analyticsEventListener: ((AnalyticsEvent) -> Unit)?

    val audioProcessors: Array<AudioProcessorCompat>

    fun applyParams(params: Set<AudioEffectParams>?)

    fun setBypass(bypass: Boolean)
}
