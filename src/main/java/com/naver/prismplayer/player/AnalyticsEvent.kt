package com.naver.prismplayer.player

/**
 * An event that a player part reports for analytics.
 */
interface AnalyticsEvent
