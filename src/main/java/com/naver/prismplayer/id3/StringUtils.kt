/*
 * Ends may overlap: "a" counts as wrapped by prefix "a" and suffix "a".
 */
package com.naver.prismplayer.id3

object StringUtils {

    fun isWrapped(text: String, prefix: String, suffix: String): Boolean =
            text.startsWith(prefix) && text.endsWith(suffix)
}
