/*
 * Builds a Cookie header value for a URI from cookies kept in configuration, which are mirrored
 * into a lazily created in-memory java.net.CookieManager. Every header request first refreshes
 * that store. The configured map is read, and only when it differs from the last map seen is the
 * store cleared and refilled. cachedCookies and the store are touched only while holding LOCK.
 */
package com.naver.prismplayer.cookie

import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.config.NativeKeys
import java.net.CookieManager
import java.net.URI

internal object CookieSynchronizer {
    private const val TAG = "CookieManager"
    private val LOCK = Any()
    private var cachedCookies: Map<String, String>? = null
    private val manager by lazy { CookieManager() }

    /**
     * Returns null when the store has no cookie for the URI; if every cookie has expired the
     * result is an empty string, not null.
     */
    fun getCookieHeader(uri: URI): String? {
        invalidateCookies()
        return synchronized(LOCK) {
            manager.cookieStore.get(uri)
                .takeUnless { it.isNullOrEmpty() }
                ?.asSequence()
                ?.filter { !it.hasExpired() }
                ?.joinToString("; ")
        }
    }

    internal fun invalidateCookies() {
        synchronized(LOCK) {
            runCatching { NativeKeys.cookie.read() }
                .onFailure { e ->
                    Logger.w(TAG, "invalidateCookies : Getting cookies from configuration failed!! thread = ${Thread.currentThread().name}, e = $e")
                }
                // on failure the cached cookies are kept as they are
                .getOrDefault(cachedCookies)
                .let { newCookies ->
                    if (newCookies != cachedCookies) {
                        // A null map read after a non-null one still counts as a change, leaving
                        // the store empty.
                        cachedCookies = newCookies
                        // Clearing first keeps cookies dropped from the new map from lingering.
                        manager.cookieStore.removeAll()
                        newCookies?.run(CookieConverter::toHttpCookies)
                            ?.forEach { cookie -> manager.cookieStore.add(null, cookie) }
                    }
                }
        }
    }
}
