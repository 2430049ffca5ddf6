/*
 * Contract for one caller-supplied processor: a Factory builds it from the initial effect
 * parameters, possibly null, then it takes listeners, parameter updates and bypass changes.
 */
package com.naver.prismplayer.audio.effect

import com.naver.prismplayer.player.AnalyticsEvent
import com.naver.prismplayer.player.PlayerEvent

/**
 * An audio processor that the library's caller hands in through a [Factory].
 */
interface AudioProcessorCompat {

    var eventListener: ((PlayerEvent) -> Unit)?

    var analyticsEventListener: ((AnalyticsEvent) -> Unit)?

    fun applyParams(params: Set<AudioEffectParams>?)

    fun setBypass(bypass: Boolean)

    fun interface Factory {
        fun create(params: Set<AudioEffectParams>?): AudioProcessorCompat
    }
}
