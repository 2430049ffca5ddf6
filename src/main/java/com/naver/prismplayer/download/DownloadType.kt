/*
 * Three download kinds: one progressive file, an HLS stream or DASH.
 */
package com.naver.prismplayer.download

/**
 * The kind of media that a download holds.
 */
enum class DownloadType {
    PROGRESSIVE,
    HLS,
    DASH
}
