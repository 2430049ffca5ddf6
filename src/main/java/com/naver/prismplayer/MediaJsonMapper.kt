/*
 * Turns ContentProtection and MediaText into org.json objects, one key per field, through
 * putString and putUri, so a null value, language or URI yields an object without that key.
 */
package com.naver.prismplayer

import com.naver.prismplayer.utils.putString
import com.naver.prismplayer.utils.putUri
import org.json.JSONObject

object MediaJsonMapper {

    fun contentProtectionToJson(contentProtection: ContentProtection): JSONObject = JSONObject().apply {
        putString("schemeIdUri", contentProtection.schemeIdUri)
        putString("value", contentProtection.value)
    }

    fun mediaTextToJson(mediaText: MediaText): JSONObject = JSONObject().apply {
        putUri("uri", mediaText.uri)
        putString("language", mediaText.language)
    }
}
