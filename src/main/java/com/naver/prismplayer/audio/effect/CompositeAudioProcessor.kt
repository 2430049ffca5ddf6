/*
 * Presents an array of audio processors, each built from a factory with the initial effect params,
 * as one effect host. Listener assignments are copied to every processor. Params and bypass
 * changes are sent to all processors on the playback thread through a handler tied to the current
 * looper. When no looper is set, they run on the caller's thread.
 */
package com.naver.prismplayer.audio.effect

import android.os.Handler
import android.os.Looper
import com.naver.prismplayer.player.AnalyticsEvent
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.utils.postOrRun

class CompositeAudioProcessor(
    factories: Array<AudioProcessorCompat.Factory>,
    audioEffectParams: Set<AudioEffectParams>?
) : AudioEffectHost {

    private var playbackHandler: Handler? = null

    override var playbackLooper: Looper? = null
        set(value) {
            if (field != value) {
                field = value
                // A handler is rebuilt only when the looper actually changes, and a null looper
                // clears it so later changes run inline.
                playbackHandler = if (value != null) Handler(value) else null
            }
        }

    override var eventListener: ((PlayerEvent) -> Unit)? = null
        set(value) {
            if(field != value) {
                field = value
                // Each processor's listener is overwritten with the new value, including null.
                audioProcessors.forEach {
                    it.eventListener = value
                }
            }
        }

    override var analyticsEventListener: ((AnalyticsEvent) -> Unit)? = null
        set(value) {
            if(field != value) {
                field = value
                audioProcessors.forEach {
                    it.analyticsEventListener = value
                }
            }
        }

    /**
     * Processors are created once at construction, one per factory in the same order, and the
     * array never changes afterwards.
     */
    override val audioProcessors: Array<AudioProcessorCompat> = Array(factories.size) {
        factories[it].create(audioEffectParams)
    }

    private fun applyParamsToAll(params: Set<AudioEffectParams>?) {
        audioProcessors.forEach {
            it.applyParams(params)
        }
    }

    private fun applyBypassToAll(bypass: Boolean) {
        audioProcessors.forEach {
            it.setBypass(bypass)
        }
    }

    // Applied directly on the playback thread; otherwise posted to it when a handler exists.
    override fun applyParams(params: Set<AudioEffectParams>?) {
        if (Looper.myLooper() == playbackLooper) {
            applyParamsToAll(params)
            return
        }
        // post returns a non-null Boolean, so the fallback runs only when no handler exists.
        playbackHandler?.post {
            applyParamsToAll(params)
        } ?: kotlin.run {
            applyParamsToAll(params)
        }
    }

    private var bypassAudioBuffer = false

    override fun setBypass(bypass: Boolean) {
        updateBypass(bypass)
    }

    private fun updateBypass(bypass: Boolean) {
        // Repeated requests with the same value are dropped, and the flag changes on the caller's
        // thread before the processors are updated.
        if (bypassAudioBuffer != bypass) {
            bypassAudioBuffer = bypass
            playbackHandler?.postOrRun {
                applyBypassToAll(bypass)
            } ?: kotlin.run {
                applyBypassToAll(bypass)
            }
        }
    }
}
