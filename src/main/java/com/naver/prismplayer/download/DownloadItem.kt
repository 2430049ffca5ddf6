/*
 * Plain value of one download: source and local file, checksum, title and cover, resolution and
 * bitrate, license data, protections, captions and DownloadType; equality compares every field.
 */
package com.naver.prismplayer.download

import android.net.Uri
import com.naver.prismplayer.ContentProtection
import com.naver.prismplayer.MediaText
import java.io.File

data class DownloadItem(
    val uri: Uri,
    val file: File?,
    val md5: String?,
    val title: String?,
    val coverImageUri: Uri?,
    val resolution: Int,
    val bitrate: Long,
    val licenseRequired: Boolean,
    val secureParameters: Map<String, String>?,
    val contentProtections: List<ContentProtection>?,
    val mediaTexts: List<MediaText>?,
    val downloadType: DownloadType
)
