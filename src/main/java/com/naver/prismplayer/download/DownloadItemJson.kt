/*
 * Serializes a DownloadItem into the UTF-8 bytes of one JSON object, with one key per property.
 * toByteArray is the public entry point, and toJsonObject fills the object. Shared helpers write
 * the URIs and strings, and MediaJsonMapper converts each content protection and media text entry.
 */
package com.naver.prismplayer.download

import com.naver.prismplayer.MediaJsonMapper
import com.naver.prismplayer.utils.putString
import com.naver.prismplayer.utils.putUri
import com.naver.prismplayer.utils.toJson
import com.naver.prismplayer.utils.toJsonArray
import org.json.JSONObject

/**
 * These strings are the field names in the written JSON, so any reader must use the same names.
 */
private const val JSON_KEY_URI = "uri"
private const val JSON_KEY_FILE = "file"
private const val JSON_KEY_MD5 = "md5"
private const val JSON_KEY_TITLE = "title"
private const val JSON_KEY_COVER_IMAGE_URI = "coverImageUri"
private const val JSON_KEY_RESOLUTION = "resolution"
private const val JSON_KEY_BITRATE = "bitrate"
private const val JSON_KEY_LICENSE_REQUIRED = "licenseRequired"
private const val JSON_KEY_SECURE_PARAMETERS = "secureParameters"
private const val JSON_KEY_CONTENT_PROTECTIONS = "contentProtections"
private const val JSON_KEY_MEDIA_TEXTS = "mediaTexts"
private const val JSON_KEY_DOWNLOAD_TYPE = "downloadType"

fun DownloadItem.toByteArray(): ByteArray = toJsonObject().toString().toByteArray()

private fun DownloadItem.toJsonObject(): JSONObject = JSONObject().apply {
    putUri(JSON_KEY_URI, uri)
    putString(JSON_KEY_FILE, file?.absolutePath)
    putString(JSON_KEY_MD5, md5)
    putString(JSON_KEY_TITLE, title)
    putUri(JSON_KEY_COVER_IMAGE_URI, coverImageUri)
    put(JSON_KEY_RESOLUTION, resolution)
    put(JSON_KEY_BITRATE, bitrate)
    put(JSON_KEY_LICENSE_REQUIRED, licenseRequired)
    put(JSON_KEY_SECURE_PARAMETERS, secureParameters.toJson())
    // JSONObject.put with a null value removes the key, so a null list leaves the key out rather
    // than writing an empty array.
    put(JSON_KEY_CONTENT_PROTECTIONS, contentProtections?.let {
        toJsonArray(it.map(MediaJsonMapper::contentProtectionToJson))
    })
    put(JSON_KEY_MEDIA_TEXTS, mediaTexts?.let {
        toJsonArray(it.map(MediaJsonMapper::mediaTextToJson))
    })
    // Stored by enum name, so renaming a DownloadType constant changes the written value.
    put(JSON_KEY_DOWNLOAD_TYPE, downloadType.name)
}
