/*
 * Tests CompositeAudioProcessor: processors built in factory order from the initial parameters,
 * listeners copied to each, and applyParams and setBypass run on the playback looper's thread once
 * it is set, inline when already on it, on the caller when unset, with only bypass changes passed
 * on.
 */
package com.naver.prismplayer.audio.effect

import android.os.Handler
import android.os.HandlerThread
import com.naver.prismplayer.player.AnalyticsEvent
import com.naver.prismplayer.player.PlayerEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompositeAudioProcessorTest {

    /**
     * A params object with no content, compared by identity in the expected sets.
     */
    private object Loud : AudioEffectParams

    /** Records each call with the thread it ran on. */
    private class RecordingProcessor(val name: String, val initialParams: Set<AudioEffectParams>?) : AudioProcessorCompat {
        /**
         * Each entry pairs the argument, a params set or a bypass Boolean, with the thread that
         * made the call.
         */
        val calls = mutableListOf<Pair<Any?, Thread>>()
        override var eventListener: ((PlayerEvent) -> Unit)? = null
        override var analyticsEventListener: ((AnalyticsEvent) -> Unit)? = null
        override fun applyParams(params: Set<AudioEffectParams>?) { calls += params to Thread.currentThread() }
        override fun setBypass(bypass: Boolean) { calls += bypass to Thread.currentThread() }
    }

    /**
     * JUnit makes a new instance per test, so each test starts its own thread.
     */
    private val playbackThread = HandlerThread("playback").apply { start() }

    private fun composite() = CompositeAudioProcessor(
            arrayOf(AudioProcessorCompat.Factory { RecordingProcessor("a", it) },
                    AudioProcessorCompat.Factory { RecordingProcessor("b", it) }),
            setOf(Loud))

    private val CompositeAudioProcessor.recorders get() = audioProcessors.map { it as RecordingProcessor }

    @After
    fun quit() {
        playbackThread.quit()
    }

    @Test
    fun buildsProcessorsAndHandsListenersOn() {
        val host = composite()
        assertEquals(listOf("a", "b"), host.recorders.map { it.name })
        host.recorders.forEach { assertEquals(setOf(Loud), it.initialParams) }
        val listener: (PlayerEvent) -> Unit = {}
        val analytics: (AnalyticsEvent) -> Unit = {}
        host.eventListener = listener
        host.analyticsEventListener = analytics
        host.recorders.forEach {
            assertSame(listener, it.eventListener)
            assertSame(analytics, it.analyticsEventListener)
        }
    }

    @Test
    fun applyParamsRunsOnPlaybackThread() {
        val host = composite()
        val caller = Thread.currentThread()
        host.applyParams(null)
        // No looper is set yet, so the call is expected to run directly on the test's thread.
        assertEquals(listOf(null to caller), host.recorders[0].calls)

        host.playbackLooper = playbackThread.looper
        host.applyParams(setOf(Loud))
        // Posted work is checked only after idle() on the looper's shadow, which returns once the
        // queued work has run.
        shadowOf(playbackThread.looper).idle()
        assertEquals(setOf(Loud) to playbackThread, host.recorders[1].calls.last())

        var appliedAtOnce = false
        Handler(playbackThread.looper).post {
            host.applyParams(emptySet())
            // True only if the call had already run when applyParams returned, meaning it ran
            // inline rather than being queued behind this task.
            appliedAtOnce = host.recorders[0].calls.last() == emptySet<AudioEffectParams>() to playbackThread
        }
        shadowOf(playbackThread.looper).idle()
        assertEquals(true, appliedAtOnce)
    }

    @Test
    fun setBypassPassesOnlyChanges() {
        val host = composite()
        host.playbackLooper = playbackThread.looper
        // Of true, true, false and false, only the two changes are expected to pass, so each
        // processor records two calls.
        listOf(true, true, false, false).forEach(host::setBypass)
        shadowOf(playbackThread.looper).idle()
        host.recorders.forEach {
            assertEquals(listOf(true to playbackThread, false to playbackThread), it.calls)
        }
    }
}
