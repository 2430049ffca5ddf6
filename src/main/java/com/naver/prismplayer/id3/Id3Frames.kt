/*
 * Flattens ID3 metadata frames into string maps. Private frames whose owner starts with "naver"
 * (any case) start with an encoding byte, followed by entries split on "#VALUE#", each holding
 * "#KEY#" between key and value. Other frames are read as UTF-8 "key: value" text.
 */
package com.naver.prismplayer.id3

import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.metadata.PrivateFrame
import com.naver.prismplayer.metadata.TextFrame

const val NOW_ENCODING_BIT_UTF8: Byte = 3

const val NOW_ENCODING_BIT_US_ASCII: Byte = 0

/**
 * A later frame overwrites an earlier one with the same key, and null is returned instead of an
 * empty map.
 */
fun fromMetadataList(metadata: List<Metadata>): Map<String, String>? {
    val meta = mutableMapOf<String, String>()
    metadata.forEach {
        if (it is PrivateFrame) {
            if (it.owner.startsWith("naver", true)) {
                meta += it.data.decodeEncodedString().toPrivateFrameMeta()
            }
        } else if (it is TextFrame) {
            meta[it.key] = it.value
        }
    }
    return if (meta.isEmpty()) null else meta
}

private val NON_PRIVATE_FRAME_TOKEN_REGEX = ":\\s+".toRegex()
private val PREFIX_FRAME_VALUE_REGEX = "^value=".toRegex()

internal fun String.toNonPrivateFrameMeta(): Map<String, String> {
    val meta = mutableMapOf<String, String>()
    // With limit = 2, any later ": " stays inside the value, so "a: value=b: c" gives a -> "b: c".
    val tokens = this.split(NON_PRIVATE_FRAME_TOKEN_REGEX, limit = 2)
    if (tokens.size == 2) {
        val (key, value) = tokens
        meta[key] = value.replace(PREFIX_FRAME_VALUE_REGEX, "")
    }
    return meta
}

private fun ByteArray.decodeUtf8(): String {
    return String(this, Charsets.UTF_8)
}

internal fun ByteArray.toNowMeta(id: String): Map<String, String> {
    return when (id) {
        "PRIV" -> this.decodeEncodedString().toPrivateFrameMeta()
        else -> decodeUtf8().toNonPrivateFrameMeta()
    }
}

internal fun String.toPrivateFrameMeta(
        valueToken: String = "#VALUE#",
        keyToken: String = "#KEY#"): Map<String, String> {
    if (this.isEmpty()) {
        return emptyMap()
    }

    val meta = mutableMapOf<String, String>()
    this.split(valueToken).forEach {
        val tokens = it.split(keyToken)
        // Segments with no "#KEY#" or with more than one are dropped, including the empty segment
        // left by a leading "#VALUE#".
        if (tokens.size == 2) {
            val (key, value) = tokens
            meta[key] = value
        }
    }
    return meta
}

// The first byte holds the text encoding of the remaining bytes.
private fun ByteArray.decodeEncodedString(): String {
    if (this.isEmpty()) {
        return ""
    }
    val byteArray = this.copyOfRange(1,this.size)
    // Any encoding byte other than 0 or 3 falls back to UTF-16.
    return when(this[0]) {
        NOW_ENCODING_BIT_US_ASCII -> String(byteArray, Charsets.US_ASCII)
        NOW_ENCODING_BIT_UTF8 -> String(byteArray, Charsets.UTF_8)
        else -> String(byteArray, Charsets.UTF_16)
    }
}
