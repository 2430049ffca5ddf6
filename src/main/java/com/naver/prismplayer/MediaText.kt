package com.naver.prismplayer

import android.net.Uri

/**
 * A caption track.
 */
data class MediaText(val uri: Uri, val language: String?)
