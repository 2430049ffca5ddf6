/*
 * Holds MIME type string constants and infers a MIME type from a URL. The URL is first reduced to
 * a bare file name by cutting off the fragment, the query and the path. Its extension is then
 * looked up in a small local table, checked against a Smooth Streaming URL pattern, and finally
 * passed to Android's MimeTypeMap, with application/octet-stream as the last fallback. Track-type
 * checks delegate to ExoPlayer's MimeTypes, while top-level type and subtype are split here.
 */
package com.naver.prismplayer.id3

import android.webkit.MimeTypeMap
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.MimeTypes as ExoMimeTypes
import java.util.Locale
import java.util.TreeMap

object MimeTypes {
    const val AUDIO_MPEG: String = "audio/mpeg"
    const val AUDIO_MPEG_L1: String = "audio/mpeg-L1"
    const val AUDIO_MPEG_L2: String = "audio/mpeg-L2"
    const val AUDIO_RAW: String = "audio/raw"
    const val AUDIO_ALAW: String = "audio/g711-alaw"
    const val AUDIO_MLAW: String = "audio/g711-mlaw"
    const val AUDIO_AC3: String = "audio/ac3"
    const val AUDIO_E_AC3: String = "audio/eac3"
    const val AUDIO_E_AC3_JOC: String = "audio/eac3-joc"
    const val AUDIO_AC4: String = "audio/ac4"
    const val AUDIO_TRUEHD: String = "audio/true-hd"
    const val AUDIO_DTS: String = "audio/vnd.dts"
    const val AUDIO_DTS_HD: String = "audio/vnd.dts.hd"
    const val AUDIO_DTS_EXPRESS: String = "audio/vnd.dts.hd;profile=lbr"
    const val AUDIO_VORBIS: String = "audio/vorbis"
    const val AUDIO_OPUS: String = "audio/opus"
    const val AUDIO_AMR_NB: String = "audio/3gpp"
    const val AUDIO_AMR_WB: String = "audio/amr-wb"
    const val AUDIO_FLAC: String = "audio/flac"
    const val AUDIO_ALAC: String = "audio/alac"
    const val AUDIO_MSGSM: String = "audio/gsm"
    const val AUDIO_UNKNOWN: String = "audio/x-unknown"
    const val AUDIO_MPEG2_TS: String = "audio/mp2t"
    const val AUDIO_MP4: String = "audio/mp4"
    const val AUDIO_AAC: String = "audio/mp4a-latm"
    const val AUDIO_WEBM: String = "audio/webm"

    const val TEXT_VTT: String = "text/vtt"
    const val TEXT_SSA: String = "text/x-ssa"

    const val APPLICATION_SS: String = "application/vnd.ms-sstr+xml"
    const val APPLICATION_M3U8: String = "application/x-mpegURL"
    const val APPLICATION_HLS: String = "application/vnd.apple.mpegurl"
    const val APPLICATION_MPD: String = "application/dash+xml"
    const val APPLICATION_ID3: String = "application/id3"
    const val APPLICATION_CEA608: String = "application/cea-608"
    const val APPLICATION_CEA708: String = "application/cea-708"
    const val APPLICATION_SUBRIP: String = "application/x-subrip"
    const val APPLICATION_TTML: String = "application/ttml+xml"
    const val APPLICATION_TX3G: String = "application/x-quicktime-tx3g"
    const val APPLICATION_MP4VTT: String = "application/x-mp4-vtt"
    const val APPLICATION_MP4CEA608: String = "application/x-mp4-cea-608"
    const val APPLICATION_RAWCC: String = "application/x-rawcc"
    const val APPLICATION_VOBSUB: String = "application/vobsub"
    const val APPLICATION_PGS: String = "application/pgs"
    const val APPLICATION_SCTE35: String = "application/x-scte35"
    const val APPLICATION_CAMERA_MOTION: String = "application/x-camera-motion"

    /** A MIME type for EMSG.  */
    const val APPLICATION_EMSG: String = "application/x-emsg"

    const val APPLICATION_DVBSUBS: String = "application/dvbsubs"
    const val APPLICATION_EXIF: String = "application/x-exif"
    const val APPLICATION_ICY: String = "application/x-icy"

    const val APPLICATION_MP4: String = "application/mp4"
    const val APPLICATION_WEBM: String = "application/webm"
    const val APPLICATION_ZIP: String = "application/zip"
    const val BINARY: String = "application/octet-stream"

    const val BASE_TYPE_VIDEO: String = "video"
    const val BASE_TYPE_AUDIO: String = "audio"
    const val BASE_TYPE_TEXT: String = "text"
    const val BASE_TYPE_IMAGE: String = "image"
    const val BASE_TYPE_APPLICATION: String = "application"

    const val VIDEO_MP4: String = "video/mp4"
    const val VIDEO_WEBM: String = "video/webm"
    const val VIDEO_H263: String = "video/3gpp"
    const val VIDEO_H264: String = "video/avc"
    const val VIDEO_H265: String = "video/hevc"
    const val VIDEO_VP8: String = "video/x-vnd.on2.vp8"
    const val VIDEO_VP9: String = "video/x-vnd.on2.vp9"
    const val VIDEO_AV1: String = "video/av01"
    const val VIDEO_MP4V: String = "video/mp4v-es"
    const val VIDEO_MPEG: String = "video/mpeg"
    const val VIDEO_MPEG2: String = "video/mpeg2"
    const val VIDEO_VC1: String = "video/wvc1"
    const val VIDEO_DIVX: String = "video/divx"
    const val VIDEO_DOLBY_VISION: String = "video/dolby-vision"
    const val VIDEO_AVI: String = "video/x-msvideo"
    const val VIDEO_MPEG2_TS: String = "video/mp2t"
    const val VIDEO_UNKNOWN: String = "video/x-unknown"

    /**
     * Only letters, digits, underscore, dot, hyphen, parentheses and percent are allowed, so a
     * name containing a space, '+' or '=' makes getFileName return null.
     */
    private val FILENAME_PATTERN = Regex("[a-zA-Z_0-9\\.\\-\\(\\)\\%]+")
    /**
     * Matched against the whole URL, not the file name, and it must match the entire string, so a
     * trailing query such as "v.ism?x=1" does not match. The "manifest" part is case-sensitive:
     * "v.isml/manifest(format=m3u8)" matches, but "v.ism/Manifest" does not.
     */
    private val SS_PATTERN = Regex(".*\\.ism(l)?(/manifest(\\(.+\\))?)?")

    /**
     * Built lazily on first lookup. Keys are lowercase and lookups are case-sensitive, so "M3U8"
     * misses here and falls through to the pattern check and the platform map.
     */
    private val EXT_MAP by lazy {
        TreeMap<String, String>().apply {
            put("mpd", APPLICATION_MPD)
            put("m3u8", APPLICATION_M3U8)
            put("ism", APPLICATION_SS)
            put("vtt", TEXT_VTT)
            put("ssa", TEXT_SSA)
        }
    }

    fun getAudioMediaMimeType(codecs: String?): String? = ExoMimeTypes.getAudioMediaMimeType(codecs)

    fun getVideoMediaMimeType(codecs: String?): String? = ExoMimeTypes.getVideoMediaMimeType(codecs)

    fun getMimeTypeFromUrl(url: String): String {
        val name = getFileName(url) ?: return BINARY
        val extStart = name.lastIndexOf('.')
        val ext = if (extStart >= 0) name.substring(extStart + 1) else null
        return if (ext.isNullOrEmpty()) {
            if (SS_PATTERN.matches(url)) APPLICATION_SS
            else BINARY
        } else {
            // The local table is consulted before the platform map, so its entries override
            // whatever the platform would return for those extensions.
            EXT_MAP[ext]
                    ?: if (SS_PATTERN.matches(url)) APPLICATION_SS
                    else try {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                        ?: BINARY
                    } catch (e: Throwable) {
                        BINARY
                    }
        }
    }

    /**
     * Returns false when the string does not contain exactly one '/', because getTopLevelType then
     * gives null.
     */
    fun isApplication(mimeType: String): Boolean = getTopLevelType(mimeType) == BASE_TYPE_APPLICATION

    fun isAudio(mimeType: String): Boolean = ExoMimeTypes.getTrackType(mimeType) == C.TRACK_TYPE_AUDIO

    fun isText(mimeType: String): Boolean = ExoMimeTypes.getTrackType(mimeType) == C.TRACK_TYPE_TEXT

    fun isVideo(mimeType: String): Boolean = ExoMimeTypes.getTrackType(mimeType) == C.TRACK_TYPE_VIDEO

    /**
     * Takes the text after the last dot, so "a.tar.gz" gives "gz", "file." gives an empty string,
     * and a name with no dot gives null.
     */
    fun getFileExtension(url: String): String? {
        val name = getFileName(url) ?: return null
        val extStart = name.lastIndexOf('.')
        return if (extStart >= 0) name.substring(extStart + 1) else null
    }

    /**
     * The fragment is removed before the query, so "a/b.mp4?x=1#t=5" becomes "b.mp4". A '/' inside
     * the query, as in "a/b.mp4?next=/c", is also removed before the path split. Both cuts happen
     * only when the marker is past index 0.
     */
    fun getFileName(url: String): String? {
        if (url.isEmpty()) return null
        var name = url
        val fragmentStart = name.lastIndexOf('#')
        if (fragmentStart > 0) {
            name = name.substring(0, fragmentStart)
        }
        val queryStart = name.lastIndexOf('?')
        if (queryStart > 0) {
            name = name.substring(0, queryStart)
        }
        val pathEnd = name.lastIndexOf('/')
        // A trailing '/' leaves an empty name, which the check below turns into null.
        if (pathEnd >= 0) {
            name = name.substring(pathEnd + 1)
        }
        return name
                .takeIf { fileName ->
                    fileName.isNotEmpty()
                            && FILENAME_PATTERN.matches(fileName)
                }
    }

    /**
     * Parameters are kept as part of the subtype, so "text/vtt;charset=utf-8" gives
     * "vtt;charset=utf-8".
     */
    fun getSubtype(mimeType: String?): String? {
        return mimeType?.splitMimeType()?.second
    }

    /**
     * Lowercased, so "Video/MP4" gives "video". Null input, or a string without exactly one '/',
     * gives null.
     */
    fun getTopLevelType(mimeType: String?): String? {
        return mimeType?.splitMimeType()?.first
    }

    private fun String.splitMimeType(): Pair<String, String>? {
        // The limit of 3 makes a string with two or more slashes split into three parts, which
        // fails the size check, so "a/b/c" is rejected rather than split at its first slash.
        val s = split('/', limit = 3)
        return if (s.size == 2) {
            s[0].lowercase(Locale.US) to s[1].lowercase(Locale.US)
        } else null
    }
}
