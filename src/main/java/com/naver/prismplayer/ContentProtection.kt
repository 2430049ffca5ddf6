package com.naver.prismplayer

/**
 * A DASH content-protection descriptor.
 */
data class ContentProtection(val schemeIdUri: String, val value: String?)
