/*
 * Small org.json helpers: puts that accept null, a nullable string map turned into an object or
 * null, and a list wrapped as an array.
 */
package com.naver.prismplayer.utils

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

// org.json removes the key when the value put is null.

fun JSONObject.putString(key: String, value: String?): JSONObject = put(key, value)

fun JSONObject.putUri(key: String, uri: Uri?): JSONObject = put(key, uri?.toString())

fun Map<String, String>?.toJson(): JSONObject? = this?.let { JSONObject(it) }

fun toJsonArray(list: List<JSONObject>): JSONArray = JSONArray(list)
