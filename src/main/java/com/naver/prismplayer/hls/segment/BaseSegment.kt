/*
 * Base of playlist segments; each subclass renders its own playlist text.
 */
package com.naver.prismplayer.hls.segment

/**
 * A segment of a media playlist that writes its own playlist lines.
 */
abstract class BaseSegment {

    abstract fun toPlaylistString(): String
}
