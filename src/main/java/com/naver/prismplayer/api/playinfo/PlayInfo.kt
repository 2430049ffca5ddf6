package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose
import com.google.gson.reflect.TypeToken
import com.naver.prismplayer.api.parseJson
import com.naver.prismplayer.id3.StringUtils
import com.naver.prismplayer.metadata.MetaPolicy

open class PlayInfo @JvmOverloads constructor(
    @Expose val errorCode: String?,
    @Expose val errorMessage: String?,
    @Expose val countryCode: String?,
    @Expose val meta: Meta?,
    @Expose val videos: Videos?,
    @Expose val streams: List<Stream>?,
    @Expose val captions: Captions?,
    @Expose val thumbnails: Thumbnails?,
    @Expose val trackings: Trackings?,
    @Expose val tId: String? = null,
    @Expose val transactionCreatedTime: Long? = null,
    @Expose val externalFeature: ExternalFeatures? = null,
    @Expose val metaPolicy: List<MetaPolicy>? = null,
    @Expose val serverTime: String? = null,
    @Expose val expireTime: String? = null
) {
    companion object {
        /**
         * Parses either a single JSON object or a JSON array of play infos.
         * Returns an empty list for any other input.
         */
        @JvmStatic
        fun from(json: String): List<PlayInfo> {
            // Trimming first lets input with surrounding whitespace still pass the bracket checks
            // below.
            val trimmedJson = json.trim()
            if (StringUtils.isWrapped(trimmedJson, "{", "}")) {
                // A lone object is wrapped so callers always get a list.
                return listOf(parseJson(trimmedJson, PlayInfo::class.java))
            }
            if (StringUtils.isWrapped(trimmedJson, "[", "]")) {
                // The anonymous TypeToken subclass keeps the List<PlayInfo> element type that
                // erasure would drop.
                return parseJson(trimmedJson, object : TypeToken<List<PlayInfo>>() {}.type)
            }

            // Any other input, including an empty string, yields an empty list.
            return listOf()
        }
    }
}
