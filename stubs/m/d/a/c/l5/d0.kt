/*
 * Stand-in for the MIME type helper of the shrunk media library that id3/MimeTypes.kt calls
 * (class m.d.a.c.l5.d0). No registry serves that library here, so this holds only the three
 * members that MimeTypes calls, written from those callers.
 */
package m.d.a.c.l5

import java.util.Locale

object d0 {

    private val AUDIO_CODECS = mapOf(
            "ac-3" to "audio/ac3",
            "ec-3" to "audio/eac3",
            "ec+3" to "audio/eac3-joc",
            "ac-4" to "audio/ac4",
            "mlpa" to "audio/true-hd",
            "dtsc" to "audio/vnd.dts",
            "dtse" to "audio/vnd.dts.hd;profile=lbr",
            "dtsh" to "audio/vnd.dts.hd",
            "dtsl" to "audio/vnd.dts.hd",
            "opus" to "audio/opus",
            "vorbis" to "audio/vorbis",
            "flac" to "audio/flac",
            "alac" to "audio/alac",
            "samr" to "audio/3gpp",
            "sawb" to "audio/amr-wb",
            "alaw" to "audio/g711-alaw",
            "ulaw" to "audio/g711-mlaw"
    )

    // mp4a.OTI: the MPEG-4 object type indication decides; MPEG-4 and MPEG-2 AAC give AAC.
    private val MP4A_OBJECT_TYPES = mapOf(
            "69" to "audio/mpeg",
            "6b" to "audio/mpeg",
            "a5" to "audio/ac3",
            "a6" to "audio/eac3",
            "a9" to "audio/vnd.dts",
            "ac" to "audio/vnd.dts",
            "aa" to "audio/vnd.dts.hd",
            "ab" to "audio/vnd.dts.hd",
            "ad" to "audio/opus"
    )

    private val VIDEO_CODECS = mapOf(
            "avc1" to "video/avc",
            "avc3" to "video/avc",
            "hev1" to "video/hevc",
            "hvc1" to "video/hevc",
            "vp8" to "video/x-vnd.on2.vp8",
            "vp08" to "video/x-vnd.on2.vp8",
            "vp9" to "video/x-vnd.on2.vp9",
            "vp09" to "video/x-vnd.on2.vp9",
            "av01" to "video/av01",
            "dvav" to "video/dolby-vision",
            "dva1" to "video/dolby-vision",
            "dvhe" to "video/dolby-vision",
            "dvh1" to "video/dolby-vision",
            "s263" to "video/3gpp",
            "mp4v" to "video/mp4v-es",
            "wvc1" to "video/wvc1"
    )

    // Subtitle and caption formats that are carried under "application/".
    private val TEXT_APPLICATION_TYPES = setOf(
            "application/cea-608",
            "application/cea-708",
            "application/x-mp4-cea-608",
            "application/x-subrip",
            "application/ttml+xml",
            "application/x-quicktime-tx3g",
            "application/x-mp4-vtt",
            "application/x-rawcc",
            "application/vobsub",
            "application/pgs",
            "application/dvbsubs"
    )

    /** The audio MIME type of the first audio codec in an RFC 6381 codecs string. */
    @JvmStatic
    fun c(codecs: String?): String? = firstMimeType(codecs, ::audioMimeType)

    /** The video MIME type of the first video codec in an RFC 6381 codecs string. */
    @JvmStatic
    fun o(codecs: String?): String? = firstMimeType(codecs) { fourCc, _ -> VIDEO_CODECS[fourCc] }

    /** The track type of a MIME type: 1 audio, 2 video, 3 text, -1 otherwise. */
    @JvmStatic
    fun l(mimeType: String?): Int {
        val type = mimeType?.lowercase(Locale.US) ?: return -1
        return when {
            type.startsWith("audio/") -> 1
            type.startsWith("video/") -> 2
            type.startsWith("text/") || type in TEXT_APPLICATION_TYPES -> 3
            else -> -1
        }
    }

    private fun audioMimeType(fourCc: String, codec: String): String? =
            if (fourCc == "mp4a") MP4A_OBJECT_TYPES[codec.split('.').getOrNull(1)] ?: "audio/mp4a-latm"
            else AUDIO_CODECS[fourCc]

    private fun firstMimeType(codecs: String?, mimeTypeOf: (String, String) -> String?): String? =
            codecs?.split(',')?.firstNotNullOfOrNull {
                val codec = it.trim().lowercase(Locale.US)
                mimeTypeOf(codec.substringBefore('.'), codec)
            }
}
